package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.gif.GifDrawableWrapper;
import app.load.Initializable;
import app.load.LoadedResource;
import app.util2.Preconditions;

/**
 * Base resource around a non-null Drawable: initialize prepares bitmap data before drawing, and
 * get hands each caller a drawable.
 */
public abstract class DrawableResource<T extends Drawable> implements LoadedResource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        T drawable = this.drawable;
        // Bitmap drawables and GIF wrappers have their bitmap (for a GIF, the first frame)
        // prepared to draw; other drawable types get no preparation.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawableWrapper) {
            ((GifDrawableWrapper) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }

    @Override
    @NonNull
    public final Object get() {
        T drawable = this.drawable;
        // With a constant state, each call returns a new Drawable built from that shared state, so
        // callers can change bounds or alpha independently. Without one, the same instance goes to
        // every caller.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
