/*
 * Renders a body text clipped to a line limit, with a fading label beneath it that expands and
 * collapses the text. There are two variants: one for plain text and one that makes links
 * clickable. Each call remembers three states: an override text, the expanded flag and a flag that
 * shows the label. The body's onTextLayout callback writes the line count into a per-composition
 * IntRef and clears the show flag once the text fits. VisibleLineDrawer reads that count when the
 * label draws. Clicking the label runs ToggleExpandAction, which flips expanded so the body
 * recomposes with no line limit.
 */
package app.boost.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.bones2.BonesLocals
import app.linktext.LinkableText
import app.linktext.LinkableTextWithLineHeight
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.testing.withTestTag
import kotlin.jvm.internal.Ref
import ui.strings.LocaleStrings

// Shows [bodyText] truncated to [maxLines] lines. While the text overflows (or
// when [expandable] is set) a label below it toggles between the collapsed and
// the fully expanded text.
@Composable
fun ExpandableText(
    bodyText: String,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    color: Color = BonesLocals.current.colors.bodyText,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    style: TextStyle,
    expandText: String = LocaleStrings.stringResource(StringIds.expandable_text_default_expanded),
    expandModifier: Modifier,
    expandColor: Color = BonesLocals.current.colors.expandLabel,
    expandStyle: TextStyle,
    collapseText: String = LocaleStrings.stringResource(StringIds.expandable_text_default_condensed),
    expandable: Boolean,
    maxLines: Int = 3,
) {
    // When this is non-null it is shown instead of bodyText. It is keyed on bodyText, so a new
    // text starts it at null, and every toggle click also sets it back to null.
    val textOverride = remember(bodyText) { mutableStateOf<String?>(null) }
    // This is not keyed on bodyText, so an expanded view stays expanded when a new bodyText
    // arrives.
    val expanded = remember { mutableStateOf(false) }
    // Starts true and is only ever set to false, so the toggle shows until a layout proves the
    // text fits or a non-expandable click hides it. A new bodyText starts it at true again.
    val showToggle = remember(bodyText) { mutableStateOf(true) }
    // Holds the latest layout of the body and is replaced on every onTextLayout call.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // LayoutResultListener fills this with the pixel size of the toggle label each time the label
    // lays out.
    val toggleSize = remember { mutableStateOf<IntSize?>(null) }

    Column(modifier = modifier) {
        // This is a plain holder rather than Compose state, so writes from onTextLayout cause no
        // recomposition; VisibleLineDrawer reads the value when the label draws, which happens
        // after layout.
        val lineCount = Ref.IntRef()
        // Starting at Int.MAX_VALUE makes VisibleLineDrawer draw the label until the body reports
        // its real line count.
        lineCount.element = Int.MAX_VALUE
        // The body has no line limit while expanded and ends with an ellipsis after maxLines
        // otherwise; its size change animates over 100 ms after a 50 ms delay.
        TextComponent(
            text = textOverride.value ?: bodyText,
            modifier = Modifier
                .withTestTag("expandable_text_body_id", false)
                .animateContentSize(tween(durationMillis = 100, delayMillis = 50, easing = LinearEasing))
                .then(textModifier),
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
            onTextLayout = { result ->
                layoutResult.value = result
                lineCount.element = result.multiParagraph.lineCount
                // Text fits completely: no toggle needed
                if (!result.hasVisualOverflow && maxLines >= lineCount.element) {
                    // Example with maxLines 3: a two-line text has no overflow and 3 >= 2, so the
                    // label is hidden. A collapsed long text is cut to 3 lines and overflows, so
                    // the label stays. The same text expanded to 5 lines has no overflow, but 3 >=
                    // 5 fails, so the collapse label stays as well.
                    showToggle.value = false
                }
            },
            style = style,
        )
        if (showToggle.value) {
            // Crossfades the label whenever expanded flips. The content reads expanded.value
            // rather than its lambda argument, so during the fade both layers show the label for
            // the new state.
            AnimatedContent(
                targetState = expanded.value,
                transitionSpec = ExpandTransitionSpec,
            ) { _ ->
                val label = if (expanded.value) expandText else collapseText
                // The keys are the state holders themselves, so the action is rebuilt only when
                // expandable changes or a new bodyText replaces textOverride and showToggle.
                val onToggle = remember(expanded, textOverride, expandable, showToggle) {
                    ToggleExpandAction(expandable, expanded, textOverride, showToggle)
                }
                // Copies the label's measured size into toggleSize on every layout of the label.
                val onLabelLayout = remember(toggleSize) { LayoutResultListener(toggleSize) }
                // VisibleLineDrawer skips drawing while the body reports fewer lines than
                // maxLines; even then the label keeps its space and stays clickable, because
                // drawWithContent affects only drawing.
                TextComponent(
                    text = label,
                    modifier = Modifier
                        .drawWithContent(VisibleLineDrawer(lineCount, maxLines))
                        .clickable(onClick = onToggle)
                        .withTestTag("expandable_text_expand_id", false)
                        .then(expandModifier),
                    color = expandColor,
                    onTextLayout = onLabelLayout,
                    style = expandStyle,
                )
            }
        }
    }
}

