// Stand-in for the open-measurement SDK's ad sessions (the partner build is not served): a session keeps its configuration,
// context, ad view and friendly obstructions, and records the events that its AdEvents and MediaEvents send while it runs
// (after start, before finish, as the SDK requires); nothing is measured or sent anywhere.
package com.iab.omid.library.fetchrewards.adsession

import android.view.View
import java.net.URL

enum class CreativeType { VIDEO, NATIVE_DISPLAY }

enum class Owner { NATIVE, NONE }

enum class ImpressionType { BEGIN_TO_RENDER }

enum class FriendlyObstructionPurpose { VIDEO_CONTROLS }

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner = Partner(name, version)
    }
}

class VerificationScriptResource private constructor(val vendorKey: String, val resourceUrl: URL, val verificationParameters: String) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithParameters(vendorKey: String, resourceUrl: URL, verificationParameters: String) =
            VerificationScriptResource(vendorKey, resourceUrl, verificationParameters)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType, val impressionType: ImpressionType, val impressionOwner: Owner,
    val mediaEventsOwner: Owner, val isolateVerificationScripts: Boolean,
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType, impressionType: ImpressionType, impressionOwner: Owner,
            mediaEventsOwner: Owner, isolateVerificationScripts: Boolean,
        ) = AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts)
    }
}

class AdSessionContext private constructor(
    val partner: Partner, val omidJsScriptContent: String, val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?, val customReferenceData: String?,
) {
    companion object {
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner, omidJsScriptContent: String, verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?, customReferenceData: String?,
        ) = AdSessionContext(partner, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData)
    }
}

class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var adView: View? = null
        private set
    val friendlyObstructions = mutableListOf<View>()
    val events = mutableListOf<String>()
    var isStarted = false
        private set
    var isFinished = false
        private set

    fun registerAdView(view: View) {
        adView = view
    }

    fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, detailedReason: String?) {
        if (view !in friendlyObstructions) friendlyObstructions += view
    }

    fun start() {
        check(!isFinished) { "AdSession is finished" }
        isStarted = true
    }

    fun finish() {
        isFinished = true
        adView = null
        friendlyObstructions.clear()
    }

    /** Records an event of this session's AdEvents/MediaEvents; only a running session takes events. */
    fun record(event: String) {
        check(isStarted && !isFinished) { "AdSession is not running" }
        events += event
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext): AdSession =
            AdSession(configuration, context)
    }
}

class AdEvents private constructor(private val session: AdSession) {
    fun impressionOccurred() = session.record("impression")

    fun loaded() = session.record("loaded")

    fun loaded(properties: com.iab.omid.library.fetchrewards.adsession.media.VastProperties) =
        session.record("loaded skippable=${properties.isSkippable} position=${properties.position}")

    companion object {
        @JvmStatic
        fun createAdEvents(session: AdSession?): AdEvents = AdEvents(requireNotNull(session) { "AdSession is null" })
    }
}
