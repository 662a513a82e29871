/*
 * Concrete footer binding with no variables. Its only state is a dirty flag: the constructor and
 * invalidateAll set it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero. All access to the flag is under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class FooterBinding extends BaseFooterBinding {
    /**
     * Starts at -1; the constructor replaces it with 1 before any bind.
     */
    public long mDirtyFlags = -1;

    public FooterBinding(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One view is mapped, and index 0 is passed as both root and spacer of the base class.
        super(dataBindingComponent, view, (View) androidx.databinding.ViewDataBinding.mapBindings(view, 1, null)[0]);
        // Data binding reads view tags while mapping, so the tag is cleared once mapping is done.
        // setRootTag then records this binding on the root view.
        this.root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        // There are no observable fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
