package brands

/**
 * Brand data MainActivity refreshes once the user is logged in.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface BrandRepository {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun refresh()
}
