/*
 * Abstract base for the refer-friends header binding. It keeps the motion layout, the search field
 * binding and the action button, and passes data and root to ViewDataBinding with no observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class ReferFriendsBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int layoutId;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final SearchFieldBinding searchBinding;

    static {
        layoutId = 0;
    }

    public ReferFriendsBaseBinding(Object data, View root, MotionLayout motionLayout, SearchFieldBinding searchBinding, Button actionButton) {
        super(data, root, 0);
        this.motionLayout = motionLayout;
        this.searchBinding = searchBinding;
        this.actionButton = actionButton;
    }
}
