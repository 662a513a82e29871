/*
 * Wraps the icon button sizes, the only button dimension group.
 */
package app.bones2

public data class ButtonDimensions(
  public val Icon: IconButtonDimensions,
)
