/*
 * Receives engine session callbacks and ignores nearly all of them: most overrides have an empty
 * body or return Unit. The few with behavior do one of two things. Permission callbacks reject the
 * request they are given. The two restart callbacks call create() on the ActivityModule supplied
 * at construction. The factory reference is the only state, and no callback depends on any other
 * being called first.
 */
package app.engine.session

import engine.EngineSessionState
import engine.core.EngineSession2
import engine.core.HitResult
import factory.ActivityModule
import net.jalvovia.HttpResponse
import manifest.AppManifest
import media.MediaFeatures
import app.media.metadata.Metadata
import media.PlaybackState
import media.PositionState
import mediasession.MediaSessionController
import permission.PermissionRequest
import prompt.PromptRequest
import tracking.Tracker
import app.translation.TranslationEngineState
import window.WindowRequest

class EngineSessionObserver(private val factory: ActivityModule) : EngineSession2.Delegate {
    /**
     * An override declared as "= Unit" drops its event exactly like one with an empty body.
     */
    override fun onTitleChanged(title: String) = Unit

    override fun onLoadStatusChanged(status: EngineSession2.Status) {
    }

    override fun onFeaturesChanged(features: MediaFeatures) {
    }

    override fun onPermissionRequest(permissionRequest: PermissionRequest) {
        // The request is rejected at once, so this delegate never grants an engine permission.
        permissionRequest.reject()
    }

    override fun onPositionChanged(positionState: PositionState) {
    }

    override fun onPromptReplaced(
        previousPromptRequestUid: String,
        promptRequest: PromptRequest,
    ) {
    }

    override fun onUrlChanged(url: String, flag1: Boolean, flag2: Boolean) = Unit

    override fun onPreviewImageChanged(previewImageUrl: String) = Unit

    override fun onMediaSessionAttached(mediaSessionController: MediaSessionController) = Unit

    override fun onWindowRequest(windowRequest: WindowRequest) {
    }

    override fun onTrackerAttached(tracker: Tracker) = Unit

    override fun onManifestLoaded(manifest: AppManifest) = Unit

    override fun onRequestRestart() {
        // The value returned by create() is discarded; onRestartRequest below takes the same
        // action.
        factory.create()
    }

    override fun onNavigate(url: String, flag: Boolean) = Unit

    override fun onHitTestResult(hitResult: HitResult) = Unit

    override fun onPermissionRejected(permissionRequest: PermissionRequest) {
        // The request has already been reported as rejected, and reject() is called on it again
        // here.
        permissionRequest.reject()
    }

    override fun onPromptReceived(promptRequest: PromptRequest) {
    }

    override fun onHistoryLoaded(index: Int, historyList: ArrayList<*>) {
    }

    override fun onDownloadRequested(
        url: String,
        userAgent: String?,
        contentLength: Long?,
        contentDisposition: String?,
        mimeType: String?,
        cookies: String?,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        response: HttpResponse?,
    ) = Unit

    override fun onEmptyPage() = Unit
    override fun onDevicesChanged(devices: ArrayList<*>) = Unit

    override fun onStateChanged(state: TranslationEngineState) {
    }

    override fun onPromptDismissed(promptRequest: PromptRequest) {
    }

    override fun onMetadataChanged(metadata: Metadata) {
    }

    override fun onStateUpdated(state: EngineSessionState) = Unit

    override fun onTrackerUpdated(tracker: Tracker) = Unit

    override fun onFlagChanged(flag: Boolean?) = Unit

    override fun onRestartRequest() {
        factory.create()
    }

    override fun onPlaybackStateChanged(playbackState: PlaybackState) {
    }
}
