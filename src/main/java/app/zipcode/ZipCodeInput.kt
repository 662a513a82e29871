package app.zipcode

/**
 * A zip code as the user typed it, handed from the input field to validation.
 */
data class ZipCodeInput(val value: String)
