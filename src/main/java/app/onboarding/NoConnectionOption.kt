package app.onboarding

/**
 * Stateless SubmitEvent singleton; equality is by type. (Moved from Java: a Java class cannot
 * implement the sealed Kotlin SubmitEvent.)
 */
data object NoConnectionOption : SocialNavigationManager.SubmitEvent {
    // Defers to the shared reducer, so the state it gives depends only on enabled.
    override fun toState(isSocialEnabled: Boolean) =
        SocialNavigationManager.SubmitEvent.SubmitEventReducer.toState(this, isSocialEnabled)

    /**
     * Overridden so logs show "NoConnection" rather than the data object's own name.
     */
    override fun toString(): String = "NoConnection"
}
