/*
 * A receipt list row that wraps a RewardReceiptChallenge and exposes its id, name and points
 * earned for binding.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem;

import com.lanlevan.lanlevan.models.receipt.RewardReceiptChallenge;

public class ReceiptItemChallenge implements ReceiptItemVM {

    private final RewardReceiptChallenge recieptChallenge;

    public ReceiptItemChallenge(RewardReceiptChallenge recieptChallenge) {
        // The challenge is read on every getter call, so values reflect its current state.
        this.recieptChallenge = recieptChallenge;
    }

    public String getChallengeId() {
        return recieptChallenge.getId();
    }

    public String getChallengeName() {
        return recieptChallenge.getName();
    }

    public int getChallengeReward() {
        return recieptChallenge.getPointsEarned();
    }
}
