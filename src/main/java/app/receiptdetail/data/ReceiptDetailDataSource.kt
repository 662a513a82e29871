package app.receiptdetail.data

/** The receipt detail screen's data source (ReceiptDetailRemoteDataSource); callers use the concrete source's members. */
interface ReceiptDetailDataSource
