/*
 * Renders a vertical list of call-to-action buttons and builds the click handler for each.
 * showButtons fades the column in or out from `visible` and picks a row alignment and button
 * composable per ButtonStyle. It wires each button through createButtonAction, which chains the
 * button's own action with an analytics lambda and, for loading buttons, a callback that sets the
 * shared isLoading flag. That one flag disables and spins both primary-style buttons, and it is
 * reset when the lifecycle pauses or the effect is disposed.
 */
package app.counter

import analytics.AnalyticsEvent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import automation.automationId
import button.IconLabeledButton
import button.LabeledButton
import button.LoadingButton
import button.OutlinedLabeledButton
import button.TextButton
import checkout.ui.ButtonAction
import checkout.ui.ButtonState
import buttonstate.ButtonStyle
import cta.CtaTarget
import events.ActionCtaTapped
import app.analytics.events8.ContentCtaTapped
import image.ImageVectorIcon
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import lifecycleeffect.LifecycleEventEffect
import links.linkIconFor
import links.stripBracketPrefix
import locals.LocalAnalyticsTracker
import motion.tweenOf

/**
 * A composable that displays [buttonStates] stacked vertically, one button per row.
 *
 * @param buttonStates the list of [ButtonState]s to display.
 * @param visible state controlling whether the buttons should be faded in to view
 * @param onContinue a callback to run after any button whose action continues the flow
 * @param onButtonPressed a callback receiving the [ButtonState] of the pressed button
 */
