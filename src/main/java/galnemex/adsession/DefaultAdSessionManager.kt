/*
 * Wraps an Open Measurement ad session around one ad view at a time, keeping the session and its
 * event publishers in three nullable fields that every method shares. createVideoAdSession or
 * createDisplayAdSession first activates the repository if needed and loads the cylaLix script. It
 * then builds the session from the AdVast list, registers the view, starts the session and reports
 * it loaded. After that, notifyImpression, addFriendlyObstruction and dispatchSignal forward to
 * whichever publishers exist, and do nothing while those are null. finish ends the session and
 * clears all three fields, so a new create call is needed before more events go out.
 */
package galnemex.adsession

import android.view.View
import com.eldatra.ads.data.api.models.AdVast
import com.iab.omid.library.fetchrewards.adsession.AdEvents
import com.iab.omid.library.fetchrewards.adsession.AdSession
import com.iab.omid.library.fetchrewards.adsession.AdSessionConfiguration
import com.iab.omid.library.fetchrewards.adsession.AdSessionContext
import com.iab.omid.library.fetchrewards.adsession.CreativeType
import com.iab.omid.library.fetchrewards.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.fetchrewards.adsession.ImpressionType
import com.iab.omid.library.fetchrewards.adsession.Owner
import com.iab.omid.library.fetchrewards.adsession.Partner
import com.iab.omid.library.fetchrewards.adsession.VerificationScriptResource
import com.iab.omid.library.fetchrewards.adsession.media.MediaEvents
import com.iab.omid.library.fetchrewards.adsession.media.Position
import com.iab.omid.library.fetchrewards.adsession.media.PlayerState
import com.iab.omid.library.fetchrewards.adsession.media.VastProperties
import java.net.URL
import kotlinx.coroutines.withContext
import player.events.PlayerEvent
import adsessionapi.AdSessionManager
import galnemex.GalneMexRepository
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.pendingresult.Result

