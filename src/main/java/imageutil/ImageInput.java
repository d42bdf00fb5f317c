package imageutil;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import b6.ku;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import androidx.exifinterface.media.ExifInterface;

import i5.b_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import encoding.ab_2;
import encoding.Priority2;
import encoding.EventBuilder;
import encoding.TimeUnitType;
import encoding.EventRecord;
import encoding.LogOptions;
import encoding.q7_2;
import encoding.BarcodeDetectorFactory;
import encoding.CachedSource;
import encoding.TransportFactory;

import com.google.android.gms.common.internal.GmsLogger;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a bitmap with its size. Instances built here always have rotationDegrees 0 and format -1,
 * since any EXIF orientation is already applied to the pixels.
 */
public final class ImageInput {
   public volatile Bitmap bitmap;
   public final int width;
   public final int height;
   public final int rotationDegrees;
   public final int format;
   private static final GmsLogger LOGGER = new GmsLogger("MLKitImageUtils", "");

   /**
    * Width and height are read once from the bitmap given, so they stay fixed even if the volatile
    * bitmap field is later replaced.
    */
   public ImageInput(Bitmap bitmap) {
      Preconditions.checkNotNull(bitmap);
      this.bitmap = bitmap;
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      this.rotationDegrees = 0;
      this.format = -1;
   }

   /** The image's luminance, one byte a pixel, row by row: (299 red + 587 green + 114 blue) / 1000. */
   public byte[] luminance() {
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      byte[] luminance = new byte[pixels.length];
      for (int i = 0; i < pixels.length; i++) {
         int pixel = pixels[i];
         luminance[i] = (byte) ((((pixel >> 16) & 0xff) * 299 + ((pixel >> 8) & 0xff) * 587 + (pixel & 0xff) * 114) / 1000);
      }
      return luminance;
   }

