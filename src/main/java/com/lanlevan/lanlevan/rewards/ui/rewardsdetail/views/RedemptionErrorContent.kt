/*
 * Draws the redemption error card image, cropped to fill whatever bounds the caller's modifier
 * gives it.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.R

@Composable
public fun RedemptionErrorContent(modifier: Modifier) {
    val painterRes = painterResource(id = R.drawable.redemption_detail_error_card)
    // The null content description marks the image as decorative, so accessibility services skip
    // it.
    Image(
        painter = painterRes,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
