/*
 * Seed values for the offers form, all null by default; toString labels them Offers.
 */
package app.fetch.state

import com.eldatra.user.data.api.models.User

data class OffersFormInitialData(
    val initialGender: User.Gender? = null,
    val initialBirthday: String? = null,
    val initialZipCode: String? = null
) : DemographicFormInitialData {
    override fun toString(): String =
        "Offers(initialGender=$initialGender, initialBirthday=$initialBirthday, initialZipCode=$initialZipCode)"
}
