/*
 * Shows the step between the user and a merchant: a spinner while loading, a generic error screen,
 * or merchant content with a countdown and a continue button. OnboardingScreen picks one of these
 * from ExclusionsState. ContentScreen builds one AnimateCountdownState per merchant id and
 * restarts its countdown whenever launching stops. It then passes that state to either the
 * standard layout or the key-section layout. Both layouts end in BottomSection, where the terms
 * button reports the merchant id and the continue button reports the merchant url. The progress
 * bar reads its value from the countdown state.
 */
package app.addtohome

import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.state.ExclusionSection
import app.checkout.state.ExclusionsState
import app.error3.ErrorContentProvider
import app.ui.buttons.CloseButton
import app.ui.modifiers.AnimateCountdownState
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanlevan.lanlevan.R
import ui.error.ErrorScreen

// The merchant transition screen (written again as ordinary composables from the compiled form
// this file held; same names, parameters and content).

/**
 * Loading, error or the merchant content, switched with an animation on the state.
 * [onTermsClicked] gets the merchant id, [onFinished] the merchant url to launch; [onBack] closes
 * the screen (also the error screen's action).
 */
@Composable
fun OnboardingScreen(
    exclusionsState: ExclusionsState,
    onTermsClicked: (merchantId: String) -> Unit,
    onFinished: (merchantUrl: String) -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on the state's class, so a content update (e.g. launching) recomposes the same content
    // instead of crossfading to a new one.
    AnimatedContent(
        targetState = exclusionsState,
        transitionSpec = { AnimatedContentTransitionSpec(this) },
        label = "ui state transitions",
        contentKey = EventClassMapper,
    ) { state ->
        when (state) {
            ExclusionsState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            ExclusionsState.Error -> ErrorScreen(errorContentProvider = ErrorContentProvider.genericError, onBack = onBack)

            is ExclusionsState.ContentState -> ContentScreen(state, onTermsClicked, onFinished, onBack)
        }
    }
}

/**
 * The merchant content with the countdown that launches the merchant when it runs out (not run when
 * the device's animations are off: the user taps continue).
 */
@Composable
fun ContentScreen(
    contentState: ExclusionsState.ContentState,
    onTermsClicked: (merchantId: String) -> Unit,
    onFinished: (merchantUrl: String) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The countdown callback is built once inside remember, so it reads through this holder to
    // call the newest onFinished the caller passed, not the one from the first composition.
    val latestOnFinished = rememberUpdatedState(onFinished)
    // Keyed on the merchant id only. Other content changes, such as isLaunchingMerchant flipping,
    // keep the same countdown state and its progress. The url, countdown and delay captured in the
    // block are those seen when this id first appeared.
    val animateCountdownState = remember(contentState.merchantId) {
        // An animator duration scale of 0 means the device's animations are turned off; the
        // resulting flag goes to the countdown state.
        val animationsDisabled = try {
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE) == 0.0f
        } catch (e: Settings.SettingNotFoundException) {
            // If the setting is absent, animations count as on.
            false
        }
        // Arguments in order: delay, countdown, the animations-off flag, the finish callback and
        // the scope. The scope from rememberCoroutineScope is cancelled when ContentScreen leaves
        // the composition.
        AnimateCountdownState(
            contentState.countdownDelay,
            contentState.countdown,
            animationsDisabled,
            { latestOnFinished.value(contentState.merchantUrl) },
            coroutineScope,
        )
    }
    // A launch in flight stops the countdown (its restart after a failed launch resumes it).
    LaunchedEffect(animateCountdownState, contentState.isLaunchingMerchant) {
        // A change of either key cancels the running effect coroutine, which cancels an
        // animateCountdown call in progress. While launching, nothing new starts. When the flag
        // returns to false, animateCountdown is called again with the same countdown and delay.
        if (!contentState.isLaunchingMerchant) {
            animateCountdownState.animateCountdown(contentState.countdown, contentState.countdownDelay)
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .imePadding()
    ) {
        // The close row always comes first, then one of the two layouts chosen by the content
        // subtype.
        Column(Modifier.fillMaxSize()) {
            ContinueContent(onBack)
            // Standard places the logo and texts between weighted spacers; KeyExclusions uses a
            // scrolling column above fixed buttons.
            when (contentState) {
                is ExclusionsState.ContentState.Standard ->
                    DetailsContent(contentState, animateCountdownState, onTermsClicked, onFinished)

                is ExclusionsState.ContentState.KeyExclusions ->
                    KeySection(contentState, animateCountdownState, onTermsClicked, onFinished)
            }
        }
    }
}

/** The top row: the close button. */
@Composable
fun ContinueContent(onBack: () -> Unit) {
    // With End arrangement the single close button sits at the trailing edge, which flips side in
    // right-to-left layouts.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        CloseButton(onClick = onBack)
    }
}

/** Logo, points-per-dollar texts, the terms button and the continue button. */
@Composable
fun ColumnScope.DetailsContent(
    content: ExclusionsState.ContentState,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: (merchantId: String) -> Unit,
    onFinished: (merchantUrl: String) -> Unit,
) {
    // The weights 2 and 1 split the column's free height two to one. With 300dp free, 200dp goes
    // above the logo and 100dp between the logo and the texts, leaving the bottom section at the
    // end. weight needs ColumnScope, which is why these functions extend it.
    Spacer(Modifier.weight(2f))
    LottieLogo(content.logoUrl)
    Spacer(Modifier.weight(1f))
    PointsPerDollarSection(content, animateCountdownState, onTermsClicked, onFinished)
}

