/*
 * Requires a getConsentStore method that returns a ReceiptDetailNavigator instance.
 */
package app.di3;

import receiptdetail.navigation.ReceiptDetailNavigator;

public interface HasConsentStore {
    ReceiptDetailNavigator getConsentStore();
}
