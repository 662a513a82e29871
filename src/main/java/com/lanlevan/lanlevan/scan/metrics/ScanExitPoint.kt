/*
 * Ways a user can leave the scan flow, recorded in scan metrics.
 */
package com.lanlevan.lanlevan.scan.metrics

enum class ScanExitPoint {
  ALERT_DIALOG,
  ERROR_BOTTOM_SHEET,
  CLOSE_BUTTON,
  BACK_BUTTON,
  THEIA_UI_MISSING_MERCHANT_DISMISSED,
  SUBMIT_BUTTON
}
