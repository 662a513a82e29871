/*
 * Holds the layout and styling choices a list item applies to its view, such as spacing,
 * alignment, colours, elevation and border. Equality and hashing are written by hand so that both
 * cover the same set of properties, so equal instances always share a hash code.
 */
package app.fetch.list

data class FetchStyleOptions(
	val padding: FetchPadding = FetchPadding(),
	val margin: FetchMargin = FetchMargin(),
	val wrapContent: Boolean = false,
	val matchParent: Boolean = false,
	val fetchContainerConstraints: FetchContainerConstraints = FetchContainerConstraints(),
	val justification: ContentAlignment = ContentAlignment.Center,
	val backgroundColor: ColorToken? = null,
	val backgroundDrawable: Int? = null,
	val applyBackgroundColorToDrawable: Boolean = false,
	val textColor: ColorToken? = null,
	val elevation: SpacingSize? = null,
	// The per-item border/bottom-inset flag the list screens pass (15 showBorder, 12 addBottomInset callers)
	val showBorder: Boolean = false
) {
	// applyBackgroundColorToDrawable takes no part in equality or hashing
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FetchStyleOptions) return false
		if (padding != other.padding) return false
		if (margin != other.margin) return false
		if (wrapContent != other.wrapContent) return false
		if (matchParent != other.matchParent) return false
		if (justification != other.justification) return false
		if (backgroundColor != other.backgroundColor) return false
		if (backgroundDrawable != other.backgroundDrawable) return false
		if (textColor != other.textColor) return false
		if (elevation != other.elevation) return false
		if (fetchContainerConstraints != other.fetchContainerConstraints) return false
		if (showBorder != other.showBorder) return false
		return true
	}

	override fun hashCode(): Int {
		// Each property is folded in as result = 31 * result + its hash. A null nullable property
		// adds 0, and backgroundDrawable adds its raw Int value. ItemDiffCallback compares hash
		// codes, and a FetchCardListItem's hash includes these options. So changing only
		// applyBackgroundColorToDrawable leaves that item's content judged unchanged.
		var result = padding.hashCode()
		result = 31 * result + margin.hashCode()
		result = 31 * result + wrapContent.hashCode()
		result = 31 * result + matchParent.hashCode()
		result = 31 * result + justification.hashCode()
		result = 31 * result + (backgroundColor?.hashCode() ?: 0)
		result = 31 * result + (backgroundDrawable ?: 0)
		result = 31 * result + (textColor?.hashCode() ?: 0)
		result = 31 * result + (elevation?.hashCode() ?: 0)
		result = 31 * result + fetchContainerConstraints.hashCode()
		result = 31 * result + showBorder.hashCode()
		return result
	}
}
