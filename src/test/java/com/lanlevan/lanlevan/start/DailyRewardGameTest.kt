package com.lanlevan.lanlevan.start

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardCTAEntryPoint
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardOrigin
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTileValue
import com.lanlevan.lanlevan.dailyreward.models.Game
import com.lanlevan.lanlevan.R
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import backend.LocalBackend

/**
 * The daily reward game: a signed-in user opens the game; it is fetched, started and finished on the backend (the
 * winning tile's points are the score) and the user's cool-down starts. Opened again during the cool-down, the backend
 * refuses the next game and the game shows its error; the next game stays unplayed. A short game won on one of its last
 * tiles is played the same way: the wheel spins to the won tile and the receipt's details open.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DailyRewardGameTest {
    @After
    fun stopBackend() = Host.stop()

    private fun game(id: String, tiles: Int = 12, winner: Int = 3) = DailyReward(game = Game(gameId = id, origin = DailyRewardOrigin("receipt", "receipt-$id"),
        tiles = (1..tiles).map { DailyRewardTile("tile-$it", "Tile $it", DailyRewardTileValue("points", it * 10)) },
        winningTileId = "tile-$winner", numRotations = 1, duration = 500, spinBezier = null, sponsorInfo = null),
        user = DailyReward.SAMPLE.user, animationId = "intro", celebrationId = "celebration")

    @Test
    fun theGameIsPlayedOnceThenRefusedByItsCoolDown() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        lateinit var backend: LocalBackend
        val activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.dailyRewardGames[tokens.userId] = game("game-1")
        } as MainActivity
        val navController = activity.presenter.navController!!
        navController.navigate(NavGraphMainDirections.composeGameAction(DailyRewardCTAEntryPoint.POINTS_HUB))

        // Played: the game is gone from the backend and the cool-down runs.
        assertTrue("the game was not played", Host.waitFor(Duration.ofSeconds(20)) {
            backend.dailyRewardGames[tokens.userId] == null && backend.dailyRewards[tokens.userId] != null
        })
        val coolDown = backend.dailyRewards[tokens.userId]!!
        assertTrue(coolDown.coolDownDate.isAfter(LocalDateTime.now(ZoneOffset.UTC)))
        assertEquals(1L, coolDown.totalGamesPlayed)

        // A second play within the cool-down is refused: the game shows its error and the next game stays unplayed.
        backend.dailyRewardGames[tokens.userId] = game("game-2")
        Host.settle(Duration.ofSeconds(2))
        navController.navigate(NavGraphMainDirections.composeGameAction(DailyRewardCTAEntryPoint.POINTS_HUB))
        var texts = emptyList<String>()
        assertTrue(texts.toString(), Host.waitFor(Duration.ofSeconds(20)) {
            Host.draw(activity); texts = Host.visibleTexts(activity); activity.getString(R.string.generic_server_error) in texts
        })
        assertEquals("game-2", backend.dailyRewardGames[tokens.userId]?.game?.gameId)
        assertEquals(1L, backend.dailyRewards[tokens.userId]!!.totalGamesPlayed)
    }

    @Test
    fun aShortGameWonNearItsEndSpinsToTheReceipt() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        lateinit var backend: LocalBackend
        val activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.dailyRewardGames[tokens.userId] = game("game-1", tiles = 8, winner = 6)
        } as MainActivity
        val navController = activity.presenter.navController!!
        navController.navigate(NavGraphMainDirections.composeGameAction(DailyRewardCTAEntryPoint.POINTS_HUB))

        // Played, then the wheel spins and the receipt opens (rather than the game's error).
        assertTrue("the game was not played", Host.waitFor(Duration.ofSeconds(20)) { backend.dailyRewardGames[tokens.userId] == null })
        assertTrue("the receipt did not open", Host.waitFor(Duration.ofSeconds(20)) {
            Host.draw(activity); navController.currentDestination?.id == R.id.receiptDetailFragment
        })
    }
}
