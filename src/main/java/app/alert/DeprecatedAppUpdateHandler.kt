/*
 * Tracks whether the running version must be upgraded and re-posts the prompt event whenever
 * listeners are registered, so a screen that subscribes later still receives it; no Play update
 * flow is started here.
 */
package app.alert

import app.events.ForceUpgradePromptEvent
import app.update.version.AppVersionType
import com.lanlevan.fetchlib.data.model.AppStatus.Status as VersionStatus
import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.EventBus

/**
 * Posts a [ForceUpgradePromptEvent] when the current app version is deprecated or a forced upgrade is required.
 */
class DeprecatedAppUpdateHandler @AssistedInject constructor(
    private val eventBus: EventBus,
    @Assisted private val forced: Boolean
) : AppVersionHandler {

    @AssistedFactory
    interface Factory {
        fun create(forced: Boolean): DeprecatedAppUpdateHandler
    }

    override var versionCode: Int? = null

    /**
     * Remembered so registerListeners can post the prompt again; each handled status overwrites
     * it.
     */
    private var isDeprecated = false

    override suspend fun handleVersionStatus(versionCode: Int?) {
        this.versionCode = versionCode
        when (VersionStatus.valueOf(versionCode)) {
            VersionStatus.DEPRECATED -> {
                isDeprecated = true
                postDeprecatedEvent()
            }
            else -> {
                isDeprecated = false
            }
        }
    }

    /**
     * Play update callbacks have no role in this handler, so these are no-ops.
     */
    override fun resumeUpdates() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int) {}

    /**
     * Missing rollout fields fall back to the version code; a forced upgrade posts the prompt, and
     * any other known type clears the deprecated state without posting.
     */
    override suspend fun onAppVersionStatus(event: AppVersionStatusReceivedEvent) {
        if (event.rolloutFraction == null || event.type == null || event.type == AppVersionType.UNKNOWN) {
            handleVersionStatus(event.versionCode)
            return
        }
        if (event.type == AppVersionType.FORCE_UPGRADE) {
            isDeprecated = true
            postDeprecatedEvent()
        } else {
            isDeprecated = false
        }
    }

    override fun registerListeners() {
        postDeprecatedEvent()
    }

    /**
     * Posts nothing unless the last status marked the version deprecated.
     */
    private fun postDeprecatedEvent() {
        if (isDeprecated) {
            val event = ForceUpgradePromptEvent(forced)
            eventBus.post(event)
        }
    }
}
