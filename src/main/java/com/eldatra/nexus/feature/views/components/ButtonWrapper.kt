/*
 * Renders a vertical, fading list of buttons from ButtonState values and sends each click to the
 * caller's callbacks and to the press and submit handlers. One pressed flag is shared by every
 * row. A Submit click sets it, and it drives the loading and disabled state of the primary-style
 * buttons. A lifecycle observer and a dispose callback clear it again. Each row takes its
 * alignment and button composable from the button type, and its click lambda from the action.
 */
package com.eldatra.nexus.feature.views.components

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import animations.delayedTween

import buttoncomponents.PrimaryButton
import buttoncomponents.SecondaryButton
import buttoncomponents.SmallPrimaryButton
import buttoncomponents.SmallSecondaryButton
import buttoncomponents.TertiaryButton

import buttonlabels.buttonIcon
import buttonlabels.buttonText

import buttons.ButtonAction
import buttons.ButtonState
import buttons.ButtonType

import effects.LifecycleObserverEffect

import icons.Icon

import locals.LocalPopLabels

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@Composable
fun ButtonList(
    buttonStates: List<ButtonState>,
    visible: Boolean,
    onContinue: () -> Unit,
    onButtonPressed: (clickedButtonState: ButtonState) -> Unit,
) {
    // There is one flag for the whole list, so a Submit press on any row shows loading on every
    // PRIMARY and PRIMARY_SMALL button. The secondary and tertiary buttons never read it and stay
    // clickable.
    val pressedState = remember { mutableStateOf(false) }

    val resetPressed = { pressedState.value = false }

    // Clears the loading state once the screen is paused
    val lifecycleObserver = remember(pressedState) {
        // Keyed on pressedState, which is itself remembered without keys, so the same observer
        // instance is kept across recompositions.
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                pressedState.value = false
            }
        }
    }

    // resetPressed is passed as the dispose callback, so the flag is also cleared when this effect
    // leaves composition, not only on pause.
    LifecycleObserverEffect(onDispose = resetPressed, observer = lifecycleObserver)

    // The target is 1 while visible and 0 otherwise. The two durations and the ease-out cubic
    // curve are handed to delayedTween, which shapes the transition.
    val animationAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = delayedTween(
            1.seconds,
            1300.milliseconds,
            CubicBezierEasing(0f, 0f, 0.58f, 1f),
        ),
        label = "fade in",
    )

    val popLabels = LocalPopLabels.current

    // Alpha is applied in graphicsLayer, so only drawing fades and the Column keeps its full size
    // even at alpha 0.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .graphicsLayer { alpha = animationAlpha },
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        buttonStates.forEach { buttonState ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = when (buttonState.type) {
                    // Full-size buttons are centred and small ones are aligned to the end. This
                    // when is an expression, so any new ButtonType needs a branch here.
                    ButtonType.PRIMARY, ButtonType.SECONDARY, ButtonType.TERTIARY -> Arrangement.Center
                    ButtonType.PRIMARY_SMALL, ButtonType.SECONDARY_SMALL -> Arrangement.End
                },
            ) {
                // The current pop label is read for each row and captured by that row's press
                // handler.
                val popLabel = popLabels.value

                val markPressed = { pressedState.value = true }
                val pressButton = { onButtonPressed(buttonState) }
                val reportPress = ButtonPressHandler(popLabel, buttonState)

                val action = buttonState.action
                // Continue, Next and Close call onContinue before onButtonPressed. Submit goes
                // only to SubmitActionHandler and never calls onButtonPressed here. Any new
                // ButtonAction subtype needs a branch, since this is an expression.
                val onClick: () -> Unit = when (action) {
                    is ButtonAction.Continue, is ButtonAction.Next, is ButtonAction.Close -> {
                        { onContinue(); pressButton() }
                    }
                    is ButtonAction.Submit -> SubmitActionHandler(action)
                }

                // The action runs before the press is reported. For example, a Close click runs
                // onContinue, then onButtonPressed, then reportPress.
                val reportingClick: () -> Unit = { onClick(); reportPress() }

                // Submit actions also switch the buttons into the loading state
                val actualButton: () -> Unit = if (action is ButtonAction.Submit) {
                    { reportingClick(); markPressed() }
                } else {
                    // For Submit the order is action, report, then markPressed, so the loading
                    // state is set only if both of those return normally.
                    reportingClick
                }

                val textKey = buttonState.textKey

                when (buttonState.type) {
                    // Both loading and enabled read the shared flag, so while it is set this
                    // button spins and ignores clicks. If buttonIcon gives null, no icon is
                    // passed. Icons carry no content description.
                    ButtonType.PRIMARY -> PrimaryButton(
                        text = buttonText(textKey),
                        loading = pressedState.value,
                        enabled = !pressedState.value,
                        icon = buttonIcon(textKey)?.let { iconRes ->
                            @Composable { Icon(painterResource(iconRes), null) }
                        },
                        onClick = actualButton,
                    )
                    ButtonType.SECONDARY -> SecondaryButton(
                        text = buttonText(textKey),
                        icon = buttonIcon(textKey)?.let { iconRes ->
                            @Composable { Icon(painterResource(iconRes), null) }
                        },
                        onClick = actualButton,
                    )
                    // The tertiary style takes only text and the click, with no icon and no
                    // loading state.
                    ButtonType.TERTIARY -> TertiaryButton(
                        buttonText(textKey),
                        actualButton,
                    )
                    ButtonType.PRIMARY_SMALL -> SmallPrimaryButton(
                        text = buttonText(textKey),
                        loading = pressedState.value,
                        enabled = !pressedState.value,
                        icon = buttonIcon(textKey)?.let { iconRes ->
                            @Composable { Icon(painterResource(iconRes), null) }
                        },
                        onClick = actualButton,
                    )
                    ButtonType.SECONDARY_SMALL -> SmallSecondaryButton(
                        text = buttonText(textKey),
                        icon = buttonIcon(textKey)?.let { iconRes ->
                            @Composable { Icon(painterResource(iconRes), null) }
                        },
                        onClick = actualButton,
                    )
                }
            }
        }
    }
}
