/*
 * Abstract base for a text input row binding. It keeps the root layout, the TextInputEditText and
 * its TextInputLayout, plus the current view model and holder, and declares setViewModel for
 * subclasses. Its constructor declares two observed local fields, which TextInputBinding uses as
 * slot 0 for the error LiveData and slot 1 for the text LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fetch.list.EditTextViewHolder;
import app.fetch.list.FetchEditTextListItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextInputLayout textInputLayout;

    public FetchEditTextListItem viewModel;

    /** The row's holder (EditTextViewHolder sets it with the item on each bind). */
    public EditTextViewHolder holder;

    public TextInputBaseBinding(
            Object data,
            View root,
            ConstraintLayout rootLayout,
            TextInputEditText textInput,
            TextInputLayout textInputLayout) {
        super((androidx.databinding.DataBindingComponent) data, root, 2);
        this.rootLayout = rootLayout;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setViewModel(FetchEditTextListItem viewModel);
}
