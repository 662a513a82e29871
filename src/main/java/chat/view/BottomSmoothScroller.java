/*
 * A smooth scroller that returns the same scroll time, 50, for every distance, so long scrolls to
 * the bottom take as long as short ones.
 */
package chat.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class BottomSmoothScroller extends LinearSmoothScroller {
    public BottomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // fixed duration regardless of the distance
        return 50;
    }
}