// Like [ExpandableText], but the body text is rendered with clickable links
// reported through [onUrlClicked].
@Composable
fun LinkableExpandableText(
    bodyText: String,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle,
    expandText: String = LocaleStrings.stringResource(StringIds.expandable_text_default_expanded),
    expandModifier: Modifier = Modifier,
    expandColor: Color = BonesLocals.current.colors.expandLabel,
    expandStyle: TextStyle = LocalTextStyle.current,
    collapseText: String = LocaleStrings.stringResource(StringIds.expandable_text_default_condensed),
    expandable: Boolean = true,
    maxLines: Int,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    lineHeight: TextUnit,
    onUrlClicked: (String, Int) -> Unit,
) {
    // These states have the same lifetimes as in ExpandableText: the override and the show flag
    // reset when bodyText changes, and expanded survives the change.
    val textOverride = remember(bodyText) { mutableStateOf<String?>(null) }
    val expanded = remember { mutableStateOf(false) }
    val showToggle = remember(bodyText) { mutableStateOf(true) }
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val toggleSize = remember { mutableStateOf<IntSize?>(null) }

    Column(modifier = modifier) {
        val lineCount = Ref.IntRef()
        lineCount.element = Int.MAX_VALUE
        // Only an exact 0.sp selects the plain LinkableText. Any other value, including
        // TextUnit.Unspecified (which does not equal 0.sp), goes to LinkableTextWithLineHeight
        // with that line height.
        if (lineHeight == 0.sp) {
            LinkableText(
                text = textOverride.value ?: bodyText,
                modifier = Modifier
                    .withTestTag("linkable_expandable_text_body_id", false)
                    .animateContentSize(tween(durationMillis = 100, delayMillis = 50, easing = LinearEasing))
                    .then(textModifier),
                style = style,
                overflow = overflow,
                maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
                onTextLayout = { result ->
                    layoutResult.value = result
                    lineCount.element = result.multiParagraph.lineCount
                    if (!result.hasVisualOverflow && maxLines >= lineCount.element) {
                        // This uses the same fit check as ExpandableText, comparing against the
                        // caller's maxLines even while the text is expanded.
                        showToggle.value = false
                    }
                },
                onUrlClicked = onUrlClicked,
            )
        } else {
            LinkableTextWithLineHeight(
                text = textOverride.value ?: bodyText,
                lineHeight = lineHeight,
                modifier = Modifier
                    .withTestTag("linkable_expandable_text_body_id", false)
                    .animateContentSize(tween(durationMillis = 100, delayMillis = 50, easing = LinearEasing))
                    .then(textModifier),
                style = style,
                overflow = overflow,
                maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
                onTextLayout = { result ->
                    layoutResult.value = result
                    lineCount.element = result.multiParagraph.lineCount
                    if (!result.hasVisualOverflow && maxLines >= lineCount.element) {
                        showToggle.value = false
                    }
                },
                onUrlClicked = onUrlClicked,
            )
        }
        if (showToggle.value) {
            // This inline spec matches ExpandTransitionSpec: a 500 ms fade in paired with a 500 ms
            // fade out.
            AnimatedContent(
                targetState = expanded.value,
                transitionSpec = {
                    fadeIn(animationSpec = tween(500)) togetherWith fadeOut(animationSpec = tween(500))
                },
            ) { _ ->
                val label = if (expanded.value) expandText else collapseText
                val onToggle = remember(expanded, textOverride, expandable, showToggle) {
                    ToggleExpandAction(expandable, expanded, textOverride, showToggle)
                }
                val onLabelLayout = remember(toggleSize) { LayoutResultListener(toggleSize) }
                TextComponent(
                    text = label,
                    modifier = Modifier
                        .drawWithContent(VisibleLineDrawer(lineCount, maxLines))
                        .clickable(onClick = onToggle)
                        .then(expandModifier),
                    color = expandColor,
                    onTextLayout = onLabelLayout,
                    style = expandStyle,
                )
            }
        }
    }
}
