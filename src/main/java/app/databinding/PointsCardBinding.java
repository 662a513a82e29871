package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;

/**
 * Views of points_card: the personal record card with its default row (pr*) and its highlighted row
 * (pr2*, with the chevron), and the shimmer drawn over them.
 */
public final class PointsCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CardView pointsCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView prStatus;
    @NonNull
    public final PointIconTextView prScore;
    @NonNull
    public final PointIconTextView prScoreRight;
    @NonNull
    public final ImageView prCelebrationLeft;
    @NonNull
    public final ImageView prCelebrationRight;
    @NonNull
    public final ImageView prClock;
    @NonNull
    public final LinearLayout prRemainingTimeWrapper;
    @NonNull
    public final TextView prRemainingTime;
    @NonNull
    public final TextView pr2Status;
    @NonNull
    public final PointIconTextView pr2Score;
    @NonNull
    public final PointIconTextView pr2ScoreRight;
    /**
     * The highlighted row has only a left celebration image; prCelebrationRight has no pr2
     * counterpart.
     */
    @NonNull
    public final ImageView pr2CelebrationLeft;
    @NonNull
    public final ImageView pr2Clock;
    @NonNull
    public final LinearLayout pr2RemainingTimeWrapper;
    @NonNull
    public final TextView pr2RemainingTime;
    /**
     * Belongs only to the highlighted row; the default row has no chevron.
     */
    @NonNull
    public final ImageView rightChevron;
    /**
     * A ComposeView found by id, drawn over both rows.
     */
    @NonNull
    public final ComposeView shimmerView;

    /**
     * bind must receive the CardView itself; every other view is looked up beneath it by id.
     */
    private PointsCardBinding(@NonNull View root) {
        pointsCard = (CardView) root;
        // Holds cl_pr_wrapper, the default row.
        contentLayout = root.findViewById(R.id.cl_pr_wrapper);
        // Holds cl_pr2_wrapper, the highlighted row; getRoot returns pointsCard, not this.
        rootLayout = root.findViewById(R.id.cl_pr2_wrapper);
        prStatus = root.findViewById(R.id.tv_pr_status);
        prScore = root.findViewById(R.id.ptv_score);
        prScoreRight = root.findViewById(R.id.ptv_score_right);
        prCelebrationLeft = root.findViewById(R.id.iv_pr_celebration_left);
        prCelebrationRight = root.findViewById(R.id.iv_pr_celebration_right);
        prClock = root.findViewById(R.id.iv_pr_clock);
        prRemainingTimeWrapper = root.findViewById(R.id.ll_pr_remaining_time_wrapper);
        prRemainingTime = root.findViewById(R.id.tv_pr_remaining_time);
        pr2Status = root.findViewById(R.id.tv_pr2_status);
        pr2Score = root.findViewById(R.id.ptv2_score);
        pr2ScoreRight = root.findViewById(R.id.ptv2_score_right);
        pr2CelebrationLeft = root.findViewById(R.id.iv_pr2_celebration_left);
        pr2Clock = root.findViewById(R.id.iv_pr2_clock);
        pr2RemainingTimeWrapper = root.findViewById(R.id.ll_pr2_remaining_time_wrapper);
        pr2RemainingTime = root.findViewById(R.id.tv_pr2_remaining_time);
        rightChevron = root.findViewById(R.id.iv_right_chevron);
        shimmerView = root.findViewById(R.id.shimmer_view);
    }

    @NonNull
    public static PointsCardBinding bind(@NonNull View view) {
        return new PointsCardBinding(view);
    }

    /**
     * The card is the root, not either of the row layouts.
     */
    @NonNull
    @Override
    public View getRoot() {
        return pointsCard;
    }
}
