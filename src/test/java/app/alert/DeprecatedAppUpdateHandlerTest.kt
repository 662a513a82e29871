package app.alert

import app.events.ForceUpgradePromptEvent
import app.update.version.AppVersionType
import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app-version status without the Play Store's update flow: a forced upgrade or a deprecated version code posts the
 * blocking update prompt (again when a screen registers); a suggested upgrade or a current version posts nothing.
 */
class DeprecatedAppUpdateHandlerTest {
    /**
     * A private bus, so prompts from other tests cannot reach this one.
     */
    private val bus = EventBus.builder().logNoSubscriberMessages(false).build()
    private val prompts = mutableListOf<Boolean>()

    @Subscribe
    fun onPrompt(event: ForceUpgradePromptEvent) {
        prompts += event.hasGooglePlay
    }

    @Test
    fun onlyAForcedUpgradeOrADeprecatedVersionPostsThePrompt() = runBlocking {
        // The test subscribes itself to record each prompt's hasGooglePlay.
        bus.register(this@DeprecatedAppUpdateHandlerTest)
        val handler = DeprecatedAppUpdateHandler(bus, false)

        handler.onAppVersionStatus(AppVersionStatusReceivedEvent(1, AppVersionType.SUGGEST_UPGRADE, 1.0))
        handler.onAppVersionStatus(AppVersionStatusReceivedEvent(0, null, null))
        // Registering with no forced status on record must post nothing.
        handler.registerListeners()
        assertEquals(emptyList<Boolean>(), prompts)

        handler.onAppVersionStatus(AppVersionStatusReceivedEvent(0, AppVersionType.FORCE_UPGRADE, 0.5))
        assertEquals(listOf(false), prompts)
        // Each registration posts the forced prompt again.
        handler.registerListeners()
        assertEquals(listOf(false, false), prompts)

        // Without a rollout the version code decides: 2 is a deprecated version.
        handler.onAppVersionStatus(AppVersionStatusReceivedEvent(0, AppVersionType.SUGGEST_UPGRADE, null))
        handler.onAppVersionStatus(AppVersionStatusReceivedEvent(2, AppVersionType.SUGGEST_UPGRADE, null))
        // Code 0 posts nothing, so only the status with code 2 added a prompt.
        assertEquals(listOf(false, false, false), prompts)
    }
}
