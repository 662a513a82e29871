/*
 * Holds the views of a row with an icon and text. bind() casts the inflated view to the root
 * ConstraintLayout and looks up the content layout, icon and text by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;

public final class VariableTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final VariableTextView text;

    public VariableTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull VariableTextView text) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static VariableTextBinding bind(@NonNull View view) {
        // The lookups are not checked: whatever findViewById returns, including null, is stored. A
        // root that is not a ConstraintLayout throws ClassCastException.
        return new VariableTextBinding((ConstraintLayout) view, view.findViewById(R.id.cl_add_friends), view.findViewById(R.id.icon),
                view.findViewById(R.id.text));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
