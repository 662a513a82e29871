/*
 * Contract for a preview that shows a Bitmap with a ReceiptDetection and can be cleared or
 * cancelled.
 */
package crop.preview;

import android.graphics.Bitmap;

import app.receipt.ReceiptDetection;

import org.jetbrains.annotations.NotNull;

public interface BitmapPreview {
    void clear();
    void showBitmap(@NotNull Bitmap bitmap, ReceiptDetection receiptDetection);
    void cancel();
}
