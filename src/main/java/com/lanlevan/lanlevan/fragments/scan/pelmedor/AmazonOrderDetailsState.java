/*
 * Order-details stage constants, with no fields or behaviour attached.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

public enum AmazonOrderDetailsState {
  NULL,
  SCRAPING_ASIN_LINK,
  SCRAPING_FRESH_ASINS,
  SCRAPING_INVOICE,
  ORDER_DETAILS_COMPLETED
}
