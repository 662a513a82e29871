/*
 * Wraps a caller's channel together with the appearance, context and paint that started an
 * asynchronous font load. A successful load reapplies the typeface to that paint and then forwards
 * the event with its synchronous flag unchanged. A failure is forwarded as it is, so the fallback
 * font already on the paint stays.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import events.ViewModelEventChannel;

public final class TextAppearanceCallback extends ViewModelEventChannel {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final ViewModelEventChannel callback;

    public TextAppearanceCallback(TextAppearance textAppearance, Context context, TextPaint paint, ViewModelEventChannel callback) {
        super(5);
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onTypefaceFailed(int reason) {
        this.callback.onTypefaceFailed(reason);
    }

    @Override
    public final void onTypefaceReady(@NonNull Typeface tf, boolean synchronous) {
        TextAppearance appearance = this.textAppearance;
        // The paint is updated before the caller is notified, so the caller sees the new font when
        // it reacts.
        appearance.applyTypefaceToPaint(this.context, this.paint, tf);
        this.callback.onTypefaceReady(tf, synchronous);
    }
}
