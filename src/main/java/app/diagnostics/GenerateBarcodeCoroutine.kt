/*
 * Renders one barcode into an ARGB bitmap. run reads a per-format aspect ratio from remote config
 * and derives the height from a fixed width of 400. It then builds a ZXing hint map, encodes with
 * the matching writer and copies the BitMatrix into the bitmap pixel by pixel. Every remote config
 * read uses barcodeHelper as the receiver, so the values come from its remoteConfig. An
 * unsupported format or a non-positive ratio gives null, and any exception while building hints,
 * encoding or drawing is reported and also gives null.
 */
package app.diagnostics

import android.graphics.Bitmap
import android.graphics.Color
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.RewardsBooleans.RedemptionBarcode417Compact
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.RewardsDoubles.RedemptionBarcode128AspectRatio
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.RewardsDoubles.RedemptionBarcode417AspectRatio
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.RewardsDoubles.RedemptionBarcodeQrAspectRatio
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings.RedemptionBarcode417CompactionMode
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings.RedemptionBarcodeQrCorrectionLevel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlin.math.roundToInt
import remote.flow.getBooleanWithTimeout
import remote.flow.getDoubleWithTimeout
import remote.flow.getString

/**
 * Builds one barcode bitmap per call. When errorCorrectionProvider is non-null it overrides the
 * remote-config correction level for every format except PDF417, which keeps its numeric level.
 */
internal class GenerateBarcodeCoroutine(
    private val barcodeFormat: BarcodeFormat,
    private val barcodeHelper: BarcodeHelper,
    private val pdf417Generator: PDF417Writer,
    private val content: String,
    private val code128Generator: Code128Writer,
    private val qrGenerator: QRCodeWriter,
    private val bitmapCreator: BitmapUtils,
    private val errorCorrectionProvider: ErrorCorrectionLevel?
) {
    suspend fun run(): Bitmap? {
        // Any format other than QR and PDF417 reads the Code 128 ratio, including unsupported
        // formats, which the guard below then rejects.
        val aspectRatio: Double = when (barcodeFormat) {
            BarcodeFormat.QR_CODE -> with(barcodeHelper) { RedemptionBarcodeQrAspectRatio.getDoubleWithTimeout() } as Double
            BarcodeFormat.PDF_417 -> with(barcodeHelper) { RedemptionBarcode417AspectRatio.getDoubleWithTimeout() } as Double
            else -> with(barcodeHelper) { RedemptionBarcode128AspectRatio.getDoubleWithTimeout() } as Double
        }

        if (barcodeFormat in BarcodeHelper.supportedFormats && aspectRatio > 0) {
            val width = 400
            return try {
                // The ratio is rounded before the division, so a ratio of 2.4 gives 400 / 2 = 200, and
                // a ratio below 0.5 rounds to 0 and throws ArithmeticException, which the catch reports.
                val height = (width / aspectRatio.roundToInt())

                // Every hint is set for every format, so the PDF417 compact and compaction values
                // are read even when encoding QR or Code 128. MARGIN 0 asks the writers for no
                // margin around the symbol.
                val dictionary = hashMapOf<EncodeHintType, Any?>(
                    EncodeHintType.MARGIN to 0,
                    EncodeHintType.PDF417_COMPACT to with(barcodeHelper) { RedemptionBarcode417Compact.getBooleanWithTimeout() },
                    EncodeHintType.PDF417_COMPACTION to with(barcodeHelper) { getString(RedemptionBarcode417CompactionMode) },
                    EncodeHintType.ERROR_CORRECTION to when (barcodeFormat) {
                        // An explicit level wins. Otherwise the remote string must exactly match
                        // an ErrorCorrectionLevel name such as L, M, Q or H; any other string
                        // makes valueOf throw IllegalArgumentException, which the catch reports.
                        BarcodeFormat.QR_CODE -> errorCorrectionProvider ?: ErrorCorrectionLevel.valueOf(with(barcodeHelper) { getString(RedemptionBarcodeQrCorrectionLevel) })
                        // PDF417 always takes the clamped integer level from getPdfCorrectionLevel
                        // and ignores errorCorrectionProvider.
                        BarcodeFormat.PDF_417 -> barcodeHelper.getPdfCorrectionLevel()
                        else -> errorCorrectionProvider
                    },
                )

                // The else branch only ever receives QR_CODE, because the guard above has already
                // excluded every format outside supportedFormats.
                val bitmap: BitMatrix = when (barcodeFormat) {
                    BarcodeFormat.PDF_417 -> pdf417Generator.encode(
                        content,
                        BarcodeFormat.PDF_417,
                        width,
                        height,
                        dictionary
                    )
                    BarcodeFormat.CODE_128 -> code128Generator.encode(
                        content,
                        BarcodeFormat.CODE_128,
                        width,
                        height,
                        dictionary
                    )
                    else -> qrGenerator.encode(
                        content,
                        BarcodeFormat.QR_CODE,
                        width,
                        height,
                        dictionary,
                    )
                }

                // The bitmap is sized from the matrix the writer returned, not from the requested
                // 400 by height.
                val matrixWidth = bitmap.width
                val matrixHeight = bitmap.height
                // Yields null when the bitmap cannot be allocated
                val image = bitmapCreator.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
                if (image != null) {
                    // Each true cell becomes black and each false cell white, one setPixel call
                    // per cell, so a 400 by 200 matrix costs 80,000 calls.
                    for (x in 0 until matrixWidth) {
                        for (y in 0 until matrixHeight) {
                            image.setPixel(x, y, if (bitmap[x, y]) Color.BLACK else Color.WHITE)
                        }
                    }
                }
                // A null from createBitmap is returned as is and is not reported, unlike
                // exceptions.
                image
            } catch (e: Exception) {
                // The exception is reported with null as the second argument, and the caller gets
                // null in place of a bitmap.
                ErrorReporter.instance.reportError(e, null)
                null
            }
        } else {
            return null
        }
    }
}
