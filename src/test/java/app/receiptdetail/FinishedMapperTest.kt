package app.receiptdetail

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import analytics2.AnalyticsEvent
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.offers.model.CtaState
import app.offers.model.ReceiptPageState
import app.offers.model.SpecialtyCardState
import app.social.viewmodels.PersonalRecordCtaState
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localization.LocalizationManager
import offers.ui.FinishedReceipt
import offers.ui.ReceiptDetailContext
import offers.ui.ReceiptHeader
import offers.ui.Section
import org.junit.Assert.assertEquals
import org.junit.Test
import receiptdetail.animation.FooterState
import remoteconfig.OverrideManager
import remoteconfig.RemoteConfig

/**
 * FinishedMapper's rules for a finished receipt's specialty section and footer: the Shop card shows where the Play card doesn't
 * (Play only when asked for, Shop otherwise), cards keep the receipt's order and animate only after a physical scan; with no
 * cards and no personal record CTA (Initial) the section is empty; the footer pairs the receipt's correction hint with the
 * remote point-education video topic.
 */
class FinishedMapperTest {
    /**
     * Read-only: it supplies the video topic key, and any write fails the test.
     */
    private val store = object : DataStore<Preferences> {
        override val data = flowOf(preferencesOf(stringPreferencesKey("earning_points_video_guide_topic") to "pointsTopic"))
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = error("read only")
    }
    /**
     * Every LocalizationManager call throws, so these cards must be built without strings.
     */
    private val strings = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationManager::class.java)) { _, _, _ ->
        error("no strings are read for these cards")
    } as LocalizationManager
    private val analytics = object : ResultListener {
        override fun onFinished(analyticsEvent: AnalyticsEvent) = error("no events for these cards")
        override fun onStarted(analyticsEvent: AnalyticsEvent) = error("no events for these cards")
    }
    /**
     * The reporter rethrows, so a config read error fails the test instead of being swallowed.
     */
    private val remoteConfig = RemoteConfig(store, object : ErrorReporter {
        override fun reportError(exception: Throwable, extraInformation: Map<String, String>?) = throw exception
    }, OverrideManager())

    /**
     * The PHYSICAL header and "Something missing?" hint are the inputs the footer and animation
     * rules read.
     */
    private fun mapper(vararg sections: Section) = FinishedMapper(
        FinishedReceipt("r-1", ReceiptStatus.FINISHED, false, emptyList(), false,
            ReceiptHeader(ReceiptHeader.Type.PHYSICAL, 250, "Corner Grocer", null, LocalDateTime.of(2026, 12, 1, 10, 30), 42.5f),
            emptyList(), sections.toList(), emptyList(), emptyList(), "Something missing?", true, false),
        strings, DateTimeFormatter.ISO_DATE.withLocale(Locale.US), remoteConfig, analytics,
    )

    @Test
    fun specialtySectionAndFooter() = runBlocking {
        // Bounds the collection, so a flow that never completes fails after five seconds instead
        // of hanging.
        withTimeout(5_000) {
            val shop = Section.Shop("https://img.test/shop.png", "app://shop")
            val billboard = Section.Billboard("https://img.test/billboard.png", "Billboard", "app://billboard")
            val cards = mapper(Section.Play, shop, billboard, Section.PersonalRecord)
            // Throws, so any club section reaching the mapper fails the test.
            val noClubs: suspend (app.clubs.cta.ClubsCtaDetails) -> clubs.ui.cta.ClubsCtaState = { error("no club sections") }

            // Play is not asked for (last flag false), so Shop shows instead. ACTIVITY means no
            // animation. An Initial CTA gives CtaState.Empty, yet PersonalRecordCard stays listed.
            assertEquals(ReceiptPageState.SuccessState(CtaState.Empty, listOf(
                SpecialtyCardState.ShopCard("https://img.test/shop.png", "r-1", "app://shop"),
                SpecialtyCardState.BillboardCard("app://billboard", false, "https://img.test/billboard.png", "Billboard", "r-1"),
                SpecialtyCardState.PersonalRecordCard,
            )), cards.collectStates(PersonalRecordCtaState.Initial, ReceiptDetailContext(Source.ACTIVITY, false), false, noClubs))
            // Play is asked for and takes Shop's place. PHYSICAL_SCAN makes Play and Billboard
            // animate. A Loading CTA is wrapped in Success.
            assertEquals(ReceiptPageState.SuccessState(CtaState.Success(PersonalRecordCtaState.Loading), listOf(
                SpecialtyCardState.PlayCard(shouldAnimate = true),
                SpecialtyCardState.BillboardCard("app://billboard", true, "https://img.test/billboard.png", "Billboard", "r-1"),
                SpecialtyCardState.PersonalRecordCard,
            )), cards.collectStates(PersonalRecordCtaState.Loading, ReceiptDetailContext(Source.PHYSICAL_SCAN, false), true, noClubs))

            // A Play section not asked for yields no card, and with Initial the page is
            // EmptyState.
            assertEquals(ReceiptPageState.EmptyState,
                mapper(Section.Play).collectStates(PersonalRecordCtaState.Initial, ReceiptDetailContext(Source.ACTIVITY, false), false, noClubs))
            // No sections with an Error CTA are also EmptyState.
            assertEquals(ReceiptPageState.EmptyState,
                mapper().collectStates(PersonalRecordCtaState.Error, ReceiptDetailContext(Source.ACTIVITY, false), false, noClubs))

            // The hint comes from the receipt, the topic from the stored preference.
            assertEquals(FooterState("Something missing?", "pointsTopic"), cards.footer())
        }
    }
}