@Composable
fun showButtons(
  buttonStates: List<ButtonState>,
  visible: Boolean,
  onContinue: () -> Unit,
  onButtonPressed: (ButtonState) -> Unit,
) {
  // A single flag for the whole list: any button with showLoadingIndicator sets it, and it then
  // disables and spins both PRIMARY and PRIMARY_SMALL buttons at once.
  var isLoading by remember { mutableStateOf(value = false) }
  // The loading state is cleared once the screen is paused or left.
  LifecycleEventEffect(
    onDispose = { isLoading = false },
    observer = LifecycleEventObserver { _, event ->
      if (event >= Lifecycle.Event.ON_PAUSE) isLoading = false
    },
  )
  // Alpha only affects drawing through graphicsLayer, so at 0 the column still takes its layout
  // space.
  val animatedAlpha by animateFloatAsState(
    targetValue = if (visible) 1.0F else 0.0F,
    animationSpec = tweenOf(1.seconds, 1300.milliseconds, CubicBezierEasing(0.0F, 0.0F, 0.58F, 1.0F)),
    label = "fade in"
  )
  val analyticsTracker = LocalAnalyticsTracker.current
  Column(
    modifier = Modifier
      .fillMaxWidth(fraction = 1.0F)
      .padding(horizontal = 16.dp, vertical = 16.dp)
      .graphicsLayer { alpha = animatedAlpha },
    verticalArrangement = Arrangement.spacedBy(space = 16.dp)
  ) {
    // An empty list renders an empty padded column.
    buttonStates.forEach { buttonState ->
      Row(
        modifier = Modifier.fillMaxWidth(fraction = 1.0F),
        horizontalArrangement = when (buttonState.style) {
          // This when has no else branch, so a new ButtonStyle constant will not compile until it
          // gets an alignment here and a composable below.
          ButtonStyle.PRIMARY, ButtonStyle.SECONDARY, ButtonStyle.TERTIARY -> Arrangement.Center
          ButtonStyle.PRIMARY_SMALL, ButtonStyle.SECONDARY_SMALL -> Arrangement.Start
        }
      ) {
        val action = createButtonAction(
          buttonState = buttonState,
          analytics = {
            val analyticsData = buttonState.analyticsData
            val target = analyticsData.target
            val kind = target?.kind
            val event: AnalyticsEvent? = when {
              // A null target sends no event. A kind other than "ACTION" or "CONTENT" also sends
              // none.
              target == null -> null
              kind == "ACTION" -> ActionCtaTapped(
                when (buttonState.style) {
                  // PRIMARY_SMALL reports as PRIMARY. SECONDARY, TERTIARY and SECONDARY_SMALL all
                  // report as SECONDARY.
                  ButtonStyle.PRIMARY, ButtonStyle.PRIMARY_SMALL -> ActionCtaTapped.ButtonType.PRIMARY
                  else -> ActionCtaTapped.ButtonType.SECONDARY
                },
                analyticsData.label,
                analyticsData.source,
                target.type,
                (target as? CtaTarget.Action)?.actionId,
              )
              kind == "CONTENT" -> ContentCtaTapped(analyticsData.label, analyticsData.source, target.type)
              else -> null
            }
            if (event != null) {
              // The tracker's value is read when the button is clicked, not when it is composed.
              analyticsTracker.value.track(event)
            }
          },
          onContinue = onContinue,
          onLoading = { isLoading = true },
          onButtonPressed = { onButtonPressed(buttonState) },
        )
        // The raw title picks the icon, and stripBracketPrefix gives the visible label, so the
        // icon lookup sees the unstripped text.
        val buttonString = buttonState.title
        when (buttonState.style) {
          ButtonStyle.PRIMARY -> {
            // A null resource id from linkIconFor leaves icon null, so the button shows no icon.
            val buttonIcon = buttonString.linkIconFor()?.let { iconRes ->
              @Composable {
                // Only the primary icon carries an automation id. The other styles' icons have
                // none.
                ImageVectorIcon(ImageVector.vectorResource(id = iconRes), contentDescription = null, modifier = Modifier.automationId("primary_button_icon", false))
              }
            }
            // Only this style and PRIMARY_SMALL react to isLoading.
            LabeledButton(modifier = Modifier.automationId("primary_button", false), text = buttonString.stripBracketPrefix(), onClick = action, icon = buttonIcon, enabled = !isLoading, loading = isLoading)
          }
          ButtonStyle.SECONDARY -> {
            val buttonIcon = buttonString.linkIconFor()?.let { iconRes ->
              @Composable {
                ImageVectorIcon(ImageVector.vectorResource(id = iconRes), contentDescription = null)
              }
            }
            // Takes no enabled or loading state, so it stays clickable while isLoading is true.
            IconLabeledButton(modifier = Modifier.automationId("secondary_button", false), text = buttonString.stripBracketPrefix(), onClick = action, icon = buttonIcon)
          }
          // Gets neither an icon nor the loading state.
          ButtonStyle.TERTIARY -> LoadingButton(text = buttonString.stripBracketPrefix(), onClick = action, modifier = Modifier.automationId("tertiary_button", false))
          ButtonStyle.PRIMARY_SMALL -> {
            val buttonIcon = buttonString.linkIconFor()?.let { iconRes ->
              @Composable {
                ImageVectorIcon(ImageVector.vectorResource(id = iconRes), contentDescription = null)
              }
            }
            // Uses the same isLoading wiring as PRIMARY, just with an outlined button.
            OutlinedLabeledButton(modifier = Modifier.automationId("small_primary_button", false), text = buttonString.stripBracketPrefix(), onClick = action, icon = buttonIcon, enabled = !isLoading, loading = isLoading)
          }
          ButtonStyle.SECONDARY_SMALL -> {
            val buttonIcon = buttonString.linkIconFor()?.let { iconRes ->
              @Composable {
                ImageVectorIcon(ImageVector.vectorResource(id = iconRes), contentDescription = null)
              }
            }
            // Like SECONDARY, it ignores isLoading.
            TextButton(modifier = Modifier.automationId("small_secondary_button", false), text = buttonString.stripBracketPrefix(), onClick = action, icon = buttonIcon)
          }
        }
      }
    }
  }
}

/**
 * Creates the click action for [buttonState]: the button's own action, followed by [analytics]
 * and, when the button shows a loading indicator, by [onLoading].
 */
fun createButtonAction(
  buttonState: ButtonState,
  analytics: () -> Unit,
  onContinue: () -> Unit,
  onLoading: () -> Unit,
  onButtonPressed: () -> Unit,
): SequentialAction {
  val action = buttonState.action
  // ShopAction runs only ShopActionRunner, so onContinue and onButtonPressed are never called for
  // shop buttons. Each other action calls both, in that order.
  val buttonActionCallback: () -> Unit = when (action) {
    is ButtonAction.ContinueAction, is ButtonAction.ConfirmAction, is ButtonAction.DismissAction ->
      SequentialAction(onContinue, onButtonPressed)
    is ButtonAction.ShopAction -> ShopActionRunner(action)
  }
  // For example, a ContinueAction with the indicator on yields
  // SequentialAction(SequentialAction(SequentialAction(onContinue, onButtonPressed), analytics),
  // onLoading).
  return if (buttonState.showLoadingIndicator) {
    SequentialAction(SequentialAction(buttonActionCallback, analytics), onLoading)
  } else {
    // Without the indicator, onLoading is dropped, so the click never sets isLoading.
    SequentialAction(buttonActionCallback, analytics)
  }
}
