/*
 * Decoder that passes a Drawable source through unchanged, wrapping it in a
 * GenericDrawableResource; width, height and options are ignored.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.decode.Decoder;
import app.decode.LoadOptions;
import app.load.LoadedResource;

public final class DrawableDecoder implements Decoder {
    @Override
    public final LoadedResource decode(@NonNull Object source, int width, int height, @NonNull LoadOptions options) throws IOException {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new GenericDrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull LoadOptions options) throws IOException {
        Drawable drawable = (Drawable) source;
        return true;
    }
}
