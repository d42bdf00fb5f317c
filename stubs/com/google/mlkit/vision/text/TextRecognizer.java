// Stand-in for ML Kit's text recognizer (its engine is a Play-services module): hands the image's luminance to Debian's
// tesseract (packages tesseract-ocr, tesseract-ocr-eng) on the ML Kit worker and builds the Text result from what it reads,
// one block per paragraph, the full text being the blocks joined by new lines.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import app.setup.SchemaMigration;
import imageutil.ImageInput;

/**
 * A concrete class here; in ML Kit, TextRecognizer is an interface obtained from
 * TextRecognition.getClient.
 */
public final class TextRecognizer {

    public Task<Text> process(ImageInput image) {
        return Tasks.call(MLTaskExecutor.workerThreadExecutor(), () -> recognize(image.width, image.height, image.luminance()));
    }

    private static Text recognize(int width, int height, byte[] luminance) throws IOException, InterruptedException {
        // tesseract reads the image as a grey PGM file (8-bit luminance, row by row).
        File file = File.createTempFile("ocr", ".pgm");
        try {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                out.write(luminance);
            }
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new IOException("tesseract failed with exit code " + exitCode);
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            StringJoiner text = new StringJoiner("\n");
            for (String paragraph : output.split("\\n\\s*\\n")) {
                if (!paragraph.isBlank()) {
                    // These blocks carry only stripped paragraph text, with no lines, elements or
                    // bounding boxes, unlike ML Kit's TextBlock.
                    Text.TextBlock block = new Text.TextBlock(paragraph.strip());
                    blocks.add(block);
                    text.add((String) SchemaMigration.firstInstance.transformValue(block));
                }
            }
            return new Text(text.toString(), blocks);
        } finally {
            file.delete();
        }
    }
}
