/*
 * Creation callback that builds a SupportCategorySelectedViewModel by handing the captured,
 * possibly null, receipt id to the factory's create.
 */
package faq.ui

import app.helpcenter2.SupportCategorySelectedViewModel
import app.helpcenter2.SupportCategorySelectedViewModelFactory

private class ReceiptIdFactoryFunction(
    private val receiptId: String?,
) : (SupportCategorySelectedViewModelFactory) -> SupportCategorySelectedViewModel {
    override fun invoke(factory: SupportCategorySelectedViewModelFactory): SupportCategorySelectedViewModel {
        return factory.create(receiptId)
    }
}
