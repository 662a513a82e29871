package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Footer binding with no variables and a single pending bit.
 */
public final class FooterBinding extends BaseFooterBinding {
    public long mDirtyFlags = -1;

    public FooterBinding(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps one view; slot 0 becomes root before super assigns it.
        super(dataBindingComponent, view, (View) androidx.databinding.ViewDataBinding.mapBindings(view, 1, null)[0]);
        this.root.setTag(null);
        o(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the first bind so e() can clear the pending bit.
        m();
    }

    @Override // b6.l_2
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // b6.l_2
    public final boolean g() {
        synchronized (this) {
            // True until e() has run at least once.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // b6.l_2
    public final boolean k(int i, int j, Object obj) {
        return false;
    }

    @Override // b6.l_2
    public final boolean p(Object obj) {
        return true;
    }
}
