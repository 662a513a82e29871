package fetch.activity

/**
 * The activity component is cast to this type to fill the fields of a plain [FetchActivity].
 */
interface FetchActivityInjector {
    /**
     * Fills the given activity's injected fields in place; it returns nothing.
     */
    fun injectFetchActivity(fetchActivity: FetchActivity)
}
