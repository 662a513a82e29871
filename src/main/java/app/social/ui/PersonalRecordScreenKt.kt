/*
 * Builds a Compose screen that celebrates a personal record: PersonalRecordContent picks an error
 * screen for the Empty state, or for the Initial state a stack of layers inside one
 * AnimatedVisibility. The layers are a background, slanted rows of label text, the trophy with
 * sparkles, the points, a header with a share button, and an app bar. Each layer sets its own
 * enter and exit animation through animateEnterExit, and all of them follow one
 * MutableTransitionState; going back sets it to false before calling onBackClick. One isSharing
 * state links three parts: the share button sets it, the app bar hides its title and back button
 * while it holds, and ShareSection starts the screenshot capture that hands a Bitmap to
 * onSharePRScreenshot. Accelerometer readings in TrophyContent move the trophy and the sparkle
 * layer in opposite directions.
 */
package app.social.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import android.graphics.Bitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import sharing.ShareButton
import com.lanlevan.lanlevan.R
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen
import images.RemoteAnimatedImage
import app.brandimage.NetworkImageWithFallback
import ui.strings.stringResource as localizedStringResource
import ui.strings.formatCount as localizedCount
import app.social.viewmodels.PersonalRecordTrophyState
import sensors.DeviceTilt
import com.lanlevan.lanlevan.R as StringsR
import app.ui.effects.SystemBarEffect
import automation.automationId as automationTag
import theme.AppColors
import theme.AppTheme
import typography.LocalTypography
import typography.TrophyTitleStyle
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

private const val emptyIndex = 0
/**
 * Serves as the starting font size of the points text in TrophyImageSection, which shrinks it from
 * here in 10% steps while the text overflows.
 */
private val screenPadding = 44.sp

/**
 * Chooses what to show from uiState; any state other than Empty and Initial draws nothing.
 */
@Composable
fun PersonalRecordContent(
    uiState: PersonalRecordTrophyState,
    onSharePRScreenshot: (Bitmap) -> Unit,
    onError: () -> Unit,
    onTryAgain: () -> Unit,
    onBackClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val isSharing = remember { mutableStateOf(false) }
    // Starts at false with target true, so every child's enter animation runs on first
    // composition; later setting the target to false runs the exit animations.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    val context = LocalConfiguration.current
    // Holds the screen width in dp as a plain Float, for example 400dp becomes 400f; remember
    // keeps the first value across recompositions.
    val screenWidth = remember { context.screenWidthDp.dp }.value
    // A 400f screen gives 180f here; AnimatedRays uses it as a leftward x offset in dp for every
    // other text row.
    val currentTabWidth = remember { (0.45f * screenWidth).dp }.value

    // Register a back handler
    BackHandler(enabled = true) {
        // The exit animations are started by setting the target before onBackClick runs; the
        // coroutine does not wait for them to finish.
        coroutineScope.launch {
            visibleState.targetState = false
            onBackClick.invoke()
        }
    }

    when (uiState) {
        is PersonalRecordTrophyState.Empty -> {
            // The current ErrorScreen's one button (onBack) is the retry
            ErrorScreen(
                ErrorContentProvider.serverError,
                onBack = onTryAgain
            )
        }
        is PersonalRecordTrophyState.Initial -> {
            SystemBarEffect(statusBarLight = false, navBarLight = false)
            Box(modifier = Modifier.fillMaxSize()) {
                // EnterTransition.None and ExitTransition.None leave all motion to the children's
                // own animateEnterExit modifiers; the Box stacks the children in call order, so
                // later calls draw above earlier ones.
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    val page = uiState.personalRecordTrophyPage
                    // the page's fields under their current names: points shown as the count format
                    PersonalRecordBackground(page.background, onError)
                    AnimatedRays(currentTabWidth)
                    TrophyBottomShadow()
                    TrophyContent(page.trophy, page.sparkle, onError)
                    TrophyImageSection(localizedCount(page.points), screenWidth)
                    // A null displayName becomes an empty title.
                    ShareSection(page.displayName ?: "", page.dateCompleted, isSharing, onSharePRScreenshot)
                    PersonalRecordAppBar(
                        isSharing = isSharing,
                        onBackClick = {
                            coroutineScope.launch {
                                visibleState.targetState = false
                                onBackClick.invoke()
                            }
                        }
                    )
                }
            }
        }
        else -> Unit
    }
}