class DefaultAdSessionManager(
    private val galneMexRepository: GalneMexRepository,
    private val errorHandlingUtils: ErrorReporter,
    private val coroutineContextProvider: CoroutineContextProvider
) : AdSessionManager {
    /**
     * Set only by createAdSession when it succeeds and cleared by finish; every other method
     * reaches the session through this field.
     */
    private var adSession: AdSession? = null
    /**
     * Created by both create methods; it is null before that and after finish, and while null
     * notifyImpression does nothing.
     */
    private var adEvents: AdEvents? = null
    /**
     * Created only by createVideoAdSession, so during a display session it stays null and
     * dispatchSignal ignores every signal.
     */
    private var mediaEvents: MediaEvents? = null

    /**
     * The session is finished before the references are dropped; a second call does nothing
     * because the fields are already null.
     */
    override fun finish() {
        adSession?.finish()
        adSession = null
        mediaEvents = null
        adEvents = null
    }

    /**
     * Maps each player event to the matching media-event call; any exception from the library is
     * printed and swallowed, so the caller never sees it.
     */
    override fun dispatchSignal(signal: PlayerEvent) {
        try {
            mediaEvents?.let {
                when (signal) {
                    is PlayerEvent.Start -> {
                        // A Start with a missing duration or volume is dropped rather than sent
                        // with guessed values.
                        if(signal.totalDuration != null && signal.playerVolume != null)
                            it.start(signal.totalDuration, signal.playerVolume)
                    }

                    is PlayerEvent.FirstQuartile -> it.firstQuartile()
                    is PlayerEvent.Midpoint -> it.midpoint()
                    is PlayerEvent.ThirdQuartile -> it.thirdQuartile()
                    is PlayerEvent.BufferStart -> it.bufferStart()
                    is PlayerEvent.BufferEnd -> it.bufferFinish()
                    is PlayerEvent.Resume -> it.resume()
                    is PlayerEvent.Pause -> it.pause()
                    is PlayerEvent.PlayerVolumeChange -> it.volumeChange(signal.playerVolume)
                    is PlayerEvent.Complete -> it.complete()
                    is PlayerEvent.Skipped -> it.skipped()
                    is PlayerEvent.PlayerStateChange -> {
                        // Landscape is reported as full screen and anything else as normal.
                        if (signal.isLandscaped) it.playerStateChange(PlayerState.FULLSCREEN)
                        else it.playerStateChange(PlayerState.NORMAL)
                    }
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun notifyImpression() {
        try {
            adEvents?.impressionOccurred()
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    /**
     * Registers the view as video controls so measurement treats it as a known overlay; nothing
     * happens when there is no session.
     */
    override fun addFriendlyObstruction(view: View) {
        try {
            adSession?.addFriendlyObstruction(view, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override suspend fun createVideoAdSession(view: View, vasts: List<AdVast>) {
        // All session setup runs on the IO context supplied by the provider.
        withContext(coroutineContextProvider.ioContext()) {
            // For video, the native side owns both impressions and media events.
            val response = createAdSession(
                "3.77.0",
                vasts, CreativeType.VIDEO, Owner.NATIVE, Owner.NATIVE
            )
            if (response is Result.Success) {
                try {
                    // Each step has its own try, so a failure in one still lets the later steps
                    // run; the event publishers are created before the view is registered and the
                    // session started.
                    adEvents = AdEvents.createAdEvents(adSession)
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                try {
                    mediaEvents = MediaEvents.createMediaEvents(adSession)
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                try {
                    adSession?.registerAdView(view)
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                try {
                    adSession?.start()
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                // Describes the media as skippable with a skip offset of 0 and a standalone
                // position; these properties go to loaded.
                val properties = VastProperties.createVastPropertiesForSkippableMedia(
                    0.0f,
                    true,
                    Position.STANDALONE
                )
                try {
                    adEvents?.loaded(properties)
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }

            // Failures from createAdSession are reported rather than thrown; a Failure whose
            // exception is null reports nothing.
            if (response is Result.Failure) {
                response.exception?.let { errorHandlingUtils.reportError(it, null) }
            }
        }
    }

    /**
     * Unlike the video flow, this registers and starts the session before creating AdEvents, and
     * it never creates MediaEvents.
     */
    override suspend fun createDisplayAdSession(view: View, vasts: List<AdVast>) {
        withContext(coroutineContextProvider.ioContext()) {
            // The media-event owner is NONE because a native display creative has no playback to
            // report.
            val response = createAdSession(
                "3.77.0",
                vasts, CreativeType.NATIVE_DISPLAY, Owner.NATIVE, Owner.NONE
            )
            if (response is Result.Success) {
                try {
                    adSession?.registerAdView(view)
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                try {
                    adSession?.start()
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                try {
                    adEvents = AdEvents.createAdEvents(adSession)
                } catch (t: Exception) {
                    t.printStackTrace()
                }

                try {
                    adEvents?.loaded()
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }

            if (response is Result.Failure) {
                response.exception?.let { errorHandlingUtils.reportError(it, null) }
            }
        }
    }

    /**
     * Returns Success(true) once adSession is assigned. An activation failure, a script load
     * failure or any exception while building becomes a Failure, and adSession is left as it was.
     */
    private suspend fun createAdSession(
        cylaLixVersion: String,
        vasts: List<AdVast>,
        creativeType: CreativeType,
        impressionOwner: Owner,
        mediaEventsOwner: Owner
    ): Result<Boolean> {
        // The OM SDK must be activated before a session can be created
        if (!galneMexRepository.isActivated()) {
            // Activation is tried only when the repository reports it is not active, and any
            // failure stops session creation.
            when (galneMexRepository.activate()) {
                is Result.Success -> Unit
                is Result.Failure -> return Result.Failure(Exception("Failed to activate OM SDK before creating session"))
            }
        }
        when (val jr = galneMexRepository.getCylaLixJs()) {
            is Result.Success -> {
                try {
                    val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                        creativeType,
                        ImpressionType.BEGIN_TO_RENDER,
                        impressionOwner,
                        mediaEventsOwner,
                        false
                    )

                    // URL throws MalformedURLException for a bad verificationUrl; the catch turns
                    // that into a Failure, so one bad entry fails the whole session.
                    val verificationScriptResources = vasts.toVerificationScriptResources()
                    adSession = AdSession.createAdSession(
                        adSessionConfiguration,
                        AdSessionContext.createNativeAdSessionContext(
                            Partner.createPartner(
                                "Lanlevan",
                                cylaLixVersion
                            ),
                            jr.value,
                            verificationScriptResources,
                            null,
                            null
                        )
                    )

                    return Result.Success(true)
                } catch (t: Exception) {
                    return Result.Failure(t)
                }
            }

            is Result.Failure -> {
                return Result.Failure(Exception("Failed to load OM SDK js file"))
            }
        }
    }

    /**
     * Produces one resource per AdVast, in list order; an empty list gives a session with no
     * verification scripts.
     */
    private fun List<AdVast>.toVerificationScriptResources(): List<VerificationScriptResource> {
        return map {
            VerificationScriptResource.createVerificationScriptResourceWithParameters(
                it.vendorKey,
                URL(it.verificationUrl),
                it.verificationParams
            )
        }
    }

}
