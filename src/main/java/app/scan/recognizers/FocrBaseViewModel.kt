package app.scan.recognizers

import androidx.lifecycle.ViewModel
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import app.ui.coroutines.CoroutineContextOwner

/**
 * Shared base holding the processor, context provider and error reporter.
 */
abstract class FocrBaseViewModel(
    val receiptProcessor: ReceiptProcessor,
    override val coroutineContextProvider: CoroutineContextProvider,
    val errorHandlingUtils: ErrorReporter,
): ViewModel(), CoroutineContextOwner
{

}
