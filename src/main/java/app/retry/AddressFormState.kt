/*
 * Holds the field states of a shipping address form and derives two values from them: whether the
 * form can be submitted, and a three-line printable address built from the current texts and zip
 * code.
 */
package app.retry

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import app.ui.state2.AutofillPhase
import app.ui.state2.TextFieldState
import app.ui.state2.ZipInputState

class AddressFormState(
    val firstName: TextFieldState,
    val lastName: TextFieldState,
    val addressLine1: TextFieldState,
    val addressLine2: TextFieldState,
    val city: TextFieldState,
    val region: TextFieldState,
    val zipCodeInputState: ZipInputState,
    val firstNameError: String,
    val lastNameError: String,
    val address1Error: String,
    address2Error: String,
    val cityError: String,
    regionError: String,
) {
    // addressLine2 is not validated
    val isFormValid by derivedStateOf {
        // True only when each checked field's error is null and the zip input's phase is exactly
        // Valid; any other phase makes the whole form invalid.
        firstName.error == null &&
            lastName.error == null &&
            addressLine1.error == null &&
            city.error == null &&
            region.error == null &&
            zipCodeInputState.validityState == AutofillPhase.Valid
    }

    /**
     * Exposed as a State object rather than a delegate, so readers go through value; an empty
     * second address line still leaves a trailing space on line two.
     */
    val displayAddress =
        derivedStateOf {
            val fName = firstName.text
            val lName = lastName.text
            val add1 = addressLine1.text
            val add2 = addressLine2.text
            val adCity = city.text
            val adState = region.text
            val adZip = zipCodeInputState.zipCode
            """
            $fName $lName
            $add1 $add2
            $adCity, $adState $adZip
        """.trimIndent()
        }
}
