package activity

/** What a social activity card is about. */
enum class ActivityCategory {
    RECEIPT_PROCESSED,
    REWARD_REDEMPTION,
    GAMEPLAY,
    GAMEPLAY_POINTS_BANNER,
    OFFERWALL,
    JOINED_CLUB,
    JOINED_CLUB_V2,
    MILESTONE_PROGRESS,
    LOYALTY_PROGRESS,
    /**
     * The category for anything none of the other constants names.
     */
    UNKNOWN,
}
