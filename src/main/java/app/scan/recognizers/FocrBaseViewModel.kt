package app.scan.recognizers

import androidx.lifecycle.ViewModel
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import receipts.ReceiptProcessor
import scan.ScanRepository

/**
 * Shared base holding the processor, context provider and error reporter; the repository is passed
 * in but not kept as a property.
 */
abstract class FocrBaseViewModel(
    val receiptProcessor: ReceiptProcessor,
    repository: ScanRepository,
    val coroutineContextProvider: CoroutineContextProvider,
    val errorHandlingUtils: ErrorReporter,
): ViewModel()
{

}
