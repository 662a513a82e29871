/*
 * Builds a coupons view model from navigation arguments: it reads the serialized prescription
 * string from the bundle, parses it as JSON with Moshi, and passes the result to the given
 * factory, or passes a fixed fallback prescription when parsing fails.
 */
package app.ralranor.navigation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import config.prescription.ConfiguredPrescription
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

internal object ConfiguredPrescriptionParser :
    Function2<RalraNorCouponsViewModel.Factory, Bundle?, ViewModel> {

    override fun invoke(creator: RalraNorCouponsViewModel.Factory, bundle: Bundle?): ViewModel {
        // A missing bundle or key throws instead of falling back, unlike malformed JSON.
        val serialized =
            bundle?.getString("configured_prescription")
                ?: throw IllegalArgumentException("ConfiguredPrescription required.")

        // Used when the serialized prescription can't be parsed
        val fallback = ConfiguredPrescription("drug", null, null, null, "00000")
        val prescription = try {
            val adapter = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(ConfiguredPrescription::class.java)
            // With nullSafe, a JSON null literal parses to null, and the return line then uses the
            // fallback.
            adapter.nullSafe().fromJson(serialized)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }

        return creator.create(prescription ?: fallback)
    }
}
