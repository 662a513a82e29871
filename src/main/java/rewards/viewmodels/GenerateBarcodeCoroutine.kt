/*
 * Builds a barcode bitmap for a gift-card redemption, returning null when the barcode string is
 * absent or its type cannot be resolved.
 */
package rewards.viewmodels

import android.graphics.Bitmap
import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData

internal suspend fun GiftCardRedemptionData.generateBarcodeCoroutine(viewModel: RedemptionDetailViewModel): Bitmap? {
    val stringBarcode = barcode ?: return null
    val barcodeType = RedemptionDetailViewModel.toBarcodeType(this) ?: return null
    return viewModel.barcodeHelper.generateBarcode(stringBarcode, barcodeType)
}
