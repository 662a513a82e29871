/*
 * Each composable lambda is held in a field of a singleton object, so it is created once and the
 * same instance is passed on every composition rather than a new lambda per call.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.stringResource
import app.ui.components.LoadingIndicator
import app.ui.theme.LocalTypography
import com.lanlevan.lanlevan.R

/**
 * Shared composable lambdas for the trophy page: app bar actions, back button,
 * loading indicator, share icon and share button label.
 */
object ComposableSingletons3 {
    // The app bar has no actions.
    val `lambda-1`: @Composable RowScope.() -> Unit = {}

    // Round back button.
    val `lambda-2`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(BonesLocals.colors.backButtonBackground, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The box clips to a circle before drawing its rectangular background, so the
            // background appears as a 32dp circle, and the arrow icon sits centered on it with the
            // theme's back button tint.
            Icon(
                painter = painterResource(R.drawable.trophy_back_arrow),
                contentDescription = stringResource(StringIds.navigate_up_description, 0),
                tint = BonesLocals.colors.backButtonTint,
            )
        }
    }

    /**
     * Takes no arguments and only delegates to the shared LoadingIndicator.
     */
    val `lambda-3`: @Composable () -> Unit = { LoadingIndicator() }

    /**
     * The share icon has a null content description, so it adds no spoken label of its own.
     */
    val `lambda-4`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_share), contentDescription = null)
    }

    /**
     * The share button label uses the button text style read from LocalTypography at composition
     * time.
     */
    val `lambda-5`: @Composable () -> Unit = {
        TextComponent(
            stringResource(StringIds.pr_trophy_page_share_button, 0),
            style = LocalTypography.current.body.button,
        )
    }
}
