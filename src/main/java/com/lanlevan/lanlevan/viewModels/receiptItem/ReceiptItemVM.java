package com.lanlevan.lanlevan.viewModels.receiptItem;

/**
 * Marker interface for view models shown in the receipt item list.
 */
public interface ReceiptItemVM {
}
