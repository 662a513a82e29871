/*
 * Builds a single-line, stadium-shaped Material search field whose leading and trailing slots
 * change with focus and content. Focus is tracked in a saveable Boolean that onFocusChanged
 * updates. While it is true and a clearFocusButton is given, the leading slot shows that button
 * wired to ClearSearchAction; otherwise it shows the caller's leadingIcon or a default search
 * icon. The trailing slot shows a clear-text button only while value is non-empty. The caller owns
 * the text: edits leave through onValueChange and must come back as value, and searchBarColors
 * supplies theme colours with transparent indicator lines.
 */
package app.searchbar

import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.DrawableResourceIds
import app.pointicon.TextComponent
import ui.strings.stringResource as localizedString
import app.resources4.StringIds

/**
 * Shared box size for the search and clear icons; ClearIconContent pads 4 dp inside it, so its
 * glyph is drawn at 16 dp.
 */
val iconSize: Dp = 24.dp

/**
 * Holds no text of its own, so typing shows nothing unless the caller feeds the string from
 * onValueChange back in as value; a null clearFocusButton keeps the leading slot out of its
 * focused mode.
 */
@Composable
fun SearchBar(
    value: String,
    modifier: Modifier,
    placeholder: String?,
    enabled: Boolean = true,
    colors: TextFieldColors = searchBarColors(),
    onValueChange: (String) -> Unit = NoOpStringConsumer,
    onSearch: KeyboardActionScope.() -> Unit = NoOpReceiverLambda,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    label: String? = null,
    clearIcon: (@Composable () -> Unit)? = SearchBarComposables.clearIconLambda,
    emptyTrailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    clearFocusButton: (@Composable (onClick: () -> Unit) -> Unit)? = SearchBarComposables.clearFocusButtonLambda,
) {
    // Read once here so the clear-focus action and the IME Done handler both release focus through
    // the same manager.
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the focus flag across recreation, such as a configuration change,
    // starting at false; onFocusChanged below overwrites it whenever focus moves.
    val hasFocus = rememberSaveable(init = MutableBoolStateFactory)
    // Once text is entered, the trailing slot becomes a button that clears it
    val trailingIcon: (@Composable () -> Unit)? = if (value.isEmpty()) {
        // With empty text no clear button appears, and a null emptyTrailingIcon leaves the
        // trailing slot blank.
        emptyTrailingIcon
    } else {
        {
            // The remember call is keyed on onValueChange, so one ClearTextAction is kept until
            // the caller passes a different handler, and a tap always sends an empty string to the
            // current one.
            IconButton(
                onClick = remember(onValueChange) { ClearTextAction(onValueChange) },
                modifier = Modifier.automationId("search_bar_clear_button", false),
            ) {
                // A null clearIcon still leaves a tappable clear button, just with nothing drawn
                // inside it.
                clearIcon?.invoke()
            }
        }
    }
    // The caller's modifier is chained after the full-width, focus and automation modifiers and
    // before the border, so the 1 dp border comes last in the chain, drawn in the same Stadium
    // shape as the field.
    val fieldModifier = Modifier
        .fillMaxWidth()
        .onFocusChanged { state -> hasFocus.value = state.isFocused }
        .automationId("search_bar", false)
        .then(modifier)
        .border(1.dp, AppTheme.palette.borderColor, BonesLocals.shapes.Stadium)
    // The same Stadium shape is passed to the TextField so its background fills the outline the
    // border draws.
    val shape = BonesLocals.shapes.Stadium
    val textStyle = LocalAppTypography.current.body.medium

    // The IME shows a Search key, which runs onSearch; onDone, which clears focus and hides the
    // keyboard, runs only if a Done action arrives. The placeholder uses the caller's text or the
    // localized hint, ellipsized to one line.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            TextComponent(
                text = placeholder ?: localizedString(StringIds.search_bar_hint),
                modifier = Modifier.automationId("search_bar_placeholder", false),
                color = LocalAppColors.current.text.secondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.medium,
            )
        },
        leadingIcon = {
            // While focused, the leading slot offers a button that drops focus
            if (hasFocus.value && clearFocusButton != null) {
                // Tapping force-clears focus, which makes onFocusChanged set hasFocus to false, so
                // the slot falls back to leadingIcon or the search icon.
                clearFocusButton(ClearSearchAction(keyboardController, focusManager))
            } else if (leadingIcon != null) {
                leadingIcon()
            } else {
                // Default search icon when no leadingIcon is supplied; it reuses the hint string
                // as its accessibility description.
                Icon(
                    painter = painterResource(DrawableResourceIds.ic_icon_search),
                    contentDescription = localizedString(StringIds.search_bar_hint),
                    modifier = Modifier
                        .size(iconSize)
                        .automationId("search_bar_search_icon", false),
                    tint = AppTheme.palette.iconTint,
                )
            }
        },
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus(true)
                keyboardController?.hide()
            },
            onSearch = onSearch,
        ),
        singleLine = true,
        maxLines = 1,
        shape = shape,
        colors = colors,
    )
}

/**
 * Builds field colours from the theme with all four indicator lines transparent, so only the
 * stadium border outlines the field; the leading icon colour can be overridden, but the trailing
 * icon always uses the theme's icon colour.
 */
@Composable
fun searchBarColors(
    iconColor: Color = AppTheme.palette.iconColor,
    backgroundColor: Color = AppTheme.palette.surfaceColor,
): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        textColor = LocalAppColors.current.text.primary(),
        backgroundColor = backgroundColor,
        cursorColor = LocalAppColors.current.text.primary(),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        leadingIconColor = iconColor,
        trailingIconColor = AppTheme.palette.iconColor,
        placeholderColor = LocalAppColors.current.text.secondary(),
        disabledPlaceholderColor = LocalAppColors.current.text.secondary(),
    )
