/*
 * View binding for a card row. bind looks up the content layout, two frames, an icon, a progress
 * bar and two variable text views under the given root. The constructor stores them positionally,
 * so the order of the findViewById calls in bind must match its parameter order. getRoot returns
 * the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final VariableTextView primaryText;

    @NonNull
    public final VariableTextView secondaryText;

    /**
     * Positional mapping: root, content, left frame, right frame, icon, progress, primary text,
     * secondary text. Swapping two arguments of the same type would compile but bind the wrong
     * views.
     */
    public CardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull VariableTextView variableTextView, @NonNull VariableTextView variableTextView2) {
        this.root = constraintLayout;
        this.content = constraintLayout2;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
        this.icon = imageView;
        this.progress = progressBar;
        this.primaryText = variableTextView;
        this.secondaryText = variableTextView2;
    }

    /** Binds list_item_error_state: the root and the views found by their ids. */
    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout. An id absent
        // from the layout gives a null field despite the @NonNull marks.
        return new CardBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.content),
                rootView.findViewById(R.id.left_frame), rootView.findViewById(R.id.right_frame),
                rootView.findViewById(R.id.icon), rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.primary_text), rootView.findViewById(R.id.secondary_text));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
