/*
 * Holds three unrelated pieces: static helpers that read and update a card's RoundRectDrawable
 * background and padding, a nanosecond-to-millisecond timer used by SystemInfoCollector, and an
 * ExtractorOutput whose callbacks keep nothing. setMaxElevation writes the elevation and the
 * card's two padding flags into the background, then always calls updatePadding, which turns those
 * values into integer padding.
 */
package app.collector;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import cardview.CardViewDelegate;
import cardview.RoundRectDrawable;
import cardview.RoundRectDrawableWithShadow;

import extractor.DummyTrackOutput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.TrackOutput;

public final class CardViewDelegateImpl implements ExtractorOutput {

    /**
     * Assumes the delegate is a CardView$a whose field a holds a RoundRectDrawable; any other type
     * fails with ClassCastException.
     */
    public static RoundRectDrawable getCardBackground(CardViewDelegate cardView) {
        return ((RoundRectDrawable)((CardView$a)cardView).a);
    }

    /**
     * Divides the nanosecond difference by one million as a float, e.g. 2,500,000 ns gives 2.5 ms.
     */
    public static float elapsedMillis(long starTimeNano, long endTimeNano) {
        float elapsedMillis = (endTimeNano - starTimeNano) / (float) 1_000_000;
        return elapsedMillis;
    }

    public void setMaxElevation(CardViewDelegate cardView, float elevation) {
        RoundRectDrawable background = getCardBackground(cardView);
        CardView$a delegate = (CardView$a) cardView;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        // Rebounds and redraws only when one of the three values differs, so repeated calls with
        // the same settings skip that work.
        if (elevation != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        this.updatePadding(cardView);
    }

    public void updatePadding(CardViewDelegate cardView) {
        if (!((CardView$a)cardView).this$0.getUseCompatPadding()) {
            ((CardView$a)cardView).a(0, 0, 0, 0);
        } else {
            float elevation = getCardBackground(cardView).padding;
            float radius = getCardBackground(cardView).radius;
            CardView view = ((CardView$a)cardView).this$0;
            // Shadow padding is rounded up, so a fractional inset never shrinks, e.g. 2.3 becomes
            // 3.
            int hPadding = (int)Math.ceil((double)RoundRectDrawableWithShadow.horizontalPadding(elevation, radius, view.getPreventCornerOverlap()));
            int vPadding = (int)Math.ceil((double)RoundRectDrawableWithShadow.verticalPadding(elevation, radius, view.getPreventCornerOverlap()));
            ((CardView$a)cardView).a(hPadding, vPadding, hPadding, vPadding);
        }

    }

    @Override
    public void endTracks() {
    }

    @Override
    public TrackOutput track(int id, int type) {
        // Each call returns a new DummyTrackOutput, whatever the id and type.
        return new DummyTrackOutput();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
    }
}
