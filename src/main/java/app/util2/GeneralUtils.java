/*
 * Static helpers for null-tolerant equality and hashing, image dimension checks, bitmap byte
 * sizes, filtering nulls from collections, and a shared main-thread Handler.
 */
package app.util2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class GeneralUtils {
   public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
   public static final char[] CHAR_BUFFER = new char[64];
   /**
    * Volatile so the unlocked check in getMainHandler sees either null or a fully built handler.
    */
   public static volatile Handler mainHandler;

   /**
    * Two nulls count as equal; a null against a non-null is false; otherwise the first argument's
    * equals decides.
    */
   public static boolean objectsEqual(Object first, Object second) {
      boolean result;
      if(first == null) {
         result = second == null;
      } else {
         result = first.equals(second);
      }

      return result;
   }

   // A dimension counts as valid when it is positive or Integer.MIN_VALUE.
   public static boolean areDimensionsValid(int width, int height) {
      boolean widthValid;
      if(width <= 0 && width != Integer.MIN_VALUE) {
         widthValid = false;
      } else {
         widthValid = true;
      }

      boolean valid = widthValid;
      // For width 100 and height 0 the result is false; for width Integer.MIN_VALUE and height 50
      // it is true.
      if(height <= 0) {
         valid = widthValid;
         if(height != Integer.MIN_VALUE) {
            valid = false;
         }
      }

      return valid;
   }

   // Lazily creates the main-thread handler with double-checked locking.
   public static Handler getMainHandler() {
      if(mainHandler == null) {
         synchronized(GeneralUtils.class) {
            if(mainHandler == null) {
               mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }
      return mainHandler;
   }

   public static int getBitmapByteSize(int width, int height, Bitmap.Config config) {
      // A null config is sized as ARGB_8888, four bytes per pixel.
      if(config == null) {
         config = Bitmap.Config.ARGB_8888;
      }
      int bytesPerPixel;
      switch(config) {
         case ALPHA_8:
            bytesPerPixel = 1;
            break;
         case RGB_565:
         case ARGB_4444:
            bytesPerPixel = 2;
            break;
         case RGBA_F16:
            bytesPerPixel = 8;
            break;
         // ARGB_8888 and any config not listed above take four bytes per pixel.
         default:
            bytesPerPixel = 4;
            break;
      }

      // For example 100 by 50 at RGB_565 gives 100*50*2 = 10000 bytes; the product is plain int
      // arithmetic.
      return width * height * bytesPerPixel;
   }

   @TargetApi(19)
   public static int getBitmapAllocationSize(@NonNull Bitmap bitmap) {
      // Asking for the size of a recycled bitmap throws IllegalStateException naming the bitmap,
      // its dimensions and config.
      if(bitmap.isRecycled()) {
         StringBuilder message = new StringBuilder();
         message.append("Cannot obtain size for recycled Bitmap: ");
         message.append(bitmap);
         message.append("[");
         message.append(bitmap.getWidth());
         message.append("x");
         message.append(bitmap.getHeight());
         message.append("] ");
         message.append(bitmap.getConfig());
         throw new IllegalStateException(message.toString());
      } else {
         int size;
         try {
            size = bitmap.getAllocationByteCount();
         } catch (NullPointerException e) {
            // Fall back to the row size times the height.
            size = bitmap.getHeight();
            size = bitmap.getRowBytes() * size;
         }

         return size;
      }
   }

   @NonNull
   public static ArrayList getNonNullElements(@NonNull Collection elements) {
      // Keeps the input order; capacity matches the input size, so the list never grows even when
      // no nulls are dropped.
      ArrayList result = new ArrayList(elements.size());

      for(Object element : elements) {
         if(element != null) {
            result.add(element);
         }
      }

      return result;
   }

   public static int combineHashes(int hash, int accumulator) {
      // The new hash comes first and the running total second; accumulator 17 and hash 5 give
      // 17*31+5 = 532.
      return accumulator * 31 + hash;
   }

   public static int combineHashCode(int accumulator, Object value) {
      int hash;
      // Null contributes 0, so combineHashCode(17, null) gives 527.
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return combineHashes(hash, accumulator);
   }
}
