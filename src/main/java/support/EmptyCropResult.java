/*
 * Provides one shared crop result for a cancelled crop. It has no URIs and no rectangles, an empty
 * points array and zero for both ints. Its error is an he.h_2.a_2 exception carrying the
 * cancellation message.
 */
package support;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImageView;

import org.jetbrains.annotations.NotNull;

public final class EmptyCropResult extends CropImageView.b_2 {
    @NotNull
    public static final EmptyCropResult EMPTY = new EmptyCropResult(null, null,
            new he.h_2.a_2("crop: cropping has been cancelled by the user"), new float[0], null, null, 0, 0);

    /**
     * Forwards every argument unchanged to the CropImageView.b_2 constructor.
     */
    public EmptyCropResult(Uri uri, Uri uri2, Exception exc, float[] points, Rect rect, Rect rect2, int i, int i2) {
        super(uri, uri2, exc, points, rect, rect2, i, i2);
    }
}
