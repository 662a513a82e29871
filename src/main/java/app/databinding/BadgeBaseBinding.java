/*
 * Abstract base for the badge binding that keeps the badge's label TextView; its constructor casts
 * the data to a DataBindingComponent and declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BadgeBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView label;

    public BadgeBaseBinding(Object data, View root, TextView label) {
        super((androidx.databinding.DataBindingComponent) data, root, 0);
        this.label = label;
    }
}
