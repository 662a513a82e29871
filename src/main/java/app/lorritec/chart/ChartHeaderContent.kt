package app.lorritec.chart

import kotlin.jvm.functions.Function0

/**
 * Content of the exit icon slot of the chart card.
 */
class ChartHeaderContent(
    val onClose: () -> Unit,
    val onAction: () -> Unit,
) : Function0<Unit> {
    /**
     * The header slot shows FriendsSectionItem at full container height, routing exit and action
     * through the given callbacks.
     */
    override fun invoke() {
        FriendsSectionItem(
            null,
            containerHeightPercentage = 1f,
            onExit = onClose,
            onAction = onAction
        )
    }
}
