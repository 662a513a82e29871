/*
 * Adapts a Challenge for a detail screen. Plain fields pass straight through, and a usability
 * window supplies a visibility flag, a format resource and date arguments for binding.
 * Multitransaction text, label and date range follow the same branch order as the tile model.
 * Nothing is cached or observable: every getter reads the challenge again on each call.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.annotation.StringRes;
import android.view.View;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Challenge;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChallengeViewModel {
    private final Challenge challenge;

    public ChallengeViewModel(Challenge challenge) {
        this.challenge = challenge;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public String getImageUrl() {
        return challenge.getImage();
    }

    public String getTitle() {
        return challenge.getBanner();
    }

    public String getDescription() {
        return challenge.getDescription();
    }

    public String getLegal() {
        return challenge.getLegal();
    }

    public int usabilityWindowVisibility() {
        // Shown only when both dates exist. Otherwise the row is GONE, so its arguments are never
        // formatted with a missing date.
        return (challenge.getStartDate() != null && challenge.getEndDate() != null) ? View.VISIBLE : View.GONE;
    }

    /**
     * Start date first, then end date; challenge_date_format is applied to the arguments in this
     * order.
     */
    public Object[] getUsabilityWindowArgs() {
        return new Date[] {
                challenge.getStartDate(),
                challenge.getEndDate()
        };
    }

    public
    @StringRes
    int getUsabilityWindowFormat() {
        return R.string.challenge_date_format;
    }

    public String getImagePath() {
        return challenge.getImage();
    }

    /**
     * Checks completion first, then quantity remaining, then dollar amount. Non-multitransaction
     * challenges, or ones with neither remaining value, get "". For example, 2 remaining gives
     * "You're 2 purchases away from your points".
     */
    public String getMultitransactionProgressText() {
        StringBuffer result = new StringBuffer();
        if(challenge.isMultitransaction()) {
            if (challenge.isMultitransactionComplete()) {
                result.append(String.format(new Locale("en", "US"), "Your %,d points have been awarded", challenge.getOfferProgress().getPointsAwarded()));
            } else if (challenge.getOfferProgress().getQuantityRemaining() != null) {
                result.append(String.format(new Locale("en", "US"), "You're %d %s away from your points", challenge.getOfferProgress().getQuantityRemaining(), (challenge.getOfferProgress().getQuantityRemaining() == 1 ? "purchase" : "purchases")));
            } else if (challenge.getOfferProgress().getDollarAmountRemaining() != null) {
                result.append(String.format("You're %s away from your points", NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(challenge.getOfferProgress().getDollarAmountRemaining())));
            }
        }
        return result.toString();
    }

    public String getDateRange() {
        // The US locale fixes the short month/day/year pattern regardless of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("M/d/yy", new Locale("en", "US"));
        String result;
        // A null date makes SimpleDateFormat throw, which is caught here and turns the whole line
        // into "".
        try {
            result = String.format(new Locale("en", "US"), "Valid on receipts dated %s through %s", sdf.format(challenge.getStartDate()), sdf.format(challenge.getEndDate()));
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * Returns "" for single-transaction challenges. Otherwise the label is "Complete!", "Progress
     * made!" for any non-zero progress, or "Let's get started!".
     */
    public String getMultitransactionProgressLabel() {
        if(challenge.isMultitransaction()) {
            if(challenge.isMultitransactionComplete()) {
                return "Complete!";
            } else if(challenge.getOfferProgress().getProgress() != 0) {
                return "Progress made!";
            } else {
                return "Let's get started!";
            }
        }
        return "";
    }

    public boolean isMultitransactionComplete() {
        // Completion only counts for multitransaction challenges; all others report false.
        return challenge.isMultitransaction() ? challenge.isMultitransactionComplete() : false;
    }
}
