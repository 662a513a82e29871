/*
 * Kinds of celebration animation that can be shown for a receipt.
 */
package com.lanlevan.lanlevan.receiptdetail.viewmodels

enum class ReceiptCelebrationType {
  HEADER_EXPLOSION,
  CONFETTI_BLAST,
  FULL_SCREEN
}
