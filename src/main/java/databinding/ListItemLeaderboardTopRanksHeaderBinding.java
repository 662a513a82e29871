package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.PointsCardBinding;

import com.lanlevan.lanlevan.R;

/**
 * Views of list_item_leaderboard_top_ranks_header: the three podium slots (name, points, avatar), the
 * personal record card and the winners text.
 */
public final class ListItemLeaderboardTopRanksHeaderBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed View, so any root layout type is accepted; no cast can fail here.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvFirstRankFriendName;
    @NonNull
    public final TextView tvFirstRankPoints;
    @NonNull
    public final ImageView ivFirstRankFriendAvatar;
    @NonNull
    public final TextView tvSecondRankFriendName;
    @NonNull
    public final TextView tvSecondRankPoints;
    @NonNull
    public final ImageView ivSecondRankFriendAvatar;
    @NonNull
    public final TextView tvThirdRankFriendName;
    @NonNull
    public final TextView tvThirdRankPoints;
    @NonNull
    public final ImageView ivThirdRankFriendAvatar;
    @NonNull
    public final PointsCardBinding personalRecord;
    @NonNull
    public final TextView subtitleText;

    /**
     * Every view is looked up once, at construction; a missing id leaves that field null.
     */
    private ListItemLeaderboardTopRanksHeaderBinding(@NonNull View root) {
        rootView = root;
        tvFirstRankFriendName = root.findViewById(R.id.tv_first_rank_friend_name);
        tvFirstRankPoints = root.findViewById(R.id.tv_first_rank_points);
        ivFirstRankFriendAvatar = root.findViewById(R.id.iv_first_rank_friend_avatar);
        tvSecondRankFriendName = root.findViewById(R.id.tv_second_rank_friend_name);
        tvSecondRankPoints = root.findViewById(R.id.tv_second_rank_points);
        ivSecondRankFriendAvatar = root.findViewById(R.id.iv_second_rank_friend_avatar);
        tvThirdRankFriendName = root.findViewById(R.id.tv_third_rank_friend_name);
        tvThirdRankPoints = root.findViewById(R.id.tv_third_rank_points);
        ivThirdRankFriendAvatar = root.findViewById(R.id.iv_third_rank_friend_avatar);
        // The personal record is an included layout with its own binding, so personal_record must
        // be the id of that include's root.
        personalRecord = PointsCardBinding.bind(root.findViewById(R.id.personal_record));
        // The field name and the id differ: subtitleText is the view with id tv_leaderboard_desc.
        subtitleText = root.findViewById(R.id.tv_leaderboard_desc);
    }

    @NonNull
    public static ListItemLeaderboardTopRanksHeaderBinding bind(@NonNull View view) {
        return new ListItemLeaderboardTopRanksHeaderBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
