/*
 * Glide request listener that wraps an optional inner listener. It reports every failed image load
 * to ErrorReporter, with the URL and alt text, before passing the callback on. Success callbacks
 * only pass through.
 */
package app.diagnostics;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final String altText;
    public final RequestListener<Drawable> listener;
    public final String imageUrl;

    public ImageLoadListener(String imageUrl, String altText, RequestListener<Drawable> requestListener) {
        this.imageUrl = imageUrl;
        this.altText = altText;
        this.listener = requestListener;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z12) {
        // Nulls become placeholder text so the message stays readable, while the extra map still
        // gets the raw, possibly null, imageUrl.
        String str = this.imageUrl;
        if (str == null) {
            str = "(Image url null)";
        }
        String str2 = this.altText;
        if (str2 == null) {
            str2 = "(altText null)";
        }
        // Reporting happens before delegation, so it has already run even if the inner listener
        // throws.
        ErrorReporter.INSTANCE.reportError(new ImageLoadingException("Image loading error. URL: " + str + "; altText: " + str2 + "; exception: " + glideException), MapsKt.mapOf(new Pair("imageUrl", this.imageUrl)));
        RequestListener<Drawable> requestListener = this.listener;
        if (requestListener != null) {
            return requestListener.onLoadFailed(glideException, obj, target, z12);
        }
        // With no inner listener, returning false lets Glide carry on with its default failure
        // handling, so the target is still notified.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object obj2, Target<Drawable> target, DataSource dataSource, boolean z12) {
        RequestListener<Drawable> requestListener = this.listener;
        if (requestListener != null) {
            return requestListener.onResourceReady(drawable, obj2, target, dataSource, z12);
        }
        return false;
    }
}
