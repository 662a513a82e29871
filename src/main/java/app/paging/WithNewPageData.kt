/*
 * Load result pairing the loaded data with the next page key.
 */
package app.paging

data class WithNewPageData<Page, Item>(val data: Item, val nextPage: Page) : LoadResult<Page, Item>
