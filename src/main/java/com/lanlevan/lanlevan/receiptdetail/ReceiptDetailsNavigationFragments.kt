/*
 * Pairs each receipt-detail navigation target with its resource id from the app's R class.
 */
package com.lanlevan.lanlevan.receiptdetail

import com.lanlevan.lanlevan.hop.R

enum class ReceiptDetailsNavigationFragments(val id: Int) {
  ACTIVITY_TAB(R.id.activity_tab),
  POINTS_HUB(R.id.lorriTecFragment),
  RECEIPT_DETAILS(R.id.receiptDetailFragment),
}
