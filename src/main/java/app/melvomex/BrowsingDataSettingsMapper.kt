/*
 * Combines two unrelated callbacks in one object. The codec lookup returns MediaCodecUtil's
 * decoder list for the given MIME type and requirements unchanged. Browsing-data settings from
 * GeckoView are passed to WebExtensionController.o.
 */
package app.melvomex

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebExtensionController

// Serves both as the default codec selector and as the mapper for browsing data settings results.
internal class BrowsingDataSettingsMapper : MediaCodecSelector, GeckoResult.OnValueMapper<WebExtension.BrowsingDataDelegate.Settings, Any> {

    /**
     * A DecoderQueryException from the lookup is not caught here and reaches the caller.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> =
        MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)

    /**
     * Null settings are forwarded as they are.
     */
    override fun onValue(value: WebExtension.BrowsingDataDelegate.Settings?): Any? = WebExtensionController.o(value)
}
