/*
 * Stores a club's id, name and prefix, which setClubInfo fills together and withClubInfo reads
 * back.
 */
package app.club.events

abstract class ClubInfo {
    var clubId: String? = null
    var clubName: String? = null
    var clubPrefix: String? = null

    fun setClubInfo(
        clubId: String,
        clubName: String,
        clubPrefix: String,
    ) {
        this.clubId = clubId
        this.clubName = clubName
        this.clubPrefix = clubPrefix
    }

    // Runs the block only once all three values have been set.
    fun withClubInfo(block: (String, String, String) -> Unit) {
        // Local copies let the null checks smart-cast, which the mutable properties themselves do
        // not allow.
        val id = clubId
        val name = clubName
        val prefix = clubPrefix
        if (id != null && name != null && prefix != null) {
            block(id, name, prefix)
        }
    }
}
