/*
 * Resource for any Drawable type; recycle is empty, so it releases nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    @Override
    public final void recycle() {
    }

    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Estimated as four bytes per intrinsic pixel, with a minimum of 1. A 100 by 50 drawable
        // gives 20000. A drawable without an intrinsic size reports -1, so 100 by -1 gives -400
        // and the result is 1.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }
}
