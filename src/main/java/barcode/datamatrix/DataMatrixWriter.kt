/*
 * Turns a non-empty string into a scaled Data Matrix bit image. encode runs the text through a
 * HighLevelEncoder, where the current mode picks one of six encoders. It pads the codewords to the
 * capacity of the selected symbol and appends error correction codewords, interleaved across
 * blocks when the symbol has several. It then places the codewords with DefaultPlacement, frames
 * each data region with edge patterns in a ByteMatrix, and scales and centres that matrix into a
 * BitMatrix. The create hook and the DataStore delegate factory do not take part in encoding.
 */
package barcode.datamatrix

import androidx.media3.ui.AsciiEncoder
import text.mask.IdentityOffsetMapping
import com.google.android.gms.internal.measurement.Base256Encoder
import f01.ByteMatrix
import app.filesync.ContextHolder
import app.filesync.ICodecCallbacks
import app.mlkit.core.MlKitContext
import gz0.MlKitComponent
import app.failure.ProducerDataSource
import i8.EdifactEncoder
import app.datastore2.DataStoreSingletonDelegate
import app.datastore2.EmptyMigrationsProducer
import java.util.EnumMap
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tz0.BarcodeFormat
import tz0.Dimension
import tz0.EncodeHintType
import tz0.Writer
import wz0.BitMatrix
import zz0.AddFriendsButtonViewHolder
import zz0.CardBounceCallback
import zz0.DefaultPlacement
import zz0.Encoder
import zz0.ErrorCorrection
import zz0.HighLevelEncoder
import zz0.SymbolInfo
import zz0.SymbolShape

class DataMatrixWriter : ICodecCallbacks, Writer {

