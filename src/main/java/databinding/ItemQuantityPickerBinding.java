package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevan.lanlevan.R;

import viewmodels.ItemQuantityPickerViewModel;

/**
 * Views of item_quantity_picker: the number picker and the choose button, with the picker's view model as the layout's
 * variable.
 */
public final class ItemQuantityPickerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NumberPicker picker;
    @NonNull
    public final Button chooseButton;
    /**
     * Only held here: setting it changes no view, and it may be null.
     */
    @Nullable
    private ItemQuantityPickerViewModel viewModel;

    private ItemQuantityPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker, @NonNull Button chooseButton) {
        this.rootView = rootView;
        this.picker = picker;
        this.chooseButton = chooseButton;
    }

    @NonNull
    public static ItemQuantityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent supplies only the layout params; adding to the
        // parent happens below. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_quantity_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuantityPickerBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws; the picker and the button are found
        // by id.
        return new ItemQuantityPickerBinding((LinearLayout) rootView, rootView.findViewById(R.id.picker),
                rootView.findViewById(R.id.choose_button));
    }

    @Nullable
    public ItemQuantityPickerViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ItemQuantityPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
