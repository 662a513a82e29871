package com.lanlevan.lanlevan.receiptdetail.data;

/**
 * @property RECEIPT_DETAIL Entry point when editing a receipt is initiated from the receipt details page
 * @property HELP_CENTER Entry point when editing a receipt is initiated from the help center UI
 */
public enum EditReceiptEntryPoint {
  /**
   * Order is not relied on by the shown code; callers compare the constants by identity only.
   */
  RECEIPT_DETAIL,
  HELP_CENTER
}
