/*
 * Data-binding base for a footer that binds no variables; bind wraps an already inflated view in a
 * new FooterBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseFooterBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View root;
    /** The view the space list item sizes and colours: the layout's root itself. */
    @NonNull
    public final View spacer;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFooterBinding(Object dataBindingComponent, View view, View view2) {
        // The zero tells ViewDataBinding that this layout has no observable local fields.
        super((androidx.databinding.DataBindingComponent) dataBindingComponent, view, 0);
        this.root = view2;
        this.spacer = view2;
    }

    @NonNull
    public static BaseFooterBinding bind(@NonNull View view) {
        // Each call builds a new binding over the given view and passes no component.
        return new FooterBinding(null, view);
    }
}
