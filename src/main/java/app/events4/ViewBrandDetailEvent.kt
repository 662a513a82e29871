package app.events4

/**
 * Asks the main presenter to open the brand detail of [brandId]; [categoryName] is the category
 * it was found under, if any.
 */
data class ViewBrandDetailEvent(val brandId: String?, val categoryName: String? = null) : UiEvent
