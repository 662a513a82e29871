package app.repos.continuations

/** Told when a submitted receipt reaches FINISHED (ReceiptRepository.finishedReceiptListener). */
fun interface FinishedReceiptListener {
    fun onReceiptFinished()
}
