package preferences

/**
 * The user's preferences, synced after login.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface UserPreferencesRepository {
    /**
     * Called after login; an implementation may do nothing.
     */
    suspend fun sync()
}
