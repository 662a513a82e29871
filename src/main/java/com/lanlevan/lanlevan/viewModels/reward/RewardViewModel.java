/*
 * Wraps a Reward together with the user's available points to produce display values: name format
 * and arguments, parsed legal HTML, a progress percentage and a redeemable message.
 * getRedeemableFormat and getRedeemableFormatArgs make the same canBeRedeemed choice, so the
 * arguments match the chosen string.
 */
package com.lanlevan.lanlevan.viewModels.reward;

import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.text.Html;
import android.text.Spanned;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Reward;

import java.util.Date;

public class RewardViewModel {

    //region Properties

    private final Reward reward;
    /**
     * Points the user has; used for progress and the shortfall, while redeemability is decided by
     * the Reward itself.
     */
    private final int pointsAvailable;

    //endregion

    //region Constructor

    public RewardViewModel(int pointsAvailable, Reward reward) {
        this.pointsAvailable = pointsAvailable;
        this.reward = reward;
    }

    //endregion

    //region Getters

    public int getPointsNeeded() {
        return reward.getPointsNeeded();
    }

    public Object[] getNameArgs() {
        return new Object[]{reward.getDenomination(), reward.getName()};
    }

    public String getDescription() {
        return reward.getDescription();
    }

    public Spanned getLegal() {

        Spanned value;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            value = Html.fromHtml(reward.getLegal(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            value = Html.fromHtml(reward.getLegal());
        }

        return value;
    }

    public String getImageUrl() {
        return reward.getImageUrl();
    }

    @Nullable
    public Date getExpirationDate() {
        return reward.getEndDate();
    }

    public int getProgress() {
        // Multiplies in float before dividing, then truncates: 250 of 1000 points gives 25, and
        // 1500 of 1000 gives 150, so the result is not capped at 100.
        return (int) (pointsAvailable * 100f / reward.getPointsNeeded());
    }

    public boolean canBeRedeemed() {
        return reward.userHasEnoughPoints();
    }

    public String getRedemptionOptionLabel() {

        if(reward.getRedemptionOptionLabel() == null) {
            return null;
        }
        return reward.getRedemptionOptionLabel().trim();
    }

    //endregion

    //region Formats

    public int getNameFormat() {
        return R.string.rewards_name_with_denomination;
    }

    @StringRes
    public int getRedeemableFormat() {
        return canBeRedeemed() ? R.string.rewards_details_enough_points : R.string.rewards_details_cost_remaining;
    }

    public Object[] getRedeemableFormatArgs() {

        Object[] value;

        if (canBeRedeemed()) {
            value = null;
        } else {
            // The shortfall, e.g. 1000 needed minus 250 available gives 750; when redeemable no
            // arguments are supplied.
            value = new Object[]{reward.getPointsNeeded() - pointsAvailable};
        }

        return value;
    }

    //endregion
}
