/*
 * Touch listener that consumes every touch by returning true, so the touched view's own touch
 * handling never runs.
 */
package app.search.view;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int unused = SearchView.f0;
        return true;
    }
}
