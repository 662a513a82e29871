package dashboard

/** What a receipt's dashboard event asks the app to do. */
enum class DashboardAction {
    /**
     * The only constant, so every dashboard action resolves to UNKNOWN.
     */
    UNKNOWN,
}
