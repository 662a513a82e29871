/*
 * Wraps a Challenge for a data-bound tile, turning its fields into display strings and flags, and
 * adds a selection flag that belongs to the tile rather than the challenge. setSelected calls
 * notifyChange, so bound views re-read every property, not just the selection. Through
 * ReceiptItemVM it reports the challenge's earned points and uses the description as the challenge
 * name.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.databinding.BaseObservable;

import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemVM;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChallengeTileViewModel extends BaseObservable implements ReceiptItemVM {

    private final Challenge challenge;
    /**
     * Kept only in this wrapper, and starts out unselected.
     */
    private boolean isSelected = false;

    public ChallengeTileViewModel(Challenge challenge) {
        this.challenge = challenge;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public String getImageUrl() {
        return challenge.getImage();
    }

    public String getHeader() {
        return challenge.getBanner();
    }

    public String getDescription() {
        return challenge.getDescription();
    }

    /**
     * Builds text only for multitransaction challenges; any other challenge gets "". Checks run in
     * this order: complete, then quantity remaining, then dollar amount remaining; the first that
     * applies wins, and "" results if none does. For example, 1500 awarded gives "Your 1,500
     * points have been awarded", and a quantity of 1 gives "You're 1 purchase away from your
     * points", while 3 gives "3 purchases".
     */
    public String getMultitransactionProgressText() {
        StringBuffer result = new StringBuffer();
        if(challenge.isMultitransaction()) {
            if (challenge.isMultitransactionComplete()) {
                result.append(String.format(new Locale("en", "US"), "Your %,d points have been awarded", challenge.getOfferProgress().getPointsAwarded()));
            } else if (challenge.getOfferProgress().getQuantityRemaining() != null) {
                result.append(String.format(new Locale("en", "US"), "You're %d %s away from your points", challenge.getOfferProgress().getQuantityRemaining(), (challenge.getOfferProgress().getQuantityRemaining() == 1 ? "purchase" : "purchases")));
            } else if (challenge.getOfferProgress().getDollarAmountRemaining() != null) {
                // The amount is formatted as US currency, so 5.5 becomes "$5.50".
                result.append(String.format("You're %s away from your points", NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(challenge.getOfferProgress().getDollarAmountRemaining())));
            }
        }
        return result.toString();
    }

    public String getDateRange() {
        // Both dates use a short US month/day/two-digit-year pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("M/d/yy", new Locale("en", "US"));
        String result;
        // Any exception, such as SimpleDateFormat throwing on a null start or end date, yields ""
        // instead of a partial sentence.
        try {
            result = String.format(new Locale("en", "US"), "Valid on receipts dated %s through %s", sdf.format(challenge.getStartDate()), sdf.format(challenge.getEndDate()));
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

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
        // Non-multitransaction challenges always report false, whatever their completion flag
        // says.
        return challenge.isMultitransaction() ? challenge.isMultitransactionComplete() : false;
    }

    public boolean isMultitransaction() {
        return challenge.isMultitransaction();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    public String getPointsLabel() {
        // Example: 250 earned points gives "+250 pts".
        return "+" + challenge.getPointsEarned() + " pts";
    }

    @Override
    public Integer getPoints() {
        return challenge.getPointsEarned();
    }

    @Override
    public String getChallengeName() {
        return challenge.getDescription();
    }
}
