/*
 * Lays out a scrollable bottom sheet with a lock Lottie animation, a close button, a centred
 * title, an optional subtitle, and caller-supplied body and footer slots. The animation comes from
 * a raw resource, and its progress is tracked in a separate state next to the drawn
 * LottieAnimation; both use the same isPlaying flag and 0.8 speed. When that progress reaches 1f
 * and onCloseClicked is given, the callback runs once. onCloseBottomSheet is wired only to the
 * close button. The column composes the header, then the body, a spacer and the footer.
 */
package app.phoneauth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesTheme
import automation.automationId
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.LocalWeGoTypography
import app.ui.buttons.CloseButton
import app.ui.sheet.SheetHeader
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanlevan.lanlevan.R
import ui.strings.stringResource

@Composable
fun ErrorBottomSheet(
  onCloseBottomSheet: () -> Unit,
  color: Color = Color.Transparent,
  isPlaying: Boolean = false,
  onCloseClicked: (() -> Unit)? = null,
  title: AnnotatedString,
  subtitle: AnnotatedString?,
  body: @Composable () -> Unit,
  footer: @Composable () -> Unit,
) {
  val scrollState = rememberScrollState()
  // The result is read through .value, which stays null until the raw resource has been parsed, so
  // both the progress state and the drawn animation start without a composition.
  val lottieComposition = rememberLottieComposition(
    LottieCompositionSpec.RawRes(R.raw.lottie_lock),
  )

  // Progress moves from 0f to 1f at 0.8 speed while isPlaying is true; it only feeds the
  // completion check below and does not drive what is drawn.
  val progress by animateLottieCompositionAsState(
    lottieComposition.value,
    isPlaying = isPlaying,
    speed = 0.8f,
  )

  // Notify once the lock animation has reached its end
  if (progress == 1f && onCloseClicked != null) {
    // Runs as an effect, so the callback fires once when progress first reaches 1f, not on
    // every later recomposition.
    LaunchedEffect(Unit) {
      onCloseClicked.invoke()
    }
  }

  // Modifier order matters here: the status bar inset, background and navigation bar inset come
  // before the fixed height and bottom padding, and verticalScroll comes last so the content
  // scrolls inside all of them.
  Column(
    modifier = Modifier
      .statusBarsPadding()
      .background(BonesTheme.current.colors.backgroundPrimary)
      .navigationBarsPadding()
      .height(lottieSize)
      .padding(bottom = 16.dp)
      .fillMaxWidth()
      .fillMaxHeight()
      .verticalScroll(scrollState),
  ) {
    SheetHeader(
      verticalArrangement = Arrangement.Top,
      image = {
        Box(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
          // This uses the same isPlaying and speed as the progress state above, which keeps the
          // drawn lock in step with the completion check. Because background is applied before
          // padding, color fills the 32dp top gap as well as the 48dp icon.
          LottieAnimation(
            composition = lottieComposition.value,
            modifier = Modifier
              .align(Alignment.TopCenter)
              .background(color)
              .padding(top = 32.dp)
              .size(48.dp)
              .wrapContentSize(),
            isPlaying = isPlaying,
            speed = 0.8f,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Fit,
          )
          // The close button sits in the same Box as the animation, so it overlays the top-right
          // corner instead of taking its own row.
          CloseButton(
            Modifier.align(Alignment.TopEnd).automationId("automation_close_cta", false),
            stringResource(StringIds.close_bottom_sheet_content_description),
            16.dp,
            onClick = onCloseBottomSheet,
          )
        }
      },
      title = {
        TextComponent(
          text = title,
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 24.dp)
            .automationId("automation_title", false),
          textAlign = TextAlign.Center,
          style = LocalWeGoTypography.current.headline.large,
        )
      },
      subtitle = {
        if (subtitle != null) {
          // This is composed only when a subtitle is given; a null subtitle leaves the slot empty.
          // titleSpacing sets the gap below the title.
          TextComponent(
            text = subtitle,
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = titleSpacing)
              .padding(horizontal = 24.dp)
              .automationId("automation_subtitle", false),
            color = BonesTheme.current.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalWeGoTypography.current.body.medium,
          )
        }
      },
    )
    // The caller's body and footer are composed in this order under the header, with a spacer
    // between them.
    body()
    Spacer(Modifier.weight(1f).padding(top = 16.dp))
    footer()
  }
}

/**
 * This is the gap between the title and the subtitle.
 */
val titleSpacing = 6.dp
/**
 * This is used as the fixed height of the sheet column, not as the size of the animation.
 */
val lottieSize = 352.dp
