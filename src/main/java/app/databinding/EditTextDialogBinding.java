package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevan.lanlevan.R;

/**
 * Views of the currency input row: the amount field and its clear and confirm buttons.
 */
public final class EditTextDialogBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Also returned by getRoot, typed as ConstraintLayout rather than plain View.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText tietCurrencyInput;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    /**
     * Public, so callers can assemble the binding from views they already hold.
     */
    public EditTextDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText tietCurrencyInput,
                                 @NonNull Button negativeButton, @NonNull Button positiveButton) {
        this.rootLayout = rootLayout;
        this.tietCurrencyInput = tietCurrencyInput;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /**
     * The inflated root must be a ConstraintLayout, or the cast throws ClassCastException; the
     * three ids are looked up beneath it.
     */
    @NonNull
    public static EditTextDialogBinding bind(@NonNull View rootView) {
        return new EditTextDialogBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.tiet_currency_input),
                rootView.findViewById(R.id.negative_button), rootView.findViewById(R.id.positive_button));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
