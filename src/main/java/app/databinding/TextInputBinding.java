/*
 * Binds a text input row to a FetchEditTextListItem in both directions. setViewModel, also reached
 * through p(), stores the item and sets bit 4. k() sets bit 1 for slot 0 and bit 2 for slot 1, the
 * slots e() gives to the error and text LiveData through q. The constructor starts with bit 8. e()
 * takes and clears the flags under the lock, puts the error on the TextInputLayout and the text in
 * the field, and on bit 8 attaches textChangedListener, which hands typed text back to the text
 * LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fetch.list.FetchEditTextListItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding extends TextInputBaseBinding {

    /**
     * Reads the field's current text and passes it to the text LiveData's m. With no view model or
     * no LiveData it does nothing.
     */
    public final b6.g_2 textChangedListener = new b6.g_2() {
        @Override
        public final void a() {
            TextInputBaseBinding binding = TextInputBinding.this;
            String text = ((TextView) binding.textInput).getText().toString();
            FetchEditTextListItem viewModel = binding.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.LiveData textLiveData = viewModel.getTextLiveData();
                if (textLiveData != null) {
                    textLiveData.m(text);
                }
            }
        }
    };

    public long dirtyFlags = -1L;

    public TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id table: index 0 is the root layout, 1 the TextInputLayout and 2 the
        // edit text, as the next constructor casts them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null));
    }

    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, (ConstraintLayout) views[0], (TextInputEditText) views[2], (TextInputLayout) views[1]);
        this.rootLayout.setTag(null);
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        o(root);
        synchronized (this) {
            // Only this line sets bit 8, so the text listener is attached once, on the first e()
            // pass.
            this.dirtyFlags = 8L;
        }
        m();
    }

    @Override
    public final void e() {
        long l;
        String text = null;
        String error;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FetchEditTextListItem viewModel = this.viewModel;
        // Mask 0xF is every bit. The error lookup needs 0xD (bits 1, 4 and 8) and the text lookup
        // needs 0xE (bits 2, 4 and 8). For example, when only the text LiveData changed, flags are
        // 2: the text is read again and set, error stays null, and setError is skipped.
        if ((l & 0xFL) != 0L) {
            if ((l & 0xDL) != 0L) {
                androidx.lifecycle.LiveData<String> errorLiveData = null;
                if (viewModel != null)
                    errorLiveData = viewModel.getErrorLiveData();
                q(0, errorLiveData);
                if (errorLiveData != null) {
                    // Error and text stay null when the view model or its LiveData is missing.
                    // When setError does run, a null error clears any error already shown.
                    error = errorLiveData.d();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            if ((l & 0xEL) != 0L) {
                androidx.lifecycle.LiveData textLiveData;
                if (viewModel != null) {
                    textLiveData = viewModel.getTextLiveData();
                } else {
                    textLiveData = null;
                }
                q(1, textLiveData);
                if (textLiveData != null)
                    text = (String) textLiveData.d();
            }
        } else {
            error = null;
        }
        // TextViewBindingAdapter.setText skips the write when the field already shows the same
        // text, so text echoed back from the listener does not reset the cursor.
        if ((0xEL & l) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, text);
        if ((8L & l) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.textInput, this.textChangedListener);
        if ((0xDL & l) != 0L) {
            this.textInputLayout.setError(error);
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
        // Slot 1 holds the text LiveData and sets bit 2, and slot 0 holds the error LiveData and
        // sets bit 1. Any other slot, or any field id other than 0, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1)
                return false;
            androidx.lifecycle.MutableLiveData textLiveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.LiveData errorLiveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(FetchEditTextListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both 0xD and 0xE, so a new view model makes e() read both the error
            // and the text LiveData again.
            this.dirtyFlags |= 0x4L;
        }
        b(2);
        m();
    }

    @Override
    public final boolean p(Object variable) {
        // A variable of another type throws ClassCastException here.
        setViewModel((FetchEditTextListItem) variable);
        return true;
    }
}
