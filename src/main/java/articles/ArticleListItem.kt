package articles

/**
 * One help-center search result row: [order] is the article's vote count (rows are ranked by it), [summary] the
 * start of its body.
 */
data class ArticleListItem(
    val order: Int,
    val id: Long,
    val title: String,
    val summary: String,
)
