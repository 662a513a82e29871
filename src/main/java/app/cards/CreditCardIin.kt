/*
 * One inclusive IIN prefix range of a network, with allowed number lengths.
 */
package app.cards

data class CreditCardIin(
    val creditCardIssuerNetwork: CreditCardIssuerNetwork,
    val startRange: Int,
    val endRange: Int,
    val cardNumberMaxLength: List<Int>,
)
