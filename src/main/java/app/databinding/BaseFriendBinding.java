/*
 * Data-binding base for a suggested-friend row. It holds the name text, the circular avatar, the
 * bound friend state and the owning view holder. Subclasses set the state through setFriendState,
 * and bind wraps an inflated row in BaseFriendBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.social.feed.SuggestedFriendListItem;
import app.social.feed.SuggestedFriendViewHolder;

import com.lanlevan.lanlevan.utils.views.CircleImageView;

public abstract class BaseFriendBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fixed at zero by the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CircleImageView avatar;
    /**
     * Null until a subclass's setFriendState stores a state.
     */
    public SuggestedFriendListItem friendState;
    public SuggestedFriendViewHolder viewHolder;
    @NonNull
    public final TextView name;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFriendBinding(Object dataBindingComponent, View view, TextView textView, CircleImageView circleImageView) {
        super((androidx.databinding.DataBindingComponent) dataBindingComponent, view, 0);
        this.name = textView;
        this.avatar = circleImageView;
    }

    /**
     * FriendItemBinding's version stores the state, marks the text dirty and schedules a new pass.
     */
    public abstract void setFriendState(SuggestedFriendListItem suggestedFriendListItem);

    @NonNull
    public static BaseFriendBinding bind(@NonNull View view) {
        return new BaseFriendBindingImpl(null, view);
    }
}
