/*
 * Holds the views of a leaderboard entry row, looked up by id in an inflated view. bind() checks
 * each required id in a fixed order and keeps the id being checked in one variable, so the first
 * missing view can be named in the exception. The points wrapper and the entry card must exist but
 * are not stored. The nested personal record view is wrapped by PointsCardBinding.bind before the
 * remaining lookups, and the inflated view itself becomes the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.ResourceIds;
import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

public final class LeaderboardEntryBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated view passed to bind(); it is reached only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clWrapper;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout friendCountWrapper;

    /**
     * A nested binding built from the included personal record view, not a plain view.
     */
    @NonNull
    public final PointsCardBinding personalRecord;

    @NonNull
    public final LinearLayout trophyPointsWrapper;

    @NonNull
    public final TextView tvEntryPosition;

    @NonNull
    public final TextView tvFriendCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final PointIconTextView tvPoints;

    @NonNull
    public final TextView tvPrPoints;

    /**
     * Stores each argument as given without checking it; bind() is the path that checks every
     * required view is present.
     */
    public LeaderboardEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWrapper, @NonNull CircleImageView avatarImage, @NonNull LinearLayout friendCountWrapper, @NonNull PointsCardBinding personalRecord, @NonNull LinearLayout trophyPointsWrapper, @NonNull TextView tvEntryPosition, @NonNull TextView tvFriendCount, @NonNull TextView tvName, @NonNull PointIconTextView tvPoints, @NonNull TextView tvPrPoints) {
        this.rootView = rootView;
        this.clWrapper = clWrapper;
        this.avatarImage = avatarImage;
        this.friendCountWrapper = friendCountWrapper;
        this.personalRecord = personalRecord;
        this.trophyPointsWrapper = trophyPointsWrapper;
        this.tvEntryPosition = tvEntryPosition;
        this.tvFriendCount = tvFriendCount;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.tvPrPoints = tvPrPoints;
    }

    @NonNull
    public static LeaderboardEntryBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a check fails the throw at the end reports
        // that view. For example, if tv_name is absent the message names tv_name.
        int id = ResourceIds.cl_points_wrapper;
        // The points wrapper must be present, but the binding does not keep it.
        if ((ConstraintLayout) view.findViewById(id) != null) {
            id = ResourceIds.cl_wrapper;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
            if (constraintLayout != null) {
                id = ResourceIds.img_avatar;
                CircleImageView circleImageView = (CircleImageView) view.findViewById(id);
                if (circleImageView != null) {
                    id = ResourceIds.leaderboard_entry_layout;
                    // The entry card is checked in the same way and is also not stored.
                    if ((CardView) view.findViewById(id) != null) {
                        id = ResourceIds.ll_friend_count_Wrapper;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                        if (linearLayout != null) {
                            id = ResourceIds.personal_record;
                            View personalRecord = view.findViewById(id);
                            if (personalRecord != null) {
                                // Any exception from PointsCardBinding.bind propagates from here,
                                // before the later ids are checked.
                                PointsCardBinding personalRecordBinding = PointsCardBinding.bind(personalRecord);
                                id = ResourceIds.trophy_points_wrapper;
                                LinearLayout trophyLayout = (LinearLayout) view.findViewById(id);
                                if (trophyLayout != null) {
                                    id = ResourceIds.tv_entry_position;
                                    TextView entryPositionText = (TextView) view.findViewById(id);
                                    if (entryPositionText != null) {
                                        id = ResourceIds.tv_friend_count;
                                        TextView friendCountText = (TextView) view.findViewById(id);
                                        if (friendCountText != null) {
                                            id = ResourceIds.tv_name;
                                            TextView nameText = (TextView) view.findViewById(id);
                                            if (nameText != null) {
                                                id = ResourceIds.tv_points;
                                                PointIconTextView pointIconTextView = (PointIconTextView) view.findViewById(id);
                                                if (pointIconTextView != null) {
                                                    id = ResourceIds.tv_pr_points;
                                                    TextView prPointsText = (TextView) view.findViewById(id);
                                                    if (prPointsText != null) {
                                                        // Reached only when every lookup succeeded. The
                                                        // inflated view must itself be a ConstraintLayout,
                                                        // or this cast throws ClassCastException.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        return new LeaderboardEntryBinding(rootLayout, constraintLayout, circleImageView, linearLayout, personalRecordBinding, trophyLayout, entryPositionText, friendCountText, nameText, pointIconTextView, prPointsText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the numeric id into its
        // resource name for the message, and it throws Resources.NotFoundException if the id has
        // no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
