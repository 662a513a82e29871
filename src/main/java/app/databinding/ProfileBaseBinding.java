/*
 * Abstract base for the profile entry binding. It keeps eleven views passed to its constructor and
 * the current UserProfileEntryListItemViewState, and declares setViewState for subclasses. Each
 * subclass decides how the state reaches the views. The constructor passes the data and root to
 * ViewDataBinding with no observed local fields, so no LiveData is watched at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.social.feed.UserProfileEntryListItemViewState;

import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final PointIconTextView points;

    @NonNull
    public final TextView footer;

    /**
     * In ProfileBinding this is written by setViewState and read by e(), and null is allowed: e()
     * then treats it as having no profile.
     */
    public UserProfileEntryListItemViewState viewState;

    public static final int layoutId = 0;

    public ProfileBaseBinding(Object data, View root, ImageButton backButton, Button actionButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, FrameLayout frame, CircleImageView avatar, TextView title, TextView subtitle, TextView caption, PointIconTextView points, TextView footer) {
        super(data, root, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.frame = frame;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.points = points;
        this.footer = footer;
    }

    /**
     * ProfileBinding's version stores the state, sets dirty bit 1 under the lock, and then calls
     * b(2) and m().
     */
    public abstract void setViewState(UserProfileEntryListItemViewState viewState);
}
