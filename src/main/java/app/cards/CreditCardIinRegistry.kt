/*
 * Resolves a card number to its issuing network by matching its leading digits against a table of
 * inclusive IIN ranges. NETWORKS_BY_NAME supplies one shared network object per brand. IIN_RANGES
 * refers to those objects and is sorted once, by descending start value.
 * getNetworkNameFromCardNumber scans that sorted list, so longer, more specific prefixes are tried
 * before shorter ones.
 */
package app.cards

object CreditCardIinRegistry {

    /**
     * Returns a positive value when b starts higher, so higher starts sort first; e.g. 628200
     * comes before 6011, then 34, then 4, which also groups the ranges by descending digit count.
     */
    private object StartRangeComparator : (CreditCardIin, CreditCardIin) -> Int {
        override fun invoke(a: CreditCardIin, b: CreditCardIin): Int {
            return b.startRange - a.startRange
        }
    }

    /**
     * This must stay declared above IIN_RANGES, because object properties initialise in order and
     * each range looks up its network here with !!. A missing or not yet initialised entry throws
     * while the object loads.
     */
    val NETWORKS_BY_NAME: Map<String, CreditCardIssuerNetwork> =
        mapOf(
            CardBrand.AMEX.cardName to CreditCardIssuerNetwork(
                CardBrand.AMEX.cardName,
                CardLogoIds.ic_cc_logo_amex
            ),
            CardBrand.CARTEBANCAIRE.cardName to CreditCardIssuerNetwork(
                CardBrand.CARTEBANCAIRE.cardName,
                CardLogoIds.ic_icon_credit_card_generic
            ),
            CardBrand.DINERS.cardName to CreditCardIssuerNetwork(
                CardBrand.DINERS.cardName,
                CardLogoIds.ic_cc_logo_diners
            ),
            CardBrand.DISCOVER.cardName to CreditCardIssuerNetwork(
                CardBrand.DISCOVER.cardName,
                CardLogoIds.ic_cc_logo_discover
            ),
            CardBrand.JCB.cardName to CreditCardIssuerNetwork(
                CardBrand.JCB.cardName,
                CardLogoIds.ic_cc_logo_jcb
            ),
            CardBrand.MIR.cardName to CreditCardIssuerNetwork(
                CardBrand.MIR.cardName,
                CardLogoIds.ic_cc_logo_mir
            ),
            CardBrand.UNIONPAY.cardName to CreditCardIssuerNetwork(
                CardBrand.UNIONPAY.cardName,
                CardLogoIds.ic_cc_logo_unionpay
            ),
            CardBrand.VISA.cardName to CreditCardIssuerNetwork(
                CardBrand.VISA.cardName,
                CardLogoIds.ic_cc_logo_visa
            ),
            CardBrand.MASTERCARD.cardName to CreditCardIssuerNetwork(
                CardBrand.MASTERCARD.cardName,
                CardLogoIds.ic_cc_logo_mastercard
            ),
        )

    // Sorted by descending start range
    val IIN_RANGES: List<CreditCardIin> = listOf(
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.AMEX.cardName]!!, 34, 34, listOf(15)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.AMEX.cardName]!!, 37, 37, listOf(15)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.CARTEBANCAIRE.cardName]!!, 4035, 4035, listOf(16)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.CARTEBANCAIRE.cardName]!!, 4360, 4360, listOf(16)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.DINERS.cardName]!!, 300, 305, listOf(14, 19)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.DINERS.cardName]!!, 3095, 3095, listOf(14, 19)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.DINERS.cardName]!!, 36, 36, listOf(14, 19)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.DINERS.cardName]!!, 38, 39, listOf(14, 19)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.DISCOVER.cardName]!!, 6011, 6011, listOf(16, 19)),
        CreditCardIin(
            NETWORKS_BY_NAME[CardBrand.DISCOVER.cardName]!!,
            622126,
            622925,
            listOf(16, 19)
        ),
        CreditCardIin(
            NETWORKS_BY_NAME[CardBrand.DISCOVER.cardName]!!,
            624000,
            626999,
            listOf(16, 19)
        ),
        CreditCardIin(
            NETWORKS_BY_NAME[CardBrand.DISCOVER.cardName]!!,
            628200,
            628899,
            listOf(16, 19)
        ),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.DISCOVER.cardName]!!, 64, 65, listOf(16, 19)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.JCB.cardName]!!, 3528, 3589, listOf(16, 19)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.MASTERCARD.cardName]!!, 2221, 2720, listOf(16)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.MASTERCARD.cardName]!!, 51, 55, listOf(16)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.MIR.cardName]!!, 2200, 2204, listOf(16)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.UNIONPAY.cardName]!!, 62, 62, listOf(16, 19)),
        CreditCardIin(NETWORKS_BY_NAME[CardBrand.UNIONPAY.cardName]!!, 81, 81, listOf(16, 19)),

        CreditCardIin(NETWORKS_BY_NAME[CardBrand.VISA.cardName]!!, 4, 4, listOf(16)),
    ).sortedWith(FunctionComparator(StartRangeComparator))

    /**
     * The network of the first range (longest start first) that holds the number's leading digits,
     * or null when none does.
     */
    fun getNetworkNameFromCardNumber(cardNumber: String): CreditCardIssuerNetwork? =
        IIN_RANGES.firstOrNull { iin ->
            val prefix = cardNumber.take(iin.startRange.toString().length)
            // Takes as many digits as the start value has and requires that many to exist, so "3"
            // is never tested against 34 and an empty number yields null. For example, "4035..."
            // reaches Carte Bancaire's 4035 before Visa's 4, and "622130..." hits Discover's
            // 622126..622925 before UnionPay's 62. The leading digits must be digits only, or
            // toInt throws.
            prefix.length == iin.startRange.toString().length &&
                prefix.toInt() in iin.startRange..iin.endRange
        }?.creditCardIssuerNetwork
}