/**
 * Draws one row of the uppercased label, repeated and outlined, rotated by -10.75 degrees, with
 * one word optionally filled in solid colour, and slides the row in from the left or right.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedRecordText(
    durationMillis: Int,
    isPrimaryColor: Boolean = false,
    showPrimaryColor: Boolean = false,
    showPrimaryColorDivder: Boolean = false,
    containerWidth: Dp? = null
) {
    // Locale.ROOT keeps the uppercasing independent of the device language.
    val text = localizedStringResource(StringsR.string.personal_record).uppercase(Locale.ROOT)
    // split with limit 2 splits on the first space only, so a label "A B C" gives "A" and "B C". A
    // label without a space has no second element, and the remaining part is then empty.
    val firstPart = remember { text.split(" ", limit = 2)[0] }
    val remainingParts = remember { text.split(" ", limit = 2).getOrElse(1) { "" } }
    // The label is repeated so that it still fills the row after rotation and offset
    val repeatedText = remember { "$text ".repeat(4) + firstPart }

    // showPrimaryColor wins when both flags are set; with neither set, the row gets no highlight.
    val targetText =
        when {
            showPrimaryColor -> firstPart
            showPrimaryColorDivder -> remainingParts
            else -> null
        }
    // Twice the label length, so the highlighted word is looked up from near the middle of the
    // row. For "A B" the search starts at 6: "A" is found at 8, in the third copy, and "B" at 6,
    // in the second. An empty remainder matches at the start index and styles nothing.
    val searchStart = text.length * 4 / 2

    // The base style strokes every glyph as an outline; the span below switches its range to Fill,
    // so only the target word is solid and shadowed.
    val annotatedString = buildAnnotatedString {
        append(repeatedText)

        targetText?.let {
            val startIndex = repeatedText.indexOf(it, searchStart)
            addStyle(
                style = SpanStyle(
                    color = AppTheme.current.colors.textPrimary,
                    shadow = Shadow(AppColors.shadow(0.8f), Offset(2f, 3f), 32f),
                    drawStyle = Fill
                ),
                start = startIndex,
                end = startIndex + it.length
            )
        }
    }

    // softWrap off, maxLines 1 and Visible overflow let the long repeated row draw past its bounds
    // instead of wrapping or being cut.
    Text(
        text = annotatedString,
        modifier = Modifier
            .rotate(-10.75f)
            .offset(x = containerWidth ?: 0.dp)
            .height(IntrinsicSize.Max)
            .animateEnterExit(
                enter = slideInHorizontally(tween(durationMillis, easing = FastOutSlowInEasing)) {
                    // The value is a pixel offset: rows marked isPrimaryColor enter from 200px to
                    // the right, the others from 200px to the left, and they leave the same way.
                    if (isPrimaryColor) 200 else -200
                } + fadeIn(tween(750, easing = LinearEasing)),
                exit = slideOutHorizontally(tween(750, easing = FastOutSlowInEasing)) {
                    if (isPrimaryColor) 200 else -200
                } + fadeOut(tween(750, easing = LinearEasing))
            ),
        color = AppTheme.current.colors.textSecondary,
        fontSize = 46.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1,
        style = TrophyTitleStyle.copy(
            fontSize = 46.sp,
            drawStyle = Stroke(width = 2f, join = StrokeJoin.Round)
        )
    )
}

/**
 * Shows the trophy image with a sparkle animation on top, both offset by the latest accelerometer
 * reading, so the layers shift as the device tilts.
 */
