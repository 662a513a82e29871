/*
 * Fixed set of Amazon page kinds, including UNKNOWN, with no behaviour.
 */
package com.microblink.internal.amazon;

public
enum AmazonPage {
  UNKNOWN,
  ORDER_HISTORY,
  PRODUCT,
  LOGIN,
  VERIFICATION_NEEDED,
  ENTER_CODE,
  ORDER_DETAILS
}
