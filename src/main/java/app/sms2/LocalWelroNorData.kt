/*
 * Pairs a user id with an enabled flag, with value equality from the data class.
 */
package app.sms2

data class LocalWelroNorData(
    val userId: String,
    val enabled: Boolean
)
