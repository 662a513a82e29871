/*
 * Generates barcode bitmaps away from the caller's thread and supplies the PDF417 correction level
 * from remote config. generateBarcode switches to the default context and builds a new
 * GenerateBarcodeCoroutine with fresh ZXing writers on each call. It passes itself so the
 * generator can read remote config values through the RemoteConfigProvider receiver.
 * supportedFormats is the list that the generator checks before it encodes anything.
 */
package app.diagnostics

import android.graphics.Bitmap
import app.infra.CoroutineContextProvider
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.RewardsInts
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.withContext
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class BarcodeHelper(
    private val coroutineContextProvider: CoroutineContextProvider,
    override val remoteConfig: RemoteConfig
) : RemoteConfigProvider {

    /**
     * Returns null when the generator rejects the format or ratio, when encoding fails, or when no
     * bitmap can be allocated.
     */
    suspend fun generateBarcode(
        content: String,
        format: BarcodeFormat,
        errorLevel: ErrorCorrectionLevel? = null,
    ): Bitmap? {
        return withContext(coroutineContextProvider.defaultContext) {
            GenerateBarcodeCoroutine(
                barcodeFormat = format,
                barcodeHelper = this@BarcodeHelper,
                pdf417Generator = PDF417Writer(),
                content = content,
                code128Generator = Code128Writer(),
                qrGenerator = QRCodeWriter(),
                bitmapCreator = BitmapUtils,
                errorCorrectionProvider = errorLevel
            ).run()
        }
    }

    /**
     * Clamping maps an out-of-range remote value to the nearest bound, so 12 becomes 8 and -1
     * becomes 0.
     */
    suspend fun getPdfCorrectionLevel(): Int {
        // PDF417 error correction levels range from 0 to 8
        return RewardsInts.RedemptionBarcode417CorrectionLevel.getIntWithTimeout().coerceIn(0, 8)
    }

    companion object {
        val supportedFormats: Array<BarcodeFormat> = arrayOf(BarcodeFormat.QR_CODE, BarcodeFormat.PDF_417, BarcodeFormat.CODE_128)
    }
}