@Composable
fun AnimatedVisibilityScope.TrophyContent(
    trophy: String,
    sparkle: String,
    onError: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // These are plain locals, not remembered; the listener captures the instances from the
    // composition in which the effect started and keeps writing to those.
    var isFirstReading = true
    var tiltY = 0f
    var tiltX = 0f
    // Starts at (0, 0), so nothing is offset until readings arrive.
    val tilt = remember { mutableStateOf(DeviceTilt(tiltX, tiltY)) }
    // Inspection mode registers no sensor, so tilt stays at (0, 0) there.
    if (!LocalInspectionMode.current) {
        // Follow the device tilt to move the trophy and the sparkles
        DisposableEffect(Unit) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    // The first reading after registration is dropped; tilt keeps its start value
                    // until the second event.
                    if (isFirstReading) {
                        isFirstReading = false
                        return
                    }
                    // Accelerometer values include gravity, in m/s², and are later rounded and
                    // used as pixel offsets. An x of 3.6 moves the trophy 4px right, and a device
                    // held upright reads about 9.8 on y, giving about 10px down.
                    tiltX = event.values[0]
                    tiltY = event.values[1]
                    // The state write goes through the composition's coroutine scope rather than
                    // straight from the sensor callback.
                    coroutineScope.launch { tilt.value = DeviceTilt(tiltX, tiltY) }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            sensorManager.registerListener(
                listener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
            // Unregisters when TrophyContent leaves composition, so no readings arrive after that.
            onDispose { sensorManager.unregisterListener(listener) }
        }
    }
    // Reading the state here makes each new tilt value recompose this function, which rebuilds the
    // offset lambdas below with the new numbers.
    val tiltValue = tilt.value

    Box(
        modifier = Modifier
            .fillMaxWidth(0.55f)
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The trophy is scaled by 1.4 and offset by +tilt, and it slides up from one full height
        // below its place on entry and back down on exit.
        NetworkImageWithFallback(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("personal_record_trophy_id", false)
                .height(IntrinsicSize.Max)
                .scale(1.4f)
                .offset { IntOffset(tiltValue.x.roundToInt(), tiltValue.y.roundToInt()) }
                .animateEnterExit(
                    enter = slideIn(tween(1000, easing = FastOutSlowInEasing)) { IntOffset(0, it.height) } +
                        fadeIn(tween(500, easing = LinearEasing)),
                    exit = slideOut(tween(750, easing = FastOutSlowInEasing)) { IntOffset(0, it.height) } +
                        fadeOut(tween(750, easing = LinearEasing))
                ),
            url = trophy,
            contentDescription = localizedStringResource(StringsR.string.trophy_pointling),
            contentScale = ContentScale.FillHeight,
            placeholder = {},
            onError = { onError.invoke() }
        )

        // The sparkles move by the negated tilt, opposite to the trophy, and fade in over 1000ms
        // after a 500ms delay, so they appear after the trophy has started rising.
        RemoteAnimatedImage(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(-tiltValue.x.roundToInt(), -tiltValue.y.roundToInt()) }
                .animateEnterExit(
                    enter = fadeIn(tween(1000, 500, LinearEasing)),
                    exit = fadeOut(tween(750, easing = LinearEasing))
                ),
            url = sparkle,
            contentDescription = null
        )
    }
}

/**
 * While isSharing is true the bar shows neither title nor back button, and the capture in
 * ShareSection runs in that same state.
 */
@Composable
fun AnimatedVisibilityScope.PersonalRecordAppBar(
    isSharing: MutableState<Boolean>,
    onBackClick: () -> Unit
) {
    AppBar(
        title = {
            if (!isSharing.value) {
                AppBarTitle()
            }
        },
        modifier = Modifier.automationTag("personal_record_screen_app_bar_id", false),
        style = appBarStyle(false), // appBarStyle's second flag has no counterpart
        backgroundColor = Color.Transparent,
        navigationIcon = {
            if (!isSharing.value) {
                AppBarBackButton(onBackClick)
            }
        },
        actions = {}
    )
}

