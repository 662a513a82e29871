package play.education.snackbar

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.play.datasource.DefaultPlayLocalDataSource
import app.playtab.network.PlayTabApi
import app.result.NetworkExecutor
import app.rewards.model.CardItem
import app.rewards.model.NextUpSection
import app.rewards.model.RecentActivitySection
import com.eldatra.play.impl.network.model.NetworkBrowseAppsCard
import com.eldatra.play.impl.network.model.NetworkEmptyMilestone
import com.eldatra.play.impl.network.model.NetworkGameIcon
import com.eldatra.play.impl.network.model.NetworkMilestoneItem
import com.eldatra.play.impl.network.model.NetworkMilestonePlayTab
import com.eldatra.play.impl.network.model.NetworkNextMilestoneContent
import com.eldatra.play.impl.network.model.NetworkNextUpCta
import com.eldatra.play.impl.network.model.NetworkNextUpMarketingBanner
import com.eldatra.play.impl.network.model.NetworkNextUpMilestone
import com.eldatra.play.impl.network.model.NetworkNextUpSection
import com.eldatra.play.impl.network.model.NetworkPlayButton
import com.eldatra.play.impl.network.model.NetworkPlayTab
import com.eldatra.play.impl.network.model.NetworkPromotionBanner
import com.eldatra.play.impl.network.model.NetworkRecentActivityMilestone
import com.eldatra.play.impl.network.model.NetworkRecentMilestoneContent
import com.eldatra.play.impl.network.model.NetworkRecentMilestoneSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import userapi.UserRepository
import java.io.File
import java.lang.reflect.Proxy

/**
 * The Play tab's sections as DefaultFetchPlayRepository builds them from the play BFF's answer: the next-up list keeps at
 * most five milestones but the server's visible count, its call to action prefers the browse card over the marketing
 * banner, a present recent-activity list wins over the empty content, and a promotion banner makes a promotion card.
 */
class PlayTabMappingTest {

    /**
     * Proxies interface T so that each method answers by its name alone; a method that returns a
     * primitive must not answer null, or the call throws.
     */
    private inline fun <reified T> proxy(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val icon = NetworkGameIcon("https://example.invalid/icon.png", null)
    private val button = NetworkPlayButton("Browse", "BROWSE")

    /**
     * Milestone n has the id "m$n"; seven of them are served below.
     */
    private fun item(n: Int) = NetworkMilestoneItem.NetworkNextMilestoneItem("m$n", "app$n", icon, "Level $n", "Game $n", null, "$n", null)

    @Test
    fun playTabSections() = runBlocking {
        // Each rule here has a loser: seven milestones against a limit of five, a visible count of
        // 6, both calls to action, and an empty state beside a present but empty list.
        val tab = NetworkPlayTab(
            browseGamesCard = NetworkBrowseAppsCard("Play", button, NetworkPromotionBanner(icon, "2x", "Double", "This week")),
            nextUpSection = NetworkNextUpSection("Next up", "LIST", NetworkNextMilestoneContent(null,
                NetworkNextUpMilestone((1..7).map(::item))), numberOfNextUpMilestones = 6,
                nextUpCta = NetworkNextUpCta(NetworkNextUpMarketingBanner(icon, "Ad", "Sub", button), NetworkBrowseAppsCard("More", button, null))),
            recentActivitySection = NetworkRecentMilestoneSection("Recent", "LIST", NetworkRecentMilestoneContent(
                NetworkEmptyMilestone(icon, "Nothing yet", "Play a game", null), NetworkRecentActivityMilestone(emptyList()))),
        )
        // Only fetchPlayTab answers; every other API call gets null.
        val api = proxy<PlayTabApi> { name -> if (name == "fetchPlayTab") Response.success(NetworkMilestonePlayTab(tab)) else null }
        val executor = object : NetworkExecutor {
            // The call runs at once and its code and body are wrapped; a null body fails the test
            // at !!.
            override suspend fun <T> execute(isCacheable: Boolean, networkCall: suspend () -> Response<T>): DataState<T> =
                networkCall().let { DataState.StatusState.WithDataState(it.code(), it.body()!!) }
        }
        // All three contexts are Unconfined, so no dispatcher threads of their own are needed.
        val contexts = object : CoroutineContextProvider {
            override val mainContext = Dispatchers.Unconfined
            override val ioContext = Dispatchers.Unconfined
            override val defaultContext = Dispatchers.Unconfined
        }
        // The DataStore uses a new temp file each run, so nothing stored carries over.
        val repository = DefaultFetchPlayRepository(
            DefaultPlayLocalDataSource(PreferenceDataStoreFactory.create(produceFile = {
                File.createTempFile("play", ".preferences_pb") }), contexts),
            api, executor, proxy<LocalizationManager> { null }, proxy<app.content.ContentLoader> { null },
            proxy<UserRepository> { name -> if (name == "getUserId") "user-1" else null },
        )

        val playTab = repository.getMilestonePlayTab()!!

        // The browse card's promotion banner becomes a promotion card.
        val promotion = playTab.browseGamesCta as CardItem.Promotion
        assertEquals("2x", promotion.headerMultiplier)
        val nextUp = playTab.nextUpSection as NextUpSection.Filled
        // The server's count of 6 is kept as it is, though only five milestones are listed.
        assertEquals(6, nextUp.visibleCount)
        // Of m1 to m7, the first five are kept, in order.
        assertEquals(listOf("m1", "m2", "m3", "m4", "m5"), nextUp.upcomingMilestones.map { it.id })
        // The "More" browse card wins over the marketing banner.
        assertEquals(CardItem.BrowseGames("More", app.rewards.model.CtaButton("Browse", "BROWSE")), nextUp.browseGamesBanner)
        // The present empty list wins over the "Nothing yet" empty-state content.
        assertEquals(RecentActivitySection.Filled(emptyList()), playTab.recentActivitySection)
    }
}
