/*
 * Wraps GeckoView permission prompts as RejectableRequest values, each carrying a list of app
 * Permission objects derived from Gecko or Android identifiers. Each subclass converts its input
 * while calling the superclass constructor: content types go through typeMap, media sources are
 * mapped by type and source, and Android manifest strings go through nativePermissionMap. Anything
 * unmapped becomes Permission.Other. reject() answers through whichever channel the request holds:
 * the base callback, the GeckoResult, or the MediaCallback.
 */
package rennoren

import android.Manifest
import app.permission.Permission
import app.permission.RejectableRequest
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession.PermissionDelegate
import java.util.UUID

sealed class PermissionRequest(
    val permissions: List<Permission>,
    private val callback: PermissionDelegate.Callback? = null,
) : RejectableRequest {
    /**
     * The generated string is discarded and no field stores it.
     */
    init {
        // A request id is generated here but not kept.
        UUID.randomUUID().toString()
    }

    /**
     * Only App passes a callback to the base class. Content and Media override this method.
     */
    override fun reject() {
        callback?.reject()
    }

    /**
     * An unmapped type, say 99, becomes Permission.Other("99", "Gecko permission type = 99"), so
     * the list always has exactly one entry.
     */
    data class Content(
        val uri: String,
        val type: Int,
        val rennoRen: PermissionDelegate.ContentPermission,
        val geckoResult: GeckoResult<Int>,
    ) : PermissionRequest(listOf(typeMap[type] ?: Permission.Other(type.toString(), "Gecko permission type = $type"))) {
        companion object {
            private val typeMap = mapOf(
                PermissionDelegate.PERMISSION_DESKTOP_NOTIFICATION to Permission.Notifications(),
                PermissionDelegate.PERMISSION_GEOLOCATION to Permission.Geolocation(),
                PermissionDelegate.PERMISSION_AUTOPLAY_AUDIBLE to Permission.AutoplayAudible(),
                PermissionDelegate.PERMISSION_AUTOPLAY_INAUDIBLE to Permission.Autoplay(),
                PermissionDelegate.PERMISSION_PERSISTENT_STORAGE to Permission.PersistentStorage(),
                PermissionDelegate.PERMISSION_MEDIA_KEY_SYSTEM_ACCESS to Permission.MediaKeySystem(),
                PermissionDelegate.PERMISSION_STORAGE_ACCESS to Permission.StorageAccess(),
            )
        }

        /**
         * This flag is declared in the class body, not the constructor, so it is not part of the
         * data class's equals, hashCode or copy.
         */
        private var rejected = false

        override fun reject() {
            if (!rejected) {
                // Denying means completing geckoResult with VALUE_DENY. No separate callback is
                // involved.
                geckoResult.complete(PermissionDelegate.ContentPermission.VALUE_DENY)
            }
            // Because the flag is set on every call, only the first reject() completes the result
            // and later calls do nothing.
            rejected = true
        }
    }

    /**
     * The permissions list holds every video source first and then every audio source, each group
     * keeping its input order.
     */
    data class Media(
        val uri: String,
        val videoSources: List<PermissionDelegate.MediaSource>,
        val audioSources: List<PermissionDelegate.MediaSource>,
        val callback: PermissionDelegate.MediaCallback,
    ) : PermissionRequest(
        videoSources.map { MediaSourceMapper.fromMediaSource(it) } + audioSources.map { MediaSourceMapper.fromMediaSource(it) },
    ) {
        // There is no guard here, so every reject() call is forwarded to the media callback.
        override fun reject() {
            callback.reject()
        }

        private object MediaSourceMapper {
            fun fromMediaSource(mediaSource: PermissionDelegate.MediaSource): Permission =
                if (mediaSource.type == PermissionDelegate.MediaSource.TYPE_AUDIO) {
                    when (mediaSource.source) {
                        PermissionDelegate.MediaSource.SOURCE_MICROPHONE -> Permission.AudioMicrophone(
                            mediaSource.id,
                            mediaSource.name,
                        )
                        PermissionDelegate.MediaSource.SOURCE_AUDIOCAPTURE -> Permission.AudioLoopback(mediaSource.id, mediaSource.name)
                        // SOURCE_OTHER maps to a tab for audio but to a window for video, as in
                        // the branch below.
                        PermissionDelegate.MediaSource.SOURCE_OTHER -> Permission.AudioTab(mediaSource.id, mediaSource.name)
                        else -> Permission.Other(mediaSource.id, mediaSource.name)
                    }
                } else {
                    when (mediaSource.source) {
                        PermissionDelegate.MediaSource.SOURCE_CAMERA -> Permission.VideoCamera(mediaSource.id, mediaSource.name)
                        PermissionDelegate.MediaSource.SOURCE_SCREEN -> Permission.VideoScreen(mediaSource.id, mediaSource.name)
                        PermissionDelegate.MediaSource.SOURCE_OTHER -> Permission.VideoWindow(mediaSource.id, mediaSource.name)
                        else -> Permission.Other(mediaSource.id, mediaSource.name)
                    }
                }
        }
    }

    /**
     * An unmapped manifest string becomes Permission.Other with just that string. The callback is
     * passed to the base class so the inherited reject() reaches it.
     */
    data class App(
        val nativePermissions: List<String>,
        val callback: PermissionDelegate.Callback,
    ) : PermissionRequest(nativePermissions.map { nativePermissionMap[it] ?: Permission.Other(it) }, callback) {
        companion object {
            /**
             * Each mapped Permission is built with the same manifest string that serves as its
             * key.
             */
            private val nativePermissionMap = mapOf(
                Manifest.permission.ACCESS_COARSE_LOCATION to Permission.CoarseLocation(Manifest.permission.ACCESS_COARSE_LOCATION),
                Manifest.permission.ACCESS_FINE_LOCATION to Permission.FineLocation(Manifest.permission.ACCESS_FINE_LOCATION),
                Manifest.permission.RECORD_AUDIO to Permission.Microphone(Manifest.permission.RECORD_AUDIO),
                Manifest.permission.CAMERA to Permission.Camera(Manifest.permission.CAMERA),
            )
        }
    }
}
