/*
 * Wraps a RewardRedemption for display, passing its values through with two conversions: the legal
 * text is parsed from HTML into a Spanned, and the option label is trimmed. getDetailsFormat and
 * getDetailsArgs go together, denomination first and reward name second.
 */
package com.lanlevan.lanlevan.viewModels.reward;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.RewardRedemption;

import java.util.Date;

public class RewardRedemptionViewModel {

    //region Properties

    private final RewardRedemption redemption;

    //endregion

    //region Constructor

    public RewardRedemptionViewModel(RewardRedemption redemption) {
        this.redemption = redemption;
    }

    //endregion

    //region Getters

    public String getImageUrl() {
        return redemption.getRewardImageUrl();
    }

    public int getPointsCost() {
        return redemption.getPointsRedeemed();
    }

    public Object[] getDetailsArgs() {
        return new Object[]{redemption.getDenomination(), redemption.getRewardName()};
    }

    public String getDescription() {
        return redemption.getRewardDescription();
    }

    public Date getRedemptionDate() {
        return redemption.getRedemptionDate();
    }

    public String getRedemptionLink() {
        return redemption.getVirtualIncentivesLink();
    }

    public Spanned getLegal() {

        Spanned value;

        // From API 24 the overload with a mode flag is used; older versions only have the
        // single-argument form, which behaves like the legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            value = Html.fromHtml(redemption.getRewardLegal(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            value = Html.fromHtml(redemption.getRewardLegal());
        }

        return value;
    }

    public String getRedemptionOptionLabel() {

        // A null label stays null instead of becoming an empty string; otherwise surrounding
        // whitespace is removed.
        if(redemption.getRedemptionOptionLabel() == null) {
            return null;
        }
        return redemption.getRedemptionOptionLabel().trim();
    }

    //endregion

    //region Formats

    public int getDetailsFormat() {
        return R.string.rewards_name_with_denomination;
    }

    //endregion
}
