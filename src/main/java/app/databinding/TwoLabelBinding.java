package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The two labels of list_item_dual_horizontal_text, left and right (written for
 * HorizontalDoubleTextViewHolder, which takes it).
 */
public final class TwoLabelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView leftTextView;

    @NonNull
    public final TextView rightTextView;

    public TwoLabelBinding(@NonNull LinearLayout root, @NonNull TextView leftTextView, @NonNull TextView rightTextView) {
        this.root = root;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }

    /** Binds an inflated row: its first child is the left label, its second the right one. */
    @NonNull
    public static TwoLabelBinding bind(@NonNull View view) {
        // The row root must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        // Children after the second are ignored; with fewer than two children, getChildAt returns
        // null for a missing label.
        return new TwoLabelBinding(root, (TextView) root.getChildAt(0), (TextView) root.getChildAt(1));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
