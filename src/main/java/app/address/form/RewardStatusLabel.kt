/*
 * Builds a chip-shaped status tag for a reward from a ViewState by choosing a background colour, a
 * string resource and a text colour from the same inputs. The background and the string pass a
 * non-null config to its own branch before model or any flag is checked, and the text colour also
 * checks config first, so a merch state hides everything after it. The clipped and padded
 * modifier, the resolved string and the chosen colour all go to one TextComponent.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.rewards.model2.ProcessState
import rewards.model.MerchProcessState
import app.style.wego.WegoTypography
import rewards.redemption2.ViewState
import ui.strings.LocaleStrings
import app.pointicon.TextComponent

@Composable
fun RewardStatusLabel(
  state: ViewState,
  modifier: Modifier,
) {
  // The clip comes before the background, so the fill takes the chip shape instead of a rectangle.
  val tmpModifier = modifier.clip(BonesLocals.shapes.Chip)
  val config = state.config
  val hasResult = state.hasResult
  val hasError = state.hasError
  val isExpanded = state.isExpanded
  val isSelected = state.isSelected
  val model = state.model
  // The merch status decides first, then the process state, then the flags.
  val backgroundColor = when {
    config != null -> {
      // Only Delivered and Cancelled get their own background; every other merch state, such as
      // Shipped, uses the neutral one.
      when (config) {
        MerchProcessState.Delivered -> ColorConstants.positiveBackground
        MerchProcessState.Cancelled -> ColorConstants.negativeBackground
        else -> ColorConstants.neutralBackground
      }
    }
    model != null -> {
      // This when has no else branch, so it must name every ProcessState subtype; Live and
      // Complete share one background.
      when (model) {
        is ProcessState.Live -> Color(4293195232L)
        is ProcessState.NowDrawing -> Color(4293781246L)
        is ProcessState.Complete -> Color(4293195232L)
      }
    }
    // Either flag gives the negative background, even though the label tells them apart: hasError
    // reads as declined and hasResult as canceled.
    hasError || hasResult -> ColorConstants.negativeBackground
    else -> {
      // Among the remaining flags, isSelected is checked before isExpanded.
      if (isSelected) {
        ColorConstants.positiveBackground
      } else {
        if (isExpanded) {
          ColorConstants.pendingBackground
        } else {
          Color(4293322217L)
        }
      }
    }
  }
  // The padding comes after the background, so the 8 by 4 dp inset lies inside the coloured area.
  val tmpModifier01 = tmpModifier
    .background(backgroundColor)
    .wrapContentSize()
    .padding(
      horizontal = 8.dp,
      vertical = 4.dp,
    )
  val stringResId = when {
    config != null -> {
      // Cancelled has no branch of its own here; it and any unlisted merch state fall to else and
      // get the cancelled string.
      when (config) {
        MerchProcessState.Processing -> StringIds.reward_redeemed_merch_processing
        MerchProcessState.InProgress -> StringIds.reward_redeemed_merch_in_progress
        MerchProcessState.Shipped -> StringIds.reward_redeemed_merch_shipped
        MerchProcessState.Delivered -> StringIds.reward_redeemed_merch_delivered
        else -> StringIds.reward_redeemed_merch_cancelled
      }
    }
    model != null -> {
      when (model) {
        is ProcessState.Live -> StringIds.reward_tag_live
        is ProcessState.NowDrawing -> StringIds.reward_tag_now_drawing
        is ProcessState.Complete -> StringIds.reward_tag_complete
      }
    }
    hasError -> StringIds.reward_tag_declined
    hasResult -> StringIds.reward_tag_canceled
    // For the label, isExpanded is checked before isSelected. So with both flags set, and no
    // config, model or error flags, the text reads processing.
    isExpanded -> StringIds.reward_tag_processing
    isSelected -> StringIds.reward_tag_ready
    else -> StringIds.reward_tag_used
  }
  // The resource id is resolved to the locale's text through LocaleStrings.
  val formattedRewardName = LocaleStrings.stringResource(stringResId)
  val textStyle = WegoTypography.compactTextStyles.standard.medium20
  // The text colour does not check hasError or hasResult. Once config and model are null, it
  // depends only on isSelected and then isExpanded.
  val color = when {
    config != null -> {
      when (config) {
        MerchProcessState.Delivered -> ColorConstants.positiveContent
        MerchProcessState.Cancelled -> Color(4291576634L)
        else -> Color(4287832236L)
      }
    }
    // Live and Complete share one text colour, just as they share one background.
    model != null -> {
      when (model) {
        is ProcessState.Live -> Color(4279798016L)
        is ProcessState.NowDrawing -> Color(4279902082L)
        is ProcessState.Complete -> Color(4279798016L)
      }
    }
    else -> {
      if (isSelected) {
        ColorConstants.positiveContent
      } else {
        if (isExpanded) {
          ColorConstants.pendingContent
        } else {
          Color(4282135379L)
        }
      }
    }
  }
  TextComponent(
    text = formattedRewardName,
    modifier = tmpModifier01,
    color = color,
    style = textStyle,
  )
}
