package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.social.feed.SocialProfileHeaderListItem;

import com.lanlevan.lanlevan.R;

/**
 * Views of list_item_social_profile_header: avatar, name with the edit pencil, location and date label groups, the points
 * balance, lifetime and personal record counts, and the connection action frame with its arrow. The model fills the name,
 * location and date texts and the edit pencil's click when the pending bindings are executed.
 */
public final class ListItemSocialProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final LinearLayout secondaryGroup;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final LinearLayout primaryGroup;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final FrameLayout primaryFrame;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final FrameLayout secondaryFrame;
    @NonNull
    public final ImageView arrowImage;

    /**
     * Setting the model changes no view until executePendingBindings runs.
     */
    @Nullable
    private SocialProfileHeaderListItem model;
    @Nullable
    private LifecycleOwner lifecycleOwner;

    /**
     * Field names do not follow the ids: primaryGroup is the date group, secondaryGroup the
     * location group, leftContainer the lifetime points and rightContainer the personal record. Go
     * by the id when editing.
     */
    private ListItemSocialProfileHeaderBinding(@NonNull View root) {
        rootView = root;
        avatarImage = root.findViewById(R.id.iv_avatar);
        nameText = root.findViewById(R.id.tv_profile_name);
        editImage = root.findViewById(R.id.iv_profile_edit);
        secondaryGroup = root.findViewById(R.id.group_profile_location);
        locationText = root.findViewById(R.id.tv_location);
        primaryGroup = root.findViewById(R.id.group_profile_date);
        iconImage = root.findViewById(R.id.iv_date_label_icon);
        dateText = root.findViewById(R.id.tv_date_label);
        primaryFrame = root.findViewById(R.id.fl_current_balance);
        pointsText = root.findViewById(R.id.tv_current_balance);
        leftContainer = root.findViewById(R.id.ll_lifetime_points);
        subtitleText = root.findViewById(R.id.tv_lifetime_points);
        rightContainer = root.findViewById(R.id.ll_personal_record);
        captionText = root.findViewById(R.id.tv_personal_record);
        secondaryFrame = root.findViewById(R.id.fl_profile_state_action);
        arrowImage = root.findViewById(R.id.iv_toggle_arrow);
    }

    @NonNull
    public static ListItemSocialProfileHeaderBinding bind(@NonNull View view) {
        return new ListItemSocialProfileHeaderBinding(view);
    }

    public void setModel(@Nullable SocialProfileHeaderListItem model) {
        this.model = model;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Writes the model's texts and the edit pencil's click into the views. */
    public void executePendingBindings() {
        // With no model the views keep what they showed before; a null model clears nothing.
        if (model == null) {
            return;
        }
        // Held in a local so the click listener keeps the model from this call, even if setModel
        // later replaces it.
        final SocialProfileHeaderListItem item = model;
        nameText.setText(item.getProfileName());
        locationText.setText(item.getLocation());
        dateText.setText(item.getDateLabel());
        // Replaces any earlier listener on each call; every tap invokes the model's edit callback.
        editImage.setOnClickListener(v -> item.getOnEditProfile().invoke());
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