/** The content with the merchant's key inclusions / exclusions above the continue button. */
@Composable
fun ColumnScope.KeySection(
    keySectionArgs: ExclusionsState.ContentState.KeyExclusions,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: (merchantId: String) -> Unit,
    onFinished: (merchantUrl: String) -> Unit,
) {
    // Unweighted children are measured first, so this column gets all the height left after
    // BottomSection. The buttons stay on screen while the list scrolls.
    Column(
        Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieLogo(keySectionArgs.logoUrl)
        // An empty Modifier, so the texts take their own width and are centred by this column's
        // alignment.
        TitleAndSubtitle(
            Modifier,
            keySectionArgs.displayText.pointsPerDollarText,
            keySectionArgs.displayText.merchantDescriptionText,
        )
        // The section's title heads both the single and the double layout.
        val section = keySectionArgs.keySectionState
        Text(section.title, style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(bottom = 8.dp))
        // Single shows one list; Double shows the inclusions, then the exclusions, each with its
        // own icon.
        when (section) {
            is ExclusionSection.Single -> SectionItems(section.section)
            is ExclusionSection.Double -> {
                SectionItems(section.inclusions)
                SectionItems(section.exclusions)
            }
        }
        // This terms button uses the section's own label and comes in addition to the one in
        // BottomSection. This layout therefore shows two buttons that both call onTermsClicked
        // with the merchant id.
        TextButton(onClick = { onTermsClicked(keySectionArgs.merchantId) }) {
            Text(section.termsAndConditionCtaText)
        }
    }
    // Placed outside the scrolling column, so it does not scroll.
    BottomSection(keySectionArgs, animateCountdownState, onTermsClicked, onFinished, Modifier.padding(horizontal = 16.dp))
}

/** A key section's items, each behind the section's icon, and its "more" label. */
@Composable
private fun SectionItems(section: ExclusionSection.Section) {
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        // One row per item, in list order; with no items only the label, if any, is shown.
        section.items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 2.dp)) {
                // Every row repeats the section's icon. It has no content description because the
                // item text carries the meaning.
                Image(painterResource(section.icon), contentDescription = null, modifier = Modifier.size(16.dp))
                Text(item, style = MaterialTheme.typography.body2, modifier = Modifier.padding(start = 8.dp))
            }
        }
        // The label is shown only when it is not null.
        section.remainingItemsLabel?.let { Text(it, style = MaterialTheme.typography.caption) }
    }
}

/**
 * Stacks two centred texts; the 24dp below the subtitle separates them from whatever follows.
 */
@Composable
fun TitleAndSubtitle(modifier: Modifier, title: String, subtitle: String) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center, modifier = Modifier.padding(bottom = 8.dp))
        Text(subtitle, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center, modifier = Modifier.padding(bottom = 24.dp))
    }
}

/**
 * Not a ColumnScope extension, but its two children are emitted into the caller's Column one after
 * the other.
 */
@Composable
fun PointsPerDollarSection(
    content: ExclusionsState.ContentState,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: (merchantId: String) -> Unit,
    onFinished: (merchantUrl: String) -> Unit,
) {
    TitleAndSubtitle(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        content.displayText.pointsPerDollarText,
        content.displayText.merchantDescriptionText,
    )
    BottomSection(content, animateCountdownState, onTermsClicked, onFinished, Modifier.padding(horizontal = 16.dp))
}

/** The terms button and the continue button. */
@Composable
fun BottomSection(
    content: ExclusionsState.ContentState,
    animateCountdownState: AnimateCountdownState,
    onTermsClicked: (merchantId: String) -> Unit,
    onFinished: (merchantUrl: String) -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier, here horizontal padding, is applied before fillMaxWidth, so the
    // padding lies inside the full width.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        InfoButton(content.merchantId, content.displayText.termsAndConditionCtaText, onTermsClicked)
        ContinueButton(content, animateCountdownState, onFinished)
    }
}

/** The continue button over the countdown's progress; disabled while the merchant is launching. */
@Composable
fun ContinueButton(
    contentState: ExclusionsState.ContentState,
    animateCountdownState: AnimateCountdownState,
    onFinished: (merchantUrl: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(top = 8.dp, bottom = 40.dp)) {
        // Reads the countdown state's progress value, so the bar recomposes as that value changes.
        // Material draws 0 as empty and 1 as full.
        LinearProgressIndicator(
            progress = animateCountdownState.progressState.value,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        )
        // A tap calls onFinished at once with the merchant url, the same target the countdown
        // callback reaches. Disabling the button while launching blocks a second launch by tap.
        Button(
            onClick = { onFinished(contentState.merchantUrl) },
            enabled = !contentState.isLaunchingMerchant,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // During a launch a small spinner replaces the label, so the button keeps its size.
            if (contentState.isLaunchingMerchant) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(contentState.displayText.continueCtaText)
            }
        }
    }
}

/** The terms and conditions button. */
@Composable
fun InfoButton(merchantId: String, label: String, onTermsClicked: (merchantId: String) -> Unit) {
    TextButton(onClick = { onTermsClicked(merchantId) }, modifier = Modifier.padding(vertical = 14.dp)) {
        Text(label)
    }
}

/** The transition animation with the merchant's logo over it. */
@Composable
fun LottieLogo(logoUrl: String) {
    // The composition loads from a raw resource. Its value is null until loading ends, and the
    // animation draws nothing until then.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.shop_transition_lottie))
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Int.MAX_VALUE iterations keep the animation looping for as long as it is shown.
        LottieAnimation(composition.value, Modifier.aspectRatio(1.3f), iterations = Int.MAX_VALUE)
        // Drawn after the animation, so the 72dp logo fetched by Coil from the url sits centred on
        // top of it.
        AsyncImage(model = logoUrl, contentDescription = null, modifier = Modifier.size(72.dp))
    }
}