   /**
    * Decodes the image at uri and bakes its EXIF orientation into the pixels, so the returned
    * bitmap is upright. Throws NullPointerException on a null context, rethrows
    * FileNotFoundException, and throws IOException when decoding yields null.
    */
   public static ImageInput fromUri(Context context, Uri uri) throws IOException {
      if(context == null) {
         throw new NullPointerException("Please provide a valid Context");
      } else {
         long startTime = SystemClock.elapsedRealtime();
         ContentResolver contentResolver = context.getContentResolver();
         Bitmap bitmap;
         try {
            bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri));
         } catch (FileNotFoundException e) {
            LOGGER.e("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
            throw e;
         }
         if (bitmap == null) {
            throw new IOException("The image Uri could not be resolved.");
         }
         // EXIF orientation: stays 0 when it cannot be read, 1 when the tag is missing or invalid
         int orientation = 0;
         // Orientation is read only for content and file schemes, which can be reopened as a
         // stream. Other schemes keep 0 and get no transform.
         if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
            ExifInterface exif = null;
            try (InputStream stream = contentResolver.openInputStream(uri)) {
               if (stream != null) {
                  exif = new ExifInterface(stream);
               }
            } catch (IOException e) {
               // A failed metadata read is logged and not rethrown, so the image still loads, just
               // unrotated.
               LOGGER.e("MLKitImageUtils",
                       "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)), e);
            }
            if (exif != null) {
               String attribute = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
               if (attribute != null) {
                  try {
                     orientation = Integer.parseInt(attribute);
                  } catch (NumberFormatException e) {
                     orientation = 1;
                  }
               } else {
                  orientation = 1;
               }
            }
         }
         // Values 2 to 8 map to mirror and rotate steps. 0, 1 and any other value leave matrix
         // null, so no copy is made.
         Matrix matrix = new Matrix();
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         switch (orientation) {
            case 2:
               matrix = new Matrix();
               matrix.postScale(-1.0F, 1.0F);
               break;
            case 3:
               matrix.postRotate(180.0F);
               break;
            case 4:
               matrix.postScale(1.0F, -1.0F);
               break;
            // Post calls apply in call order: rotate first, then mirror. Swapping them gives the
            // opposite diagonal flip.
            case 5:
               matrix.postRotate(90.0F);
               matrix.postScale(-1.0F, 1.0F);
               break;
            case 6:
               matrix.postRotate(90.0F);
               break;
            case 7:
               matrix.postRotate(-90.0F);
               matrix.postScale(-1.0F, 1.0F);
               break;
            case 8:
               matrix.postRotate(-90.0F);
               break;
            default:
               matrix = null;
               break;
         }
         if (matrix != null) {
            // For 90-degree cases the output swaps its sides, e.g. 4000x3000 in becomes 3000x4000.
            // The logged size is read after this.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            // createBitmap may return the source itself, so the source is recycled only when a
            // different bitmap came back.
            if (bitmap != rotated) {
               bitmap.recycle();
               bitmap = rotated;
            }
         }
         ImageInput image = new ImageInput(bitmap);
         // 4 is logged as the FILEPATH input type. Height comes before width in this call.
         logImageCreation(4, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), startTime);
         return image;
      }
   }

   /**
    * Logs one image construction event. inputType maps 1 to bitmap, 2 to byte array, 3 to byte
    * buffer, 4 to file path, and anything else to media image.
    */
   public static void logImageCreation(int inputType, int height, int width, int byteCount, long startTime) {
      BarcodeDetectorFactory logger;
      synchronized (ab_2.class) {
         byte setFlags = (byte) ((byte) 1 | 2);
         if (setFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
               builder.append(" enableFirelog");
            }
            if ((setFlags & 2) == 0) {
               builder.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
         }
         LogOptions options = new LogOptions("vision-common", true, 1);
         // The logger is created lazily under the class lock, so concurrent callers share one
         // instance.
         synchronized (ab_2.class) {
            if (ab_2.p == null) {
               ab_2.p = new TransportFactory();
            }
            logger = (BarcodeDetectorFactory) ab_2.p.get(options);
         }
      }
      long elapsed = SystemClock.elapsedRealtime() - startTime;
      q7_2 eventType = q7_2.INPUT_IMAGE_CONSTRUCTION;
      long now = SystemClock.elapsedRealtime();
      // An event type is logged at most once every 30 seconds
      if (logger.scanners.get(eventType) == null || now - (Long) logger.scanners.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
         // The timestamp is stored before the event is built, so the next 30 seconds are
         // suppressed even if building fails.
         logger.scanners.put(eventType, now);
         EventBuilder details = new EventBuilder();
         details.priority = Priority2.BITMAP;
         details.eventType = inputType != 1
                 ? inputType != 2 ? inputType != 3 ? inputType != 4 ? TimeUnitType.ANDROID_MEDIA_IMAGE : TimeUnitType.FILEPATH : TimeUnitType.BYTEBUFFER : TimeUnitType.BYTEARRAY
                 : TimeUnitType.BITMAP;
         // Each count is masked to be non-negative, e.g. -1 becomes 2147483647.
         details.level = Integer.valueOf(byteCount).intValue() & 0x7fffffff;
         details.maxSize = Integer.valueOf(height).intValue() & 0x7fffffff;
         details.depth = Integer.valueOf(width).intValue() & 0x7fffffff;
         details.timeMillis = Long.valueOf(elapsed) & 0x7fffffffffffffffL;
         details.maxCount = Integer.valueOf(0).intValue() & 0x7fffffff;
         EventRecord imageInfo = new EventRecord(details);
         ku event = new ku();
         event.r = imageInfo;
         CachedSource wrapped = new CachedSource(event);
         String version = logger.loadedModuleTask.isSuccessful() ? (String) logger.loadedModuleTask.getResult() : LibraryVersion.getInstance().getVersion(logger.moduleName);
         Object reference = MLTaskExecutor.getInstance();
         // Sending is handed to the shared ML Kit worker executor.
         MLTaskExecutor.workerThreadExecutor().execute(new b_2(logger, wrapped, eventType, version));
      }
   }
}
