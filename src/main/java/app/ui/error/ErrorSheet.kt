/*
 * Two composables fill the icon, title, subtitle and action slots of BaseErrorBottomSheet and pass
 * modifier and onClose through unchanged. The first builds the slots from plain strings and a
 * drawable id. The second reads every slot from one ErrorContentProvider. In both, the action
 * button falls back to onClose when no separate callback is given, so the button has a handler
 * either way.
 */
package app.ui.error

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.Drawables
import app.error3.ErrorContentProvider
import app.error.showActionButton
import app.error.showErrorAction
import app.error.showErrorIcon
import app.error.showIcon
import app.error.showSubtitle
import app.error.showSubtitleText
import app.error.showTitle
import app.error.showTitleText
import ui.strings.LocaleStrings
import app.resources4.StringIds
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The default title and button text come from quantityStringResource with a count of 0. The title
 * also serves as the icon's content description.
 */
@Composable
fun ErrorBottomSheet(
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    iconRes: Int = Drawables.ic_broken_light_bulb,
    title: String = LocaleStrings.quantityStringResource(StringIds.generic_server_error, 0),
    buttonText: String = LocaleStrings.quantityStringResource(StringIds.fetch_ok, 0),
    onButtonClick: (() -> Unit)? = null,
    onClose: () -> Unit,
) {
    // A null subtitle leaves its slot empty. The icon takes 17% of the available width and 32% of
    // the available height.
    BaseErrorBottomSheet(
        modifier = modifier,
        onClose = onClose,
        iconContent = {
            showIcon(
                iconResId = iconRes,
                modifier = Modifier.fillMaxWidth(0.17f).fillMaxHeight(0.32f),
                contentDescription = title,
            )
        },
        titleContent = { showTitleText(content = title) },
        subtitleContent = {
            subtitle?.let { showSubtitleText(content = it) }
        },
        actionContent = {
            showActionButton(
                button = buttonText,
                onClick = onButtonClick ?: onClose,
            )
        },
    )
}

/**
 * With no provider given, it shows ErrorContentProvider.serverError.
 */
@Composable
fun ErrorBottomSheetWithContent(
    modifier: Modifier = Modifier,
    contentProvider: ErrorContentProvider = ErrorContentProvider.serverError,
    onRetry: (() -> Unit)? = null,
    onClose: () -> Unit,
) {
    // If onRetry is null, the action button closes the sheet instead of retrying.
    BaseErrorBottomSheet(
        modifier = modifier,
        onClose = onClose,
        iconContent = {
            showErrorIcon(
                error = contentProvider,
                modifier = Modifier.fillMaxWidth(0.17f).fillMaxHeight(0.32f),
            )
        },
        titleContent = { showTitle(error = contentProvider) },
        subtitleContent = { showSubtitle(error = contentProvider) },
        actionContent = {
            showErrorAction(
                error = contentProvider,
                onClick = onRetry ?: onClose,
            )
        },
    )
}
