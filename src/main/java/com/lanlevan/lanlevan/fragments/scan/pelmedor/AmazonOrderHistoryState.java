/*
 * Order-history stage constants, with no fields, methods or transitions attached.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

public enum AmazonOrderHistoryState {
  NULL,
  CHECK_ORDER_HISTORY_DESTINATION,
  SCRAPING_ORDER_HISTORY,
  ORDER_HISTORY_COMPLETED,
  WAITING_FOR_USER_RECOVERY,
}
