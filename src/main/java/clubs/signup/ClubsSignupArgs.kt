/*
 * Holds a signup screen's club id and entry point; prints as Args.
 */
package clubs.signup

data class ClubsSignupArgs(
    val clubId: String,
    val clubEntryPoint: String,
) {
    override fun toString(): String {
        return "Args(clubId=$clubId, clubEntryPoint=$clubEntryPoint)"
    }
}
