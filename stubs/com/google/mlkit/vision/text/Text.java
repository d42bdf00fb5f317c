// Stand-in for the ML Kit text recognition result (Text): the recognized text and its blocks.
package com.google.mlkit.vision.text;

import java.util.List;

public class Text {
    /**
     * Public fields here; ML Kit exposes these through getText() and getTextBlocks().
     */
    public final String text;
    public final List textBlocks;

    public Text(String text, List blocks) {
        this.text = text;
        this.textBlocks = blocks;
    }

    /** A block of recognized text. */
    public static class TextBlock {
        public final String text;

        public TextBlock(String text) {
            this.text = text;
        }
    }
}
