/*
 * Supplies the receipt component held in receiptComponent's value on each call.
 */
package app.receiptdetail.nav

import component.ReceiptComponent

object CachedComponentProvider : () -> ReceiptComponent {
  override fun invoke(): ReceiptComponent = receiptComponent.value
}
