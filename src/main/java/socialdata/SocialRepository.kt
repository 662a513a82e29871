package socialdata

/**
 * The user's social data, refreshed after login.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface SocialRepository {
    /**
     * Suspends until done; DefaultSocialRepository's version returns at once.
     */
    suspend fun refresh()
}
