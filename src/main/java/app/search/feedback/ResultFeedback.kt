package app.search.feedback

/** The internal feedback given on one search result; each kind reports its own analytics event. */
enum class ResultFeedback(private val analyticsName: String) {
    None("search_result_feedback"),
    Relevant("search_result_feedback_relevant"),
    Irrelevant("search_result_feedback_irrelevant");

    /**
     * Each constant, None included, reports its own distinct event name.
     */
    fun eventName(): String = analyticsName
}
