/*
 * Binds a checkbox row to a FetchCheckboxListItem in both directions. setViewModel, also reached
 * through p(), stores the item and sets bit 2. k() sets bit 1 when observed slot 0 reports field
 * id 0, and the constructor starts with bit 4. e() takes and clears the flags under the lock and
 * copies the LiveData's value onto the box. On bit 4 it also attaches checkedListener, which sends
 * each toggle back to the same LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fetch.list.FetchCheckboxListItem;

public final class CheckboxItemBinding extends CheckBoxBinding {

    /**
     * Runs when the checkbox toggles; it writes the checked state into the view model's checkbox
     * LiveData. With no view model or no LiveData it does nothing.
     */
    public final b6.g_2 checkedListener = new b6.g_2() {
        @Override
        public final void a() {
            CheckBoxBinding binding = CheckboxItemBinding.this;
            boolean checked = binding.checkBox.isChecked();
            FetchCheckboxListItem viewModel = binding.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData checkedLiveData = viewModel.getCheckboxLiveData();
                if (checkedLiveData != null)
                    checkedLiveData.m(checked);
            }
        }
    };

    /**
     * The -1 from the initializer never takes effect, because the constructor overwrites it with 4
     * before calling m().
     */
    public long dirtyFlags = -1L;

    public CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: index 0 is the root ConstraintLayout and index 1 the
        // CheckBox, matching the casts in the next constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null));
    }

    private CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (CheckBox) views[1]);
        this.checkBox.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        o(root);
        synchronized (this) {
            // Only this line sets bit 4, so the toggle listener is attached once, on the first e()
            // pass after construction.
            this.dirtyFlags = 4L;
        }
        m();
    }

    @Override
    public final void e() {
        long l;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a bit set by another thread
            // while e() runs stays for the next pass and is not lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Any pending bit (mask 7 covers bits 1, 2 and 4) registers the view model's checkbox
        // LiveData in observed field slot 0 (or clears the slot when there is none) and shows its
        // value on the box; no LiveData or no value shows the box unchecked.
        FetchCheckboxListItem viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData checkedLiveData = null;
        if ((l & 0x7L) != 0L) {
            if (viewModel != null)
                checkedLiveData = viewModel.getCheckboxLiveData();
            q(0, checkedLiveData);
        }
        if ((l & 0x7L) != 0L) {
            // Boolean.TRUE.equals treats a null or missing value as false. For example, a LiveData
            // that holds null unchecks a checked box.
            boolean checked = checkedLiveData != null && Boolean.TRUE.equals(checkedLiveData.d());
            if (this.checkBox.isChecked() != checked)
                this.checkBox.setChecked(checked);
        }
        if ((l & 0x4L) != 0L)
            if (this.checkedListener == null) {
                this.checkBox.setOnCheckedChangeListener(null);
                return;
            } else {
                this.checkBox.setOnCheckedChangeListener(new c6.a_2(this.checkedListener));
                return;
            }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the only observed slot here. Any other slot, or any field id other than 0 in
        // slot 0, returns false and sets no bit.
        if (localFieldId != 0)
            return false;
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(FetchCheckboxListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next e() looks up the new item's LiveData and
            // updates the box. The lock is the one e() uses to read the flags.
            this.dirtyFlags |= 2L;
        }
        b(2);
        m();
    }

    @Override
    public final boolean p(Object variable) {
        // The variable is cast without a check, so a value of another type throws
        // ClassCastException.
        setViewModel((FetchCheckboxListItem) variable);
        return true;
    }
}