    /**
     * Fails through require with IllegalArgumentException on empty contents or any format other
     * than DATA_MATRIX; width and height are only used as output size when both are at least the
     * symbol's size.
     */
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType?, *>?
    ): BitMatrix {
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(format == BarcodeFormat.DATA_MATRIX) { "Can only encode DATA_MATRIX, but got $format" }

        // Try to get force shape & min / max size
        var shape = SymbolShape.FORCE_NONE
        var minSize: Dimension? = null
        var maxSize: Dimension? = null
        (hints as EnumMap<EncodeHintType, *>).let {
            (it[EncodeHintType.DATA_MATRIX_SHAPE] as SymbolShape?)?.let { dmCode -> shape = dmCode }
            (it[EncodeHintType.MIN_SIZE] as Dimension?)?.let { dmCode -> minSize = dmCode }
            (it[EncodeHintType.MAX_SIZE] as Dimension?)?.let { dmCode -> maxSize = dmCode }
        }

        // The array index is the mode number that encoders report through newEncoding, so this
        // order must match the numbers 0, 4 and 5 tested in the unlatch check below.
        var encoders = arrayOf<Encoder>(
            AsciiEncoder(),  // ASCII
            IdentityOffsetMapping(),  // C40
            AddFriendsButtonViewHolder(),  // Text
            CardBounceCallback(),  // X12
            EdifactEncoder(),  // EDIFACT
            Base256Encoder() // Base256
        )

        // Shape and size limits are set before any encoding so that the encoders and
        // updateSymbolInfo work against the same constraints as the final SymbolInfo.lookup.
        val encoderContext = HighLevelEncoder(contents).apply {
            setSymbolShape(shape)
            setSizeConstraints(minSize, maxSize)
        }

        // Macro 05 / Macro 06 header
        if (contents.startsWith("") && contents.endsWith("")) {
            encoderContext.writeCodeword('\u00ec')
            encoderContext.skipAtEnd(2)
            encoderContext.pos += 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            encoderContext.writeCodeword('\u00ed')
            encoderContext.skipAtEnd(2)
            encoderContext.pos += 7
        }

        var encodingMode = 0 // ASCII encodation (default mode)
        // Each pass lets the current encoder consume input. A mode switch takes effect only on the
        // next pass, and encodingMode ends as the last mode used, which the unlatch check relies
        // on.
        while (encoderContext.hasMore()) {
            encoders[encodingMode].encode(encoderContext)

            if (encoderContext.newEncoding >= 0) {
                encodingMode = encoderContext.newEncoding
                // Clears the signal so that the mode changes again only when an encoder sets
                // newEncoding anew.
                encoderContext.resetEncoderSignal()
            }
        }

        //Padding
        val symbolInfo: SymbolInfo
        var codewords = encoderContext.codewords
        // Length before any unlatch codeword; this value, not the later length, decides whether an
        // unlatch is written.
        val currentSize = codewords.length
        // Chooses the symbol for the current codeword count; its dataCapacity is the length that
        // padding fills up to.
        encoderContext.updateSymbolInfo()
        val dataCapacity = encoderContext.symbolInfo.dataCapacity

        // Unlatch (254) unless the last encodation was ASCII (0), EDIFACT (4) or Base256 (5)
        if (currentSize < dataCapacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            encoderContext.writeCodeword('\u00fe')
        }
        //Padding
        if (codewords.length < dataCapacity) {
            // The first pad is always 129, written only when there is room; every further pad is
            // pseudo-random.
            codewords.append(129.toChar())
        }

        // 253-state pseudo-random padding codewords
        while (codewords.length < dataCapacity) {
            // Worked: at length 3, (4 × 149) % 253 = 90, so the pad is 90 + 130 = 220; at length
            // 4, (5 × 149) % 253 = 239, and 239 + 130 = 369 exceeds 254.
            val pseudoRandom = (codewords.length + 1) * 149 % 253
            var padCodeword = pseudoRandom + 130
            if (padCodeword > 254) {
                // Equivalent to subtracting 253 from pseudoRandom + 130, so 239 gives 115 and
                // every pad stays in 1..254.
                padCodeword = pseudoRandom - 124
            }
            codewords.append(padCodeword.toChar())
        }

        val codewords1: String = codewords.toString()
        // Looked up again with the padded length; if the result's capacity differs from that
        // length, the check below throws.
        symbolInfo = SymbolInfo.lookup(codewords1.length, shape, minSize, maxSize)

        // error correction
        val dataCodewords = codewords1

        // check the symbol size and calculate the error codeword size
        val symbolInfo3 = symbolInfo
        val dataSize = dataCodewords.length
        if (dataSize != symbolInfo3.dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val errorCodewordsSize = symbolInfo3.errorCodewords
        val sb = StringBuilder(dataSize + errorCodewordsSize)
        sb.append(dataCodewords)
        val blockCount = symbolInfo3.blockCount()

        // With several blocks, sb is grown to its full capacity, dataSize plus errorCodewordsSize,
        // with placeholder chars, and each error slot is then overwritten.
        if (blockCount == 1) {
            val ecc = ErrorCorrection.encode(errorCodewordsSize, dataCodewords)
            sb.append(ecc)
        } else {
            // calculate the interleaved error correction codewords for each data block
            sb.setLength(sb.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            for (i in 0 until blockCount) {
                dataSizes[i] = symbolInfo3.getDataLength(i + 1)
                errorSizes[i] = symbolInfo3.errorLengthPerBlock
            }

            for (block in 0 until blockCount) {
                val temp = StringBuilder(dataSizes[block])
                // Data codeword d goes to block d % blockCount; with 2 blocks and 6 data
                // codewords, block 0 gets indices 0, 2, 4 and block 1 gets 1, 3, 5.
                for (d in block until dataSize step blockCount) {
                    temp.append(dataCodewords[d])
                }
                val ecc = ErrorCorrection.encode(errorSizes[block], temp.toString())
                var pos = 0
                // Error codewords interleave the same way: block 1 of 2 with 3 error codewords
                // writes to dataSize + 1, + 3 and + 5.
                for (e in block until errorSizes[block] * blockCount step blockCount) {
                    sb.setCharAt(dataSize + e, ecc[pos])
                    pos++
                }
            }
        }

        val codewords2 = sb.toString()
        val regionWidth = symbolInfo.regionWidth
        val regionHeight = symbolInfo.regionHeight
        // Placement works on the bare data area, that is, the regions across times regionWidth by
        // the regions down times regionHeight, with no edge modules.
        val placement = DefaultPlacement(
            codewords2,
            symbolInfo.getDataRegionWidth() * regionWidth,
            symbolInfo.getDataRegionHeight() * regionHeight
        )
        placement.place()

        // map the placed codewords into the symbol, framing each data region with its finder pattern
        val symbolDataWidth = symbolInfo.getDataRegionWidth() * regionWidth
        val symbolDataHeight = symbolInfo.getDataRegionHeight() * regionHeight
        val symbolWidth = symbolInfo.columns
        // Each region row adds a top and a bottom edge row; for example, one region of height 12
        // gives 12 + 2 = 14 rows.
        val symbolHeight = symbolInfo.getDataRegionHeight() * regionHeight + (symbolInfo.getDataRegionHeight() shl 1)
        val mappingMatrix = ByteMatrix(symbolWidth, symbolHeight)
        var matrixY = 0
        // matrixY advances separately from y because edge rows are inserted between data rows.
        for (y in 0 until symbolDataHeight) {
            // top edge of a region: alternating modules
            if (y % regionHeight == 0) {
                var matrixX = 0
                for (x in 0 until symbolWidth) {
                    mappingMatrix.set(matrixX, matrixY, x % 2 == 0)
                    matrixX++
                }
                matrixY++
            }
            var matrixX = 0
            for (x in 0 until symbolDataWidth) {
                // left edge of a region: solid line
                if (x % regionWidth == 0) {
                    mappingMatrix.set(matrixX, matrixY, true)
                    matrixX++
                }
                mappingMatrix.set(matrixX, matrixY, placement.getBit(x, y))
                matrixX++
                // right edge of a region: alternating modules
                if (x % regionWidth == regionWidth - 1) {
                    // The right edge alternates by data row, while the top edge alternates by
                    // column.
                    mappingMatrix.set(matrixX, matrixY, y % 2 == 0)
                    matrixX++
                }
            }
            matrixY++
            // bottom edge of a region: solid line
            if (y % regionHeight == regionHeight - 1) {
                matrixX = 0
                for (x in 0 until symbolWidth) {
                    mappingMatrix.set(matrixX, matrixY, true)
                    matrixX++
                }
                matrixY++
            }
        }

        // scale the symbol to the requested size and center it
        val matrixWidth = mappingMatrix.width
        val matrixHeight = mappingMatrix.height
        val effectiveWidth = max(width, matrixWidth)
        val effectiveHeight = max(height, matrixHeight)
        // Example: a 100×80 request for a 14×14 matrix gives scale min(7, 5) = 5, with left
        // padding (100 − 70) / 2 = 15 and top padding (80 − 70) / 2 = 5.
        val scale = min(effectiveWidth / matrixWidth, effectiveHeight / matrixHeight)
        var leftPadding = (effectiveWidth - matrixWidth * scale) / 2
        var topPadding = (effectiveHeight - matrixHeight * scale) / 2
        val bitMatrix: BitMatrix
        // If either requested dimension is smaller than the matrix, the output is the unpadded
        // matrix size, so the scale from the maxed sizes works out to 1.
        if (height >= matrixHeight && width >= matrixWidth) {
            bitMatrix = BitMatrix(width, height)
        } else {
            bitMatrix = BitMatrix(matrixWidth, matrixHeight)
            leftPadding = 0
            topPadding = 0
        }
        bitMatrix.clear()

        var inputY = 0
        var outputY = topPadding
        while (inputY < matrixHeight) {
            var inputX = 0
            var outputX = leftPadding
            while (inputX < matrixWidth) {
                // Each dark module becomes a scale × scale square, and the remaining padding stays
                // clear after clear().
                if (mappingMatrix.get(inputX, inputY) == 1.toByte()) {
                    bitMatrix.setRegion(outputX, outputY, scale, scale)
                }
                inputX++
                outputX += scale
            }
            inputY++
            outputY += scale
        }

        return bitMatrix
    }

    /**
     * Asks the container for MlKitContext, ignores the result, and returns a new MlKitComponent.
     */
    override fun create(container: ContextHolder): Any {
        container.get(MlKitContext::class.java)
        return MlKitComponent()
    }

    companion object {
        @JvmStatic
        fun dataStoreDelegate(name: String, corruptionHandler: ProducerDataSource? = null): DataStoreSingletonDelegate {
            // Each call makes its own IO scope; with SupervisorJob, one failed child does not
            // cancel the others.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            return DataStoreSingletonDelegate(name, corruptionHandler, EmptyMigrationsProducer, scope)
        }
    }
}
