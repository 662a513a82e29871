/*
 * Disposal handle that detaches one global layout listener from a view when the effect ends.
 */
package app.compose2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class ListenerDisposable implements DisposableEffectResult {

    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public ListenerDisposable(final View view, final KeyboardHeightListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void e() {
        // Uses the view's observer at disposal time and removes only the exact listener instance
        // stored at construction.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
