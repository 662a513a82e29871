package offers.ui

import java.time.LocalDateTime

/** The top of a finished receipt's detail: its style, points, store, checkout date and total. */
data class ReceiptHeader(
    val type: Type,
    val points: Int,
    val storeName: String,
    val storeImageUrl: String?,
    val checkoutDate: LocalDateTime,
    val totalPrice: Float,
) {
    /**
     * A physical or digital receipt, each with a plain and a sparkles style.
     */
    enum class Type {
        PHYSICAL,
        DIGITAL,
        PHYSICAL_SPARKLES,
        DIGITAL_SPARKLES,
    }
}
