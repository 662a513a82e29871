/*
 * Outcomes of fetching the original receipt, with no-receipt kept apart from error.
 */
package com.lanlevan.lanlevan.receiptdetail.viewmodels

enum class OriginalReceiptFetchingStatus {
  LOADING,
  SUCCESS,
  NO_RECEIPT_FOUND,
  ERROR,
}
