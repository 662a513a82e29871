package galsavex

/** Submission status of a synced receipt: NEW until sent, SKIPPED when the user left it out, FAILED when sending failed. */
enum class FriendsConnectionStatus2 {
    /**
     * NEW holds until a send is attempted or the receipt is skipped.
     */
    NEW,
    SKIPPED,
    FAILED
}
