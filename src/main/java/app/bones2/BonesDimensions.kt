/*
 * Top-level set of theme dimensions, nesting per-component size groups for buttons, corners,
 * accordions, tab bars, tabs, notifications and LorriTec.
 */
package app.bones2

public data class BonesDimensions(
  public val Button: ButtonDimensions,
  public val CornerRadius: CornerRadius,
  public val Accordion: AccordionDimensions,
  public val TabBar: TabBarDimensions,
  public val Tab: TabDimensions,
  public val Notification: NotificationDimensions,
  public val LorriTec: LorriTecDimensions,
)