@Composable
fun AnimatedVisibilityScope.AppBarBackButton(
    onBackClick: () -> Unit
) {
    IconButton(
        onClick = onBackClick,
        modifier = Modifier
            .automationTag("personal_record_screen_app_bar_back_id", false)
            .animateEnterExit(
                enter = slideInVertically(tween(750, easing = LinearEasing)) +
                    fadeIn(tween(750, easing = LinearEasing)),
                exit = slideOutVertically(tween(750, easing = LinearEasing)) +
                    fadeOut(tween(750, easing = LinearEasing))
            )
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Draws the remote background stretched to fill, then the starburst drawable over it; the
 * starburst fade starts 150ms after the background's.
 */
@Composable
fun AnimatedVisibilityScope.PersonalRecordBackground(
    imageUrl: String,
    onError: () -> Unit
) {
    NetworkImageWithFallback(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("personal_record_screen_background_id", false)
            .animateEnterExit(
                enter = fadeIn(tween(750, easing = LinearEasing)),
                exit = fadeOut(tween(750, easing = LinearEasing))
            ),
        url = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        onError = { onError.invoke() }
    )
    Image(
        painter = painterResource(R.drawable.trophy_starburst),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .animateEnterExit(
                enter = fadeIn(tween(750, 150, LinearEasing)),
                exit = fadeOut(tween(750, easing = LinearEasing))
            ),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Lays out the name and date header with the share button 16dp below it, pushed down to 62% of
 * this layout's height, and starts the screenshot capture while isSharing is true.
 */
@Composable
fun AnimatedVisibilityScope.ShareSection(
    title: String,
    date: String,
    isSharing: MutableState<Boolean>,
    onSharePRScreenshot: (Bitmap) -> Unit
) {
    val density = LocalDensity.current
    // Stays 0dp in the first frame, so the first layout has no top padding; the measured height
    // then recomposes with the real value.
    val viewHeight = remember { mutableStateOf(0.dp) }
    val view = LocalView.current

    // onGloballyPositioned comes before fillMaxSize in the chain, so it reports the full size; the
    // padding does not change the measured height and cannot loop. An 800dp height gives 496dp of
    // padding.
    ConstraintLayout(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                viewHeight.value = with(density) { coordinates.size.height.toDp() }
            }
            .fillMaxSize()
            .padding(top = viewHeight.value * 0.62f)
    ) {
        val (header, shareCard) = createRefs()

        PageHeader(
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            title = title,
            date = date
        )

        PointShareCard(
            modifier = Modifier.constrainAs(shareCard) {
                top.linkTo(header.bottom, margin = 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            isSharing = isSharing
        )

        // The effect enters composition when isSharing turns true and leaves it when isSharing
        // turns false, cancelling any capture still running. Because it is keyed on Unit, it runs
        // once per true period.
        if (isSharing.value) {
            LaunchedEffect(Unit) {
                // the capture piece: the screen's view drawn to a bitmap, cropped, handed on; isSharing reset
                CaptureBottomStackBitmap(view, isSharing, onSharePRScreenshot)()
            }
        }
    }
}

/**
 * Shows the share button, which rises in 650ms after the screen opens and sets isSharing when
 * clicked.
 */
@Composable
fun AnimatedVisibilityScope.PointShareCard(
    modifier: Modifier,
    isSharing: MutableState<Boolean>
) {
    val coroutineScope = rememberCoroutineScope()
    ShareButton(
        modifier = modifier
            .automationTag("personal_record_point_share_general_id", false)
            .animateEnterExit(
                enter = slideInVertically(tween(800, 650, FastOutSlowInEasing)) { it } +
                    fadeIn(tween(800, 650, FastOutSlowInEasing)),
                exit = slideOutVertically(tween(750, easing = FastOutSlowInEasing)) { it } +
                    fadeOut(tween(750, easing = FastOutSlowInEasing))
            ),
        icon = { Icon(Icons.Filled.Share, contentDescription = null) },
        label = { Text(text = localizedStringResource(StringsR.string.share)) },
        onClick = {
            coroutineScope.launch { isSharing.value = true }
        }
    )
}

/**
 * Stacks six label rows: the first fills the label's first word, the second fills the rest and is
 * shifted left by translateValue dp, then two pairs of plain rows follow. Rows alternate their
 * slide direction through isPrimaryColor.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedRays(
    translateValue: Float
) {
    val density = LocalDensity.current
    val viewHeight = remember { mutableStateOf(0.dp) }

    // unbounded wrapContentHeight lets the column be taller than its parent. The column is raised
    // by 20% of its own measured height, for example 100dp for a 500dp column, and it is not
    // raised in the first frame, before the height is known.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                viewHeight.value = with(density) { coordinates.size.height.toDp() }
            }
            .wrapContentHeight(Alignment.Top, unbounded = true)
            .offset(y = -(viewHeight.value * 0.2f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedRecordText(
            2000,
            showPrimaryColor = true
        )

        AnimatedRecordText(
            2000,
            isPrimaryColor = true,
            showPrimaryColorDivder = true,
            containerWidth = (-translateValue).dp
        )
        // The second pair of each repeat shifts left by translateValue like the second row, and
        // these rows animate over 1000ms instead of 2000ms.
        repeat(2) {
            AnimatedRecordText(1000)

            AnimatedRecordText(
                1000,
                isPrimaryColor = true,
                containerWidth = (-translateValue).dp
            )
        }
    }
}

/**
 * Stretches the bottom-shadow drawable over the whole area and fades it with the screen.
 */
@Composable
fun AnimatedVisibilityScope.TrophyBottomShadow() {
    Image(
        painter = painterResource(R.drawable.trophy_bottom_shadow),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .animateEnterExit(
                enter = fadeIn(tween(750, easing = LinearEasing)),
                exit = fadeOut(tween(750, easing = LinearEasing))
            ),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Shows the formatted points centred, capped at half the screen width, and shrinks the font until
 * the text fits on one line; the block scales in from its bottom-left corner.
 */
@Composable
fun AnimatedVisibilityScope.TrophyImageSection(
    text: String,
    screenWidth: Float
) {
    val density = LocalDensity.current
    val screenHeight = remember { mutableStateOf(0.dp) }
    val fontSize = remember { mutableStateOf(screenPadding) }
    // A 400f screen width gives a 200dp cap; 0.5 makes the product a Double before conversion to
    // dp.
    val maxTextWidth = remember { mutableStateOf((screenWidth * 0.5).dp) }

    ConstraintLayout(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                screenHeight.value = with(density) { coordinates.size.height.toDp() }
            }
            .fillMaxSize()
            .offset(y = screenHeight.value * 0.135f)
            .animateEnterExit(
                enter = scaleIn(
                    tween(800, 150, FastOutSlowInEasing),
                    transformOrigin = TransformOrigin(0f, 1f)
                ) + fadeIn(tween(750, easing = LinearEasing)),
                exit = scaleOut(
                    tween(750, easing = FastOutSlowInEasing),
                    transformOrigin = TransformOrigin(0f, 1f)
                ) + fadeOut(tween(750, easing = LinearEasing))
            )
    ) {
        val label = createRef()
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(label) { centerTo(parent) }
                .widthIn(max = maxTextWidth.value),
            fontSize = fontSize.value,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { result ->
                // Shrink the text until it fits on one line
                if (result.didOverflowWidth) {
                    // Each overflowing layout lowers the size by 10% and triggers another layout,
                    // for example 44sp, 39.6sp, 35.64sp, until didOverflowWidth is false.
                    fontSize.value = fontSize.value * 0.9f
                }
            }
        )
    }
}

/**
 * Shows the title drawable in the app bar, sliding and fading with the screen.
 */
@Composable
fun AnimatedVisibilityScope.AppBarTitle() {
    Image(
        painter = painterResource(R.drawable.trophy_title),
        contentDescription = null,
        modifier = Modifier
            .automationTag("personal_record_screen_app_bar_title_id", false)
            .animateEnterExit(
                enter = slideInVertically(tween(750, easing = LinearEasing)) +
                    fadeIn(tween(750, easing = LinearEasing)),
                exit = slideOutVertically(tween(750, easing = LinearEasing)) +
                    fadeOut(tween(750, easing = LinearEasing))
            )
    )
}

/**
 * Places the title and date side by side, centred, and moves the date to a new line when both do
 * not fit; each text is kept to one line with an ellipsis.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AnimatedVisibilityScope.PageHeader(
    modifier: Modifier,
    title: String?,
    date: String
) {
    FlowRow(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .animateEnterExit(
                enter = slideInVertically(tween(750, 500, LinearEasing)) { it } +
                    fadeIn(tween(750, 500, LinearEasing)),
                exit = slideOutVertically(tween(750, easing = LinearEasing)) { it } +
                    fadeOut(tween(750, easing = LinearEasing))
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null title becomes an empty text.
        Text(
            text = title ?: "",
            color = AppTheme.current.colors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.body.medium
        )

        // The date is passed unchanged into this localized template by String.format, using the
        // default locale; a template with no format specifier ignores it.
        val dateTemplate = localizedStringResource(StringsR.string.pr_trophy_page_date_text)
        Text(
            text = String.format(dateTemplate, date),
            color = AppTheme.current.colors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.body.medium
        )
    }
}
