package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base for the footer binding; holds the single root view.
 */
public abstract class BaseFooterBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View root;

    /** The layout's root view is the spacer (list_item_empty_spacing: the space list item sizes and colours it). */
    @NonNull
    public final View spacer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * view2 becomes root; the third super argument is 0 observable fields.
     */
    public BaseFooterBinding(Object dataBindingComponent, View view, View view2) {
        super((androidx.databinding.DataBindingComponent) dataBindingComponent, view, 0);
        this.root = view2;
        this.spacer = view2;
    }

    /** The binding of an inflated list_item_empty_spacing view (FooterBinding, through the layout's tag). */
    public static BaseFooterBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
