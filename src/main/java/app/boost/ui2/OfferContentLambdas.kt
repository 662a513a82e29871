/*
 * Defines two composable slots. One is a rounded skeleton box used as a placeholder. The other is
 * a content wrapper whose signature matches renderOffer's offerImpressionView parameter.
 */
package app.boost.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.LocalDesignTokens
import impression.BrandCardImpressionState

/**
 * The box has no children, so it shows only the skeleton fill color. That fill is drawn at
 * placeholderSize with 8 dp rounded corners.
 */
private val placeholderSlot: @Composable () -> Unit = {
    Box(
        Modifier
            .size(placeholderSize)
            .background(LocalDesignTokens.current.fill.skeleton().color, RoundedCornerShape(8.dp))
    )
}

// Shows the content as is, without tracking impressions.
private val contentSlotLambda: @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit =
    { _, content -> content() }
