/*
 * Enumerates four fixed dialog kinds as constants, with no fields or methods.
 */
package com.lanlevan.lanlevan.scan.viewmodels;

public enum RejectedReceiptDialogType {
    MISSING_PURCHASE_DATE,
    MISSING_TOTAL_PRICE,
    MISSING_INFO,
    CORRECT_MY_RECEIPT
}
