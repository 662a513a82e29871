/*
 * Converts saved cards between the app's CreditCardInfo and GeckoView's Autocomplete.CreditCard in
 * both directions. The network field is dropped on the way into GeckoView and is worked out again
 * on the way back from the card number.
 */
package app.autofill2

import app.cards.CreditCardIinRegistry
import creditcard.CreditCardInfo
import org.mozilla.geckoview.Autocomplete

fun CreditCardInfo.toGeckoCreditCard(): Autocomplete.CreditCard {
    return Autocomplete.CreditCard.Builder()
        .guid(guid)
        .name(name)
        .number(number)
        .expirationMonth(expirationMonth)
        .expirationYear(expirationYear)
        .build()
}

fun Autocomplete.CreditCard.fromGeckoCreditCard(): CreditCardInfo {
    // The issuer network is looked up from the digits of the card number only.
    val digits = number.filter { it.isDigit() }
    // When the registry finds no network for the digits, the network becomes an empty string
    // rather than null; the number stored below keeps its original formatting.
    val network = CreditCardIinRegistry.getNetworkNameFromCardNumber(digits)?.name.orEmpty()
    return CreditCardInfo(
        guid = guid,
        name = name,
        number = number,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        network = network,
    )
}
