/*
 * Serves two interfaces, each casting the same target to a different type, so the target must
 * match the interface the object is called through. As a padding listener it pads a view held by a
 * SearchView with the horizontal window insets plus its initial padding, mirrored for
 * right-to-left layout. As a Gecko value listener it ignores the value and returns the result of a
 * call on the target.
 */
package app.search.view;

import android.view.View;

import app.ui.vector.ClearAllBrandsTask;
import app.ui.views.Binding;

import com.google.android.material.search.SearchView;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.geckoview.GeckoResult;

public final class PaddingInsetsListener implements ClearAllBrandsTask.PaddingListener, GeckoResult.OnValueListener {
    public final Object target;

    public PaddingInsetsListener(Object target) {
        this.target = target;
    }

    @Override
    public Binding apply(View view, Binding insets, ClearAllBrandsTask.InitialPadding initialPadding) {
        View toolbar = ((SearchView) target).i;
        boolean isLayoutRtl = ClearAllBrandsTask.isRtl(toolbar);
        // In right-to-left layout start is on the right, so start and end swap: with start 8, end
        // 16 and RTL, left gets 16 and right 8.
        int paddingLeft = isLayoutRtl ? initialPadding.end : initialPadding.start;
        int paddingRight = isLayoutRtl ? initialPadding.start : initialPadding.end;
        int paddingTop = initialPadding.top;
        int paddingBottom = initialPadding.bottom;
        // Only the sides get insets added; top and bottom keep the initial padding, and the insets
        // are returned as received.
        toolbar.setPadding(insets.left() + paddingLeft, paddingTop, insets.right() + paddingRight, paddingBottom);
        return insets;
    }

    @Override
    public GeckoResult onValue(Object value) {
        return ((GeckoProcessManager.a_2) target).h();
    }
}
