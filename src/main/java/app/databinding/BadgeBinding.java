/*
 * Binds the badge layout, which has no bound values. The constructor maps three views and stores
 * the label. It then marks the binding dirty and calls m(). e() only clears that flag, g() reports
 * whether a flag is still pending, k() reports every change as not handled, and p() returns true
 * without using its variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.ResourceIds;

public final class BadgeBinding extends BadgeBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.cv_badge, 1);
        viewIds.put(ResourceIds.tv_badge, 2);
    }

    public BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: viewIds puts the card at index 1 and the label at
        // index 2, and index 0 holds the root ConstraintLayout, as the casts in the next
        // constructor expect.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, viewIds));
    }

    private BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[2]);
        CardView cardView = (CardView) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        o(root);
        synchronized (this) {
            // A nonzero value makes g() report pending work until e() sets it back to zero.
            this.dirtyFlags = 1;
        }
        m();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(Object variable) {
        return true;
    }
}
