/*
 * A support-ticket success state that holds an original receipt id.
 */
package app.offers.model

internal data class OriginalReceiptSuccess(
    val originalReceiptId: String,
) : SupportTicketState {
    /**
     * Its string form uses the label Success rather than the class name.
     */
    override fun toString(): String = "Success(originalReceiptId=$originalReceiptId)"
}
