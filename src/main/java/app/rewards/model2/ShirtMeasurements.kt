/*
 * Holds a shirt's chest, body and sleeve measurements as text.
 */
package app.rewards.model2

internal data class ShirtMeasurements(
    val chest: String,
    val bodyLength: String,
    val sleeveLength: String,
)
