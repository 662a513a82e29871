/*
 * Margin sizes per side, medium horizontally and none vertically by default.
 */
package app.fetch.list

data class FetchMargin(
    val left: SpacingSize = SpacingSize.Medium,
    val top: SpacingSize = SpacingSize.None,
    val right: SpacingSize = SpacingSize.Medium,
    val bottom: SpacingSize = SpacingSize.None
)
