/*
 * Display data for one support category; iconUrl may be null.
 */
package support

data class SupportCategoryDisplayItem(
    val id: String,
    val name: String,
    val tag: String,
    val iconUrl: String?
)
