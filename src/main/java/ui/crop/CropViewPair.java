/*
 * Holds two CropImageView references, both annotated non-null, fixed at construction in public
 * final fields and never replaced.
 */
package ui.crop;

import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageView;

public final class CropViewPair implements eb.a_2 {
    @NonNull
    public final CropImageView first;
    @NonNull
    public final CropImageView second;

    public CropViewPair(@NonNull CropImageView first, @NonNull CropImageView second) {
        this.first = first;
        this.second = second;
    }
}
