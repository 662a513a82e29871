/*
 * Receipt celebration with id, tier, a confetti flag, and dynamic content values keyed by string.
 */
package offers.ui

import com.eldatra.serialization.dynamiccelebration.DynamicContentValue

data class ReceiptCelebration(
    val id: String,
    val tier: String,
    val showConfetti: Boolean,
    val dynamicContent: Map<String, DynamicContentValue>,
)
