package app.ralranor.navigation

import android.app.Application
import android.net.Uri
import android.os.Bundle
import app.navigation.route.NavRoute
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.prescription.ConfiguredPrescription
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The configure screen sends its prescription to the prices route as JSON (SavePrescriptionJson), and the coupons view
 * model's factory gets it back from the route argument (ConfiguredPrescriptionParser), not the parser's fallback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class PrescriptionRouteTest {

    /**
     * Carries the factory's argument out as an exception, so no view model has to be built.
     */
    private class Created(val prescription: ConfiguredPrescription) : RuntimeException()

    @Test
    fun thePrescriptionOnThePricesRouteReachesTheCouponsViewModel() {
        val prescription = ConfiguredPrescription("ibuprofen", "tablet", "200mg", 30.0, "60601")
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ConfiguredPrescription::class.java).toJson(prescription)
        /**
         * The JSON is URI-encoded before it becomes the route argument.
         */
        val route = NavRoute.Builder(RalraNorRoute.Coupons.INSTANCE, RalraNorRoute.Coupons.INSTANCE.toRouteString())
            .withArgument(NavArguments.configuredPrescriptionArg, UriEncodeFunction(json))
            .build()
        /**
         * Strips the route prefix and decodes the argument as navigation would before it fills the
         * Bundle.
         */
        val argument = Uri.decode(route.removePrefix("good_rx_coupons_screen/"))
        val factory = object : RalraNorCouponsViewModel.Factory {
            override fun create(ndc: ConfiguredPrescription): RalraNorCouponsViewModel = throw Created(ndc)
        }
        /**
         * If the parser returns without calling the factory, created is null and the assertion
         * fails.
         */
        val created = try {
            // The Bundle key is the argument name the parser reads.
            ConfiguredPrescriptionParser(factory, Bundle().apply { putString("configured_prescription", argument) })
            null
        } catch (e: Created) {
            e.prescription
        }
        assertEquals(prescription, created)
    }
}
