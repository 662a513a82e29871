/*
 * Opens the coupons destination with the configured prescription serialized to JSON and
 * URI-encoded as a route argument, so braces and quotes don't break the route.
 */
package app.ralranor.navigation

import androidx.navigation.NavController
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.Unit
import config.prescription.ConfiguredPrescription
import app.navigation.route.NavRoute

@OptIn(ExperimentalStdlibApi::class)
class SavePrescriptionJson(private val navController: NavController): (ConfiguredPrescription) -> Unit {
    override fun invoke(prescription: ConfiguredPrescription) {
        // A fresh Moshi with the reflective Kotlin adapter factory is built on each call.
        navController.navigate(NavRoute.Builder(RalraNorRoute.Coupons.INSTANCE, RalraNorRoute.Coupons.INSTANCE.toRouteString())
            .withArgument(
                NavArguments.configuredPrescriptionArg,
                UriEncodeFunction(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<ConfiguredPrescription>().toJson(prescription)
                ),
            )
            .build()
        )
    }

}
