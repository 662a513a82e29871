/*
 * Adapts typeface events to a TypefaceApplier. A success passes on the loaded typeface, and the
 * cancelled flag silences both outcomes.
 */
package app.ui.text;

import android.graphics.Typeface;

import events.ViewModelEventChannel;

public final class TypefaceCallback extends ViewModelEventChannel {
    public final TypefaceApplier applier;
    /**
     * A public flag set from outside; once it is true, the applier is not called again.
     */
    public boolean cancelled;
    public final Typeface typeface;

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }

    public TypefaceCallback(TypefaceApplier typefaceApplier, Typeface typeface) {
        super(5);
        this.typeface = typeface;
        this.applier = typefaceApplier;
    }

    // Falls back to the typeface given at construction when loading fails.
    @Override
    public final void onTypefaceFailed(int reason) {
        if (!this.cancelled) {
            this.applier.apply(this.typeface);
        }
    }

    @Override
    public final void onTypefaceReady(Typeface tf, boolean synchronous) {
        if (!this.cancelled) {
            this.applier.apply(tf);
        }
    }
}
