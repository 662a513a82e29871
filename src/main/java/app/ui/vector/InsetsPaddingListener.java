/*
 * Applies window insets as padding. Each enabled flag adds one inset from the Binding to a side of
 * the relative padding, swapping start and end for right-to-left views. It then sets the view's
 * relative padding and lets an optional delegate continue, returning the delegate's result or the
 * original insets.
 */
package app.ui.vector;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.views.Binding;
import app.ui.views.FriendsRowItem;
import app.ui.views.ViewPropertyListener;

import com.google.android.material.bottomappbar.BottomAppBar$c;

import java.util.WeakHashMap;

public final class InsetsPaddingListener implements ClearAllBrandsTask.BrandDetailViewModel {
    public final boolean applyStart;
    public final boolean applyTop;
    public final boolean applyEnd;
    public final ClearAllBrandsTask.BrandDetailViewModel delegate;

    public InsetsPaddingListener(boolean applyStart, boolean applyTop, boolean applyEnd, BottomAppBar$c delegate) {
        this.applyStart = applyStart;
        this.applyTop = applyTop;
        this.applyEnd = applyEnd;
        this.delegate = delegate;
    }

    @Override
    @NonNull
    public final Binding applyInsets(View view, @NonNull Binding insets, @NonNull ClearAllBrandsTask.RalraNorConfigurePrescriptionScreenViewModel padding) {
        if (this.applyStart) {
            padding.bottom += insets.getStartInset();
        }
        boolean isRtl = ClearAllBrandsTask.isRtl(view);
        // In RTL the top inset goes to the end padding, otherwise to the start padding; for
        // example, a top inset of 24 on an LTR view adds 24 to padding.start.
        if (this.applyTop) {
            if (isRtl) {
                padding.end += insets.getTopInset();
            } else {
                padding.start += insets.getTopInset();
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                padding.start += insets.getEndInset();
            } else {
                padding.end += insets.getEndInset();
            }
        }
        WeakHashMap<View, ViewPropertyListener> propertyListeners = FriendsRowItem.propertyListeners;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        ClearAllBrandsTask.BrandDetailViewModel delegate = this.delegate;
        // padding is already changed when it is passed on, so the delegate sees the accumulated
        // values.
        return delegate != null ? delegate.applyInsets(view, insets, padding) : insets;
    }
}
