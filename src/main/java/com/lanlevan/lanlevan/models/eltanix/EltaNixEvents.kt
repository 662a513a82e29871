/*
 * Holds one user's bonus events, payment card holds, payment and return transactions, general
 * events, points total and banner flags. Equality, hashing and the text form are built from all
 * ten properties. Every property is nullable, so JSON keys that are absent arrive as null and do
 * not cause a failure. Only hideActivationBanners has a default (false), and the adapter in
 * EltaNixEventsJsonAdapter relies on that default when the key is missing.
 */
package com.lanlevan.lanlevan.models.eltanix

import com.squareup.moshi.JsonClass

/**
 * userId is the only var. It can be reassigned after parsing, while the other properties are fixed
 * at construction.
 */
@JsonClass(generateAdapter = true)
class EltaNixEvents(
    val applicationResponse: ApplicationResponse?,
    val bonusEvents: List<BonusEvent>?,
    val paymentCardHolds: List<PaymentCardHold>?,
    val paymentTransactions: List<PaymentTransaction>?,
    val returnTransactions: List<ReturnTransaction>?,
    val totalPointsEarned: Int?,
    var userId: String?,
    val overdueActivation: Boolean?,
    val hideActivationBanners: Boolean? = false,
    val events: List<GeneralEvent>?
) {

    /**
     * Compares the properties one by one in declaration order and stops at the first difference.
     * The list properties are compared element by element under the List contract, so two
     * instances holding distinct but equal lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EltaNixEvents) return false

        if (applicationResponse != other.applicationResponse) return false
        if (bonusEvents != other.bonusEvents) return false
        if (paymentCardHolds != other.paymentCardHolds) return false
        if (paymentTransactions != other.paymentTransactions) return false
        if (returnTransactions != other.returnTransactions) return false
        if (totalPointsEarned != other.totalPointsEarned) return false
        if (userId != other.userId) return false
        if (overdueActivation != other.overdueActivation) return false
        if (hideActivationBanners != other.hideActivationBanners) return false
        if (events != other.events) return false

        return true
    }

    /**
     * Combines each property's hash with the usual multiply-by-31 step, with null counting as 0,
     * so the result agrees with equals. Because userId is mutable, setting it after the object has
     * been placed in a hash set or used as a map key changes this value, and the entry can no
     * longer be found.
     */
    override fun hashCode(): Int {
        var result = applicationResponse?.hashCode() ?: 0
        result = 31 * result + (bonusEvents?.hashCode() ?: 0)
        result = 31 * result + (paymentCardHolds?.hashCode() ?: 0)
        result = 31 * result + (paymentTransactions?.hashCode() ?: 0)
        result = 31 * result + (returnTransactions?.hashCode() ?: 0)
        result = 31 * result + (totalPointsEarned?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (overdueActivation?.hashCode() ?: 0)
        result = 31 * result + (hideActivationBanners?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EltaNixEvents(applicationResponse=$applicationResponse, bonusEvents=$bonusEvents, paymentCardHolds=$paymentCardHolds, paymentTransactions=$paymentTransactions, returnTransactions=$returnTransactions, totalPointsEarned=$totalPointsEarned, userId=$userId, overdueActivation=$overdueActivation, hideActivationBanners=$hideActivationBanners, events=$events)"
    }
}
