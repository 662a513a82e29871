/*
 * Runs a full-screen tutorial popup that plays two Lottie animations in turn, each followed by a
 * tappable region that fades out. RenmeTorPopup holds all the state: step flags, fade progress
 * values and Lottie animatables. The first step's coroutine starts the second step, and the end of
 * the second step closes the popup. Closing first plays a fade-out, then resets the status bar and
 * reports through boostVisited. BoostPopupSmall and BoostPopupLarge only read that state, and they
 * draw through AnimatedBoostContent and ProgressIndicator.
 */
package app.animation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.awaitOrNull
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanlevan.lanlevan.R
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources4.StringIds
import app.bones2.BonesLocals
import app.ui.buttons.CloseButton as CloseButtonBox
import automation.automationId
import app.theme.ThemeColors

/**
 * Drives each fade value from 0 to 1 at a constant rate over 8 seconds. AnimatedBoostContent draws
 * at alpha 1 - progress, so at 4000ms the region is at alpha 0.5.
 */
val boostAnimationSpec: TweenSpec<Float> = tween(
	durationMillis = 8000,
	easing = LinearEasing
)

// Renders the Lottie animation while it is visible.
@Composable
fun ProgressIndicator(
	isVisible: Boolean,
	data: LottieComposition?,
	progress: Float
) {
	if (isVisible) {
		LottieAnimation(
			composition = data,
			progress = progress,
			modifier = Modifier.fillMaxSize()
		)
	}
}

// Sets up an AnimatedBoostContent composable for displaying boost animations.
@Composable
fun BoxScope.AnimatedBoostContent(
	isVisible: Boolean,
	progress: Float,
	modifier: Modifier,
	content: @Composable (() -> Unit)
) {
	// Keeps the content 40dp above the bottom edge, minus the navigation bar height.
	val bottomPadding =
		(40.dp - WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()).coerceAtLeast(0.dp)
	// With initialOffsetY = { it }, the content starts one full height of its own below its place.
	// A damping ratio of 0.5 makes the spring overshoot and bounce before it settles.
	AnimatedVisibility(
		visible = isVisible,
		modifier = Modifier.align(Alignment.BottomEnd),
		enter = slideInVertically(
			animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
			initialOffsetY = { it }
		)
	) {
		// The padding comes before the caller's modifier, so the caller's size is measured inside
		// the padded area. With a 48dp navigation bar, 40 - 48 = -8dp, which is coerced to 0. A
		// progress of 0.25 gives alpha 0.75.
		Box(
			modifier = Modifier
				.padding(bottom = bottomPadding)
				.then(modifier)
				.alpha(1f - progress)
		) {
			content()
		}
	}
}

/**
 * Shows the point boost tutorial popup, playing two animation steps one after the other.
 */
@Composable
fun RenmeTorPopup(
	firstAnimationRes: Int,
	secondAnimationRes: Int,
	boostVisited: () -> Unit,
	tutorialClosed: () -> Unit,
) {
	// Set to false when step two ends or when any dismiss handler runs.
	var showPopup by remember { mutableStateOf(true) }
	val transitionState = remember { MutableTransitionState(false) }
	// The target is set again on every recomposition and the state starts at false. This makes the
	// popup fade in on first show and fade out once showPopup turns false.
	transitionState.targetState = showPopup

	// Stays false until LaunchedEffect(Unit) below sets it to true, which starts the whole
	// sequence.
	var firstStepActive by remember { mutableStateOf(false) }
	var showFirstButton by remember { mutableStateOf(false) }
	val firstProgress = remember { Animatable(0f) }
	val firstAnimatable = rememberLottieAnimatable()
	val firstComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(firstAnimationRes))

	var secondStepActive by remember { mutableStateOf(false) }
	var showSecondButton by remember { mutableStateOf(false) }
	val secondProgress = remember { Animatable(0f) }
	val secondAnimatable = rememberLottieAnimatable()
	val secondComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(secondAnimationRes))

	// Once showPopup is false, both effects leave composition and their coroutines are cancelled,
	// which stops any running timers or loops.
	if (showPopup) {
		LaunchedEffect(firstStepActive) {
			if (firstStepActive) {
				launch {
					val composition = firstComposition.awaitOrNull()
					// Plays the whole animation once, then repeats the span between the Loop_Start
					// and Loop_End markers up to 10 times.
					firstAnimatable.animate(composition)
					firstAnimatable.animate(
						composition,
						iterations = 10,
						clipSpec = LottieClipSpec.Markers(min = "Loop_Start", max = "Loop_End")
					)
				}
				// Timeline of step one: the button appears at 5s, its fade starts at 10s and ends
				// at 18s, and then step two begins.
				launch {
					delay(5000)
					showFirstButton = true
					delay(5000)
					firstProgress.animateTo(1f, boostAnimationSpec)
					secondStepActive = true
					firstStepActive = false
					showFirstButton = false
				}
			}
		}

		// Timeline of step two: the button appears at 5.5s, its fade runs from 10.5s to 18.5s, and
		// then the popup closes.
		LaunchedEffect(secondStepActive) {
			if (secondStepActive) {
				launch {
					val composition = secondComposition.awaitOrNull()
					secondAnimatable.animate(composition)
					secondAnimatable.animate(
						composition,
						iterations = 10,
						clipSpec = LottieClipSpec.Markers(min = "Loop_Start", max = "Loop_End")
					)
				}
				launch {
					delay(5500)
					showSecondButton = true
					delay(5000)
					secondProgress.animateTo(1f, boostAnimationSpec)
					showPopup = false
				}
			}
		}
	}

	val systemUiController = rememberSystemUiController()
	// Runs once per composition of this popup. It sets the status bar to the backdrop color before
	// starting step one.
	LaunchedEffect(Unit) {
		systemUiController.setStatusBarColor(ThemeColors.popupBackground)
		firstStepActive = true
	}

	// onDispose runs whenever showPopup changes and again when this composable leaves composition.
	// Each run resets the status bar to transparent and calls boostVisited.
	DisposableEffect(showPopup) {
		onDispose {
			systemUiController.setStatusBarColor(Color.Transparent)
			boostVisited()
		}
	}

	// The Popup stays composed while either state is true. This lets the 200ms fade-out finish
	// after showPopup turns false.
	if (transitionState.currentState || transitionState.targetState) {
		// Back press and outside clicks are turned off, so the popup closes only through the close
		// button, the two tap regions or the end of step two.
		Popup(
			onDismissRequest = { showPopup = false },
			properties = PopupProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
		) {
			AnimatedVisibility(
				visibleState = transitionState,
				modifier = Modifier.scale(1.01f),
				enter = fadeIn(animationSpec = tween(200)),
				exit = fadeOut(animationSpec = tween(200))
			) {
				// Children stack in order: the backdrop at the bottom, then step one, step two,
				// and the close button on top.
				Box(modifier = Modifier.fillMaxSize()) {
					BoostSurface()
					// Both step composables are always present, and their own flags decide what
					// each one shows.
					BoostPopupSmall(
						isVisible = showFirstButton,
						progress = firstProgress.value,
						isAnimationVisible = firstStepActive,
						animationData = firstComposition.value,
						animatable = firstAnimatable,
						onRenmeTorDismissed = {
							tutorialClosed()
							showPopup = false
						}
					)
					BoostPopupLarge(
						isVisible = showSecondButton,
						progress = secondProgress.value,
						isAnimationVisible = secondStepActive,
						animationData = secondComposition.value,
						animatable = secondAnimatable,
						onRenmeTorDismissed = {
							tutorialClosed()
							showPopup = false
						}
					)
					CloseButton {
						tutorialClosed()
						showPopup = false
					}
				}
			}
		}
	}
}

