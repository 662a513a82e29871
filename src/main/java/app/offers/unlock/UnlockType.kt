package app.offers.unlock

/**
 * How an offer was unlocked (`UnlockedFrom.unlockType`); an offer unlocked by watching a video ad
 * counts as a video tier on the offer detail screen.
 */
enum class UnlockType {
    /**
     * Adding a constant makes every exhaustive when over UnlockType fail to compile until it
     * handles the new one.
     */
    VIDEO_AD
}
