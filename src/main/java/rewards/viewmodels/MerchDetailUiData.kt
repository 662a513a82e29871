/*
 * Holds the chosen department and size plus the recipient name and mailing address fields as
 * Strings.
 */
package rewards.viewmodels

data class MerchDetailUiData(
    val selectedDepartment: String,
    val selectedSize: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val addressUnit: String,
    val city: String,
    val regionCode: String,
    val zip: String
)