/**
 * A full-screen backdrop in the popup background color at 95% opacity.
 */
@Composable
fun BoostSurface() {
	Box(
		modifier = Modifier
			.fillMaxSize()
			.alpha(0.95f)
			.background(ThemeColors.popupBackground, RectangleShape)
	)
}

/**
 * With a 24dp status bar, the top padding is 64 - 24 = 40dp. If the status bar is taller than
 * 64dp, the padding is coerced to 0.
 */
@Composable
fun BoxScope.CloseButton(
	onRenmeTorDismissed: () -> Unit
) {
	// Keeps the button 64dp below the top edge, minus the status bar height.
	var spacing =
		(64.dp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding()).coerceAtLeast(0.dp)
	// dropped: painter (CloseButton draws the same ic_close_vector), tint, backgroundColor, no counterpart.
	CloseButtonBox(
		modifier = Modifier
			.padding(top = (spacing), end = 24.dp)
			.align(Alignment.TopEnd)
			.automationId("close_button_id", false),
		contentDescription = stringResource(StringIds.video_ads_close_button_description),
		size = 24.dp,
		onClick = onRenmeTorDismissed
	)
}

/**
 * The tap target is an empty 100×36dp clickable box at the bottom-end corner. The Lottie animation
 * fills the whole screen and follows animatable.progress, not the fade value.
 */
@Composable
fun BoxScope.BoostPopupSmall(
		isVisible: Boolean,
		progress: Float,
		isAnimationVisible: Boolean,
		animationData: LottieComposition?,
		animatable: LottieAnimatable,
		onRenmeTorDismissed: () -> Unit,
	) {

	AnimatedBoostContent(
		isVisible = isVisible,
		progress = progress,
		modifier = Modifier.size(width = 100.dp, height = 36.dp)
	) {
		Box(modifier = Modifier.fillMaxSize().clickable(onClick = onRenmeTorDismissed))
	}
	ProgressIndicator(
		isVisible = isAnimationVisible,
		data = animationData,
		progress = animatable.progress,
	)
}


/**
 * Same as BoostPopupSmall, except the tap target spans the full width and is 48dp high.
 */
@Composable
fun BoxScope.BoostPopupLarge(
	isVisible: Boolean,
	progress: Float,
	isAnimationVisible: Boolean,
	animationData: LottieComposition?,
	animatable: LottieAnimatable,
	onRenmeTorDismissed: () -> Unit,
) {
	AnimatedBoostContent(
		isVisible = isVisible,
		progress = progress,
		modifier = Modifier
    		.fillMaxWidth()
    		.height(48.dp))
	{
		Box(modifier = Modifier.fillMaxSize().clickable(onClick = onRenmeTorDismissed))
	}
	ProgressIndicator(
		isVisible = isAnimationVisible,
		data = animationData,
		progress= animatable.progress)
}
