/*
 * Editable receipt fields, each carrying a string key for its label.
 */
package com.lanlevan.lanlevan.receiptdetail.listitems

enum class ReceiptEditField(val label: String) {
  QUANTITY(label = "receipt_edit_quantity"),
  TOTAL(label = "receipt_edit_price")
}
