/*
 * Handles the end of a spin. It works out which tile sits at the viewport's center and sends
 * analytics on whether that tile matches the target. It then plays an outro animation in a
 * full-size view added to the activity's main overlay. The animation comes from spinId when given.
 * Otherwise it is a cached celebration for the current reward, or the default outro. In that case
 * outro sounds are also started on the IO dispatcher. When the animation ends, the fragment
 * navigates to receipt details.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import android.view.ViewGroup
import android.widget.FrameLayout
import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import kotlinx.coroutines.launch
import lazylayout.TileLayout
import app.dailyreward.OutroSoundsPlayer
import spingame.LayoutInfo
import spingame.OutroAnimations
import spingame.TileSlot
import spingame.WinningTier
import spinoverlay.OverlayAnimationListener
import app.dailyreward.db.dpToPx

/** Called when the spin ends and the reward is revealed. */
class SpinEndCallback(
    private val receiver: ComposeGameFragment,
) : ((
    spinId: Int?,
    hasUnearnedAchievement: Boolean,
    targetElementPosition: Int,
    tileLayout: TileLayout,
    winningTier: WinningTier,
) -> Unit) {
    override fun invoke(
        spinId: Int?,
        hasUnearnedAchievement: Boolean,
        targetElementPosition: Int,
        tileLayout: TileLayout,
        winningTier: WinningTier,
    ) {
        // With no attached activity nothing happens: no analytics and no overlay.
        val hostActivity = receiver.activity ?: return
        val gameViewModel = receiver.gameViewModel

        // The mask keeps the low 32 bits of the Long width before narrowing it to Int.
        val layoutInfo = LayoutInfo(
            width = (tileLayout.width and 0xffffffffL).toInt(),
            tiles = tileLayout.tiles.map {
                TileSlot(
                    index = it.index,
                    offset = it.offset,
                    length = it.length
                )
            }
        )

        // The first tile that reaches past the middle of the viewport is the one in the center.
        val tileInCenterPosition = layoutInfo.tiles.firstOrNull {
            // With width 1000 the midpoint is 500. Tiles ending at 300 and 600 give the second
            // tile's index. If no tile passes the midpoint, index 0 is used.
            it.offset + it.length > layoutInfo.width / 2
        }?.index ?: 0

        // This result is only reported to analytics and does not change what plays next.
        val correctTileWon = targetElementPosition == tileInCenterPosition

        gameViewModel.analytics.track(
            AnalyticsEvent(
                "daily_reward_spin_end_verification",
                params =
                mapOf(
                    "correct_tile_won" to correctTileWon,
                    "tile_was_in_center_index" to tileInCenterPosition,
                    "winning_tile_index" to targetElementPosition,
                    "num_rotations" to gameViewModel.currentReward?.game?.numRotations,
                    "duration" to gameViewModel.currentReward?.game?.duration,
                    "winning_tier" to winningTier.toString(),
                    "game_id" to gameViewModel.currentReward?.game?.gameId
                )
            )
        )

        val activityLayout: FrameLayout = hostActivity.findViewById(R.id.main_overlay)
        val lottieView =
            FetchAnimationView(hostActivity).apply {
                // The listener gets this view and the overlay layout, so it can react while the
                // animation runs.
                lottieDrawable.animator.addUpdateListener(OverlayAnimationListener(receiver, hasUnearnedAchievement, activityLayout, this))
            }

        // A null spinId takes the celebration path. Otherwise the given animation id plays with
        // sound.
        if (spinId == null) {
            val hasFetchedLottieUrl = gameViewModel.currentReward?.celebrationId
            // The default outro plays when the reward has no celebrationId, or when loadFromCache
            // returns false.
            if (hasFetchedLottieUrl == null) {
                receiver.firebaseCrashlyticsFilter.log("celebration or Lottie null, playing default outro celebration")
                lottieView.setAnimationData(OutroAnimations.Default.animationRes)
                lottieView.startPlayback()
            } else if (!receiver.lottieManager.loadFromCache(
                    hasFetchedLottieUrl,
                    lottieView,
                )
            ) {
                receiver.firebaseCrashlyticsFilter.log("celebration not pre-loaded, playing default outro celebration")
                lottieView.setAnimationData(OutroAnimations.Default.animationRes)
                lottieView.startPlayback()
            }
            // Outro sounds start only on the celebration path, in the view model scope on the IO
            // dispatcher.
            gameViewModel.viewModelScope.launch(gameViewModel.dispatchers.io) {
                OutroSoundsPlayer(gameViewModel)
            }
        } else {
            lottieView.setAnimationData(
                animationId = spinId,
                isVolumeEnabled = true
            )
            lottieView.startPlayback()
        }
        // The end action is set after playback has already started.
        lottieView.setOnEndAction { receiver.navigateToReceiptDetails() }
        // -1 is MATCH_PARENT, so the animation fills the overlay in both dimensions.
        activityLayout.addView(lottieView, ViewGroup.LayoutParams(-1, -1))
        // The bottom padding is 250dp converted to pixels, while the top padding below is 60 raw
        // pixels.
        if (hasUnearnedAchievement) {
            activityLayout.setPadding(0, 0, 0, 250.dpToPx())
        } else {
            activityLayout.setPadding(0, 60, 0, 0)
        }
        // Elevation and translationZ are both set to 20dp in pixels, so the overlay draws above
        // views with lower z.
        activityLayout.elevation = 20.dpToPx().toFloat()
        activityLayout.translationZ = 20.dpToPx().toFloat()
    }
}
