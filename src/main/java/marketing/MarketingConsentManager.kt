package marketing

/**
 * The user's marketing consent, synced after login.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface MarketingConsentManager {
    /**
     * This is a suspend function, so it is called from a coroutine after login.
     */
    suspend fun sync()
}
