/*
 * Callbacks for going to brands, special offers or the rewards center, and for rescanning,
 * entering details for or opening a given RewardReceipt.
 */
package com.lanlevan.lanlevan.viewModels.handlers;

import com.eldatra.data.receipt.api.models.RewardReceipt;
public interface ReceiptNotificationHandler {
    void goToBrands();
    void goToSpecialOffers();
    void goToRewardsCenter();
    void reScanReceipt(RewardReceipt receiptSummaryViewModel);
    void enterReceiptDetails(RewardReceipt receiptSummaryViewModel);
    void goToReceipt(RewardReceipt receiptSummaryViewModel);
}
