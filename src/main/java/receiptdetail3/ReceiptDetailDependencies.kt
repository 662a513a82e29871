/*
 * Bundles the two use cases and the receipt repository for receipt detail code;
 * ReceiptDetailCollector reads only the repository.
 */
package receiptdetail3

import app.offers.list.SmallOfferListItemsUseCase
import receipts.ReceiptDetailRepository

class ReceiptDetailDependencies(
    val buildOfferItemIdsUseCase: BuildOfferItemIdsUseCase,
    val smallOfferListItemsUseCase: SmallOfferListItemsUseCase,
    val receiptDetailRepository: ReceiptDetailRepository
)
