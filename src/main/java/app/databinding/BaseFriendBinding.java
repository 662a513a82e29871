package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.social.feed.SuggestedFriendListItem;

import com.lanlevan.lanlevan.utils.views.CircleImageView;

/**
 * Base for friend item bindings; subclasses keep friendState and redraw on change.
 */
public abstract class BaseFriendBinding extends b6.l_2 {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CircleImageView avatar;
    public SuggestedFriendListItem friendState;
    /**
     * Assigned by the constructor from the mapped view array.
     */
    @NonNull
    public final TextView name;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFriendBinding(Object dataBindingComponent, View view, TextView textView, CircleImageView circleImageView) {
        super(dataBindingComponent, view, 0);
        this.name = textView;
        this.avatar = circleImageView;
    }

    public abstract void setFriendState(SuggestedFriendListItem suggestedFriendListItem);
}
