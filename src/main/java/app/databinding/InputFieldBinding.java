package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.fetch.list.FetchAutoCompleteListItem;

/**
 * Binding of fetch_auto_complete_text_list_item: its container layout (whose first child is the
 * text input layout) and the row's item. Written as the base AutoCompleteEditTextViewHolder
 * reads (the same shape as TextInputBaseBinding); the app's DataBinderMapperImpl names the
 * implementation, InputFieldBindingImpl.
 */
public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Set only through setViewModel in the subclass, and may be null.
     */
    public FetchAutoCompleteListItem viewModel;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root, LinearLayout containerLayout) {
        // Reserves two observable local-field slots; the subclass's field ids must be 0 or 1.
        super(bindingComponent, root, 2);
        this.containerLayout = containerLayout;
    }

    /**
     * The base class declares the field, and the subclass must assign it here.
     */
    public abstract void setViewModel(FetchAutoCompleteListItem viewModel);
}
