/*
 * Builds the default BonesColors2 palette and exposes it through a static composition local, so
 * composables read one color set unless a provider supplies another. ThemeFactory assembles every
 * group (primary, secondary, neutral, system, background, social, underlay, progress, stickers,
 * auth gradients and lorriTec) from ColorConstants, adding brushes built from those same
 * constants. Calling ThemeFactory directly returns a newly built palette each time.
 */
package app.bones2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

object ThemeHolder {
  /**
   * Being static, changing the provided palette recomposes the whole content under the provider,
   * not just its readers; the factory default applies only where no provider supplies a value.
   */
  val themeProvider = staticCompositionLocalOf { ThemeFactory() }

  /**
   * Takes no inputs and caches nothing; every group uses positional arguments, so the order must
   * match each constructor, and Buy, RewardReady and Provider receive their background color first
   * while most other sticker groups receive the tag or icon color first.
   */
  @Suppress("FunctionName")
  fun ThemeFactory(): BonesColors2{
    // Gradient ends clamp: the auth background's last stop is 0.9, so in a 1000px-tall area the
    // bottom 100px is solid SunSet90GLight, and the header is solid Neutral over its top quarter;
    // social Other ends at Offset(100f, 100f) in pixels, so past that point it is flat
    // GradientsSunrise, while Happy spans the whole drawn area. The underlay receives the packed
    // bits of the 80%-alpha warning color as a Long, not a Color.
    return BonesColors2(
      primary = PrimaryColors(ColorConstants.Purple, ColorConstants.GreyDark, ColorConstants.PrimaryVariant),
      secondary = Secondary(ColorConstants.GradientsOcean, ColorConstants.GradientsSunset, ColorConstants.GradientsForest),
      neutral = NeutralColors(
        ColorConstants.NeutralCard,
        ColorConstants.NeutralBorder,
        ColorConstants.NeutralDivider,
        ColorConstants.Neutral,
        ColorConstants.NeutralRipple,
        ColorConstants.NeutralLabel,
        ColorConstants.NeutralError,
        ColorConstants.NeutralWarning,
        ColorConstants.NeutralTag,
      ),
      bones = ColorConstants.Bones,
      system = SystemColors(
        ColorConstants.SystemButtons,
        ColorConstants.SystemError,
        ColorConstants.SystemSuccess,
        ColorConstants.SystemBoostDefault,
        ColorConstants.SystemBoostDefault,
      ),
      background = BackgroundColors(
        ColorConstants.BackgroundBar,
        ColorConstants.BackgroundSliders,
        ColorConstants.BackgroundCards,
        ColorConstants.BackgroundURL,
        ColorConstants.BackgroundScaffold,
        ColorConstants.BackgroundAccent,
        ColorConstants.BackgroundBrandLogo,
        Brush.horizontalGradient(
          listOf(
            ColorConstants.BackgroundAccent,
            ColorConstants.BackgroundAccent.copy(alpha = 0.9f)
          )
        ),
        ColorConstants.BackgroundTypography
      ),
      social = Social(
        ColorConstants.GradientsMetallic,
        Brush.linearGradient(
          0f to ColorConstants.GradientsMetallic,
          1f to ColorConstants.White
        ),
        Brush.linearGradient(
          listOf(ColorConstants.GradientsSea, ColorConstants.GradientsSunrise),
          start = Offset(0f, 0f),
          end = Offset(100f, 100f)
        )
      ),
      underlay = UnderlayColors(ColorConstants.NeutralWarning.copy(alpha = 0.8f).value.toLong()),
      progress = Progress(ColorConstants.NeutralTransLight, ColorConstants.NeutralTransLow, ColorConstants.SystemSuccess, ColorConstants.ProgressBronze, ColorConstants.ProgressSilver, ColorConstants.ProgressGold, ColorConstants.ProgressDiamond, ColorConstants.ProgressVIP),
      stickers = Sticker2(
        expiringSoon = ExpiringSoonColors(ColorConstants.ComponentRejectedTag, ColorConstants.ComponentRejectedBG),
        spend = SpendColors(ColorConstants.ComponentSpendTag, ColorConstants.ComponentSpendBG),
        multiplier = MultiplierColors(ColorConstants.ComponentEarningTag, ColorConstants.ComponentEarningBG),
        selectStores = SelectStores(ColorConstants.ComponentOfferIcon, ColorConstants.ComponentOfferBG),
        buy = Buy(ColorConstants.ComponentBuyBG, ColorConstants.ComponentBuyIcon),
        rewardReady = RewardReady(ColorConstants.RewardReadyBG, ColorConstants.RewardReadyTag),
        provider = Provider(ColorConstants.ProviderBG, ColorConstants.ProviderName),
        rejected = Rejected(ColorConstants.ComponentRejectedTag, ColorConstants.ComponentRejectedBG),
        progress = ProgressSticker(ColorConstants.ComponentProgressTag, ColorConstants.ComponentProgressBG),
        pelmedor = Pelmedor(ColorConstants.PelmedorSolid, ColorConstants.PelmedorDashed)
      ),
      authGradients = AuthGradients(
        background = Brush.verticalGradient(
          0f to ColorConstants.SunSet0GLight,
          0.7f to ColorConstants.SunSet70GLight,
          0.9f to ColorConstants.SunSet90GLight
        ),
        header = Brush.verticalGradient(
          0.25f to ColorConstants.Neutral,
          0.97f to ColorConstants.AuthHeaderGradientEnd
        ),
      ),
      lorriTec = LorviVio(ColorConstants.GrayscaleDarker, ColorConstants.GrayscaleLighter,
        Brush.horizontalGradient(listOf(ColorConstants.GrayDark80, ColorConstants.GrayDark40)),
      listOf(Brush.horizontalGradient(listOf(ColorConstants.PurpleDark40, ColorConstants.GreenWarm50)),
        Brush.horizontalGradient(listOf(ColorConstants.LorriTecSecondGradientStart, ColorConstants.PurpleLight60)),
        Brush.horizontalGradient(listOf(ColorConstants.LorriTecThirdGradientStart, ColorConstants.YellowLowDensity30)),
        Brush.horizontalGradient(listOf(ColorConstants.Transparent, ColorConstants.GradientsPurplePink))
      )
      )
    )
  }
}
