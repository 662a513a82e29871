/*
 * Models one row in the referred-friends list, with every case exposing an entered date, a name
 * and a scan date. A friend who earned points carries the earned text and a real scan date.
 * Pending and unknown friends have no scan date yet. Only pending friends carry a nudge callback.
 */
package app.referral4

sealed interface FriendEntry {

    val enteredDate: String
    val name: String
    val scanDate: String

    data class PointsEarned(
        val pointsEarnedText: String,
        override val enteredDate: String,
        val scanDateString: String,
        override val name: String
    ) : FriendEntry {
        override val scanDate: String = scanDateString
    }

    data class Pending(
        val onNudgeClick: (String) -> Unit,
        override val enteredDate: String,
        override val name: String,
    ) : FriendEntry {
        /**
         * No scan has happened yet, so a fixed placeholder fills the date column.
         */
        override val scanDate = "--/--/--"
    }

    data class Unknown(
        override val enteredDate: String,
        override val name: String
    ) : FriendEntry {
        override val scanDate = "--/--/--"
    }
}
