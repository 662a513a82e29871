/*
 * Holds fixed composable slots for the reward detail screen: an empty placeholder, a
 * device-verification warning banner, three parts of an empty state, and a share icon and label.
 * Each is a stored lambda on an object, so every caller gets the same instance. Text comes from
 * localized string resources and is styled from the current style and color locals.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.DrawableResourceIds
import app.pointicon.TextComponent
import designtokens.DesignTokensHolder
import icon.ImageVectorIcon
import app.ui.image.PainterIcon
import iconset.Icons
import iconset.share
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults

object RewardDetailComposables {
    /**
     * Draws nothing; fits where a composable slot is required but no content is wanted.
     */
    val placeholderLambda: @Composable () -> Unit = {}

    /**
     * Declared on AnimatedVisibilityScope so it can be passed as AnimatedVisibility content; it
     * draws an alert-colored rounded row holding an icon and a message.
     */
    val verifyDeviceSpamLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .background(
                    color = BonesLocals.bonesShape.alert.background,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .automationId(key = "verify_device_spam_container", false),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description, so accessibility services skip the icon and the text beside
            // it carries the meaning.
            PainterIcon(
                painter = painterResource(id = DrawableResourceIds.ic_alert),
                contentDescription = null,
                modifier = Modifier.automationId(key = "verify_device_spam_warning_icon", false),
                tint = BonesLocals.bonesShape.alert.content,
            )
            // Icon and text share the alert content color, keeping them readable on the alert
            // background.
            TextComponent(
                text = LocaleStrings.quantityStringResource(StringIds.devicestatus_postSend, 0),
                modifier = Modifier.automationId(key = "verify_device_spam_text", false),
                color = BonesLocals.bonesShape.alert.content,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.caption,
            )
        }
    }

    /**
     * Decorative image with no content description; the automation id lets tests find it.
     */
    val emptyStateImageLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = DrawableResourceIds.empty_box),
            contentDescription = null,
            modifier = Modifier.automationId(key = "reward_detail_empty_image", false),
        )
    }

    /**
     * The title uses the strong headline style and 32 dp of top padding, more than the 12 dp given
     * to the subtitle.
     */
    val emptyStateTitleLambda: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.reward_detail_empty_title, 0),
            modifier = Modifier
                .padding(top = 32.dp)
                .automationId(key = "reward_detail_empty_title", false),
            textAlign = TextAlign.Center,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.headline,
        )
    }

    /**
     * The subtitle takes the secondary text color from design tokens, setting it below the title
     * in emphasis.
     */
    val emptyStateSubtitleLambda: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.reward_detail_empty_subtitle, 0),
            modifier = Modifier
                .padding(top = 12.dp)
                .automationId(key = "reward_detail_empty_subtitle", false),
            color = DesignTokensHolder.designTokensLazy.current.text.secondary(),
            textAlign = TextAlign.Center,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body,
        )
    }

    /**
     * Share icon with no content description of its own.
     */
    val shareLambda: @Composable () -> Unit = {
        ImageVectorIcon(
            imageVector = Icons.share,
            contentDescription = null,
        )
    }

    /**
     * Label for sharing with a friend, using default text style and color.
     */
    val shareToFriendLambda: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.share_to_friend, 0),
        )
    }
}
