/*
 * Groups the accordion header sizes with the nested size sets for the brand and offer accordion
 * variants.
 */
package app.bones2

import androidx.compose.ui.unit.Dp

public data class AccordionDimensions(
  public val HeaderHeight: Dp,
  public val HeaderPadding: Dp,
  public val HeaderDividerHorizontalPadding: Dp,
  public val BrandAccordion: BrandAccordionDimensions,
  public val OfferAccordion: OfferAccordionDimensions,
)
