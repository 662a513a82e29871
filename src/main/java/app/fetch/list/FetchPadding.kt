/*
 * Padding sizes per side; every side defaults to SpacingSize.None.
 */
package app.fetch.list

data class FetchPadding(
	val left: SpacingSize = SpacingSize.None,
	val top: SpacingSize = SpacingSize.None,
	val right: SpacingSize = SpacingSize.None,
	val bottom: SpacingSize = SpacingSize.None
)
