package com.lanlevan.lanlevan.start

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.eldatra.belvino.impl.network.model.NetworkNearbyRetailer
import com.eldatra.belvino.impl.network.model.NetworkNearestLocation
import com.eldatra.belvino.impl.network.model.RetailerOfferId
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import org.junit.After
import org.junit.Assert.assertTrue
import org.joda.time.DateTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Discover's "Navigate to retailers": with location allowed, the list shows the retailers that the backend finds near the
 * device's location (nearest first, each at its nearest store; one too far away is not listed); without the permission it asks
 * for it and lists none. A tapped retailer opens its page: its name and its offers that the app stores; one the backend no longer
 * knows opens the page's error state.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NearbyRetailersTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun listsTheRetailersNearTheDevice() {
        val activity = openRetailers(locationAllowed = true) {
            val mart = retailer("r-mart", "Corner Mart", "12 State St")
            // The device is at 41.88, -87.63. This store is about 2.2 km north of it.
            it.nearbyStores += Triple(mart, 41.90, -87.63)
            // The same retailer's second store is about 0.1 km away. Being nearer, its address "3
            // Lake St" is listed instead of "12 State St".
            it.nearbyStores += Triple(mart.copy(nearestLocation = mart.nearestLocation!!.copy(locationId = "s-2", address = "3 Lake St")), 41.881, -87.631)
            // About 4 km away (0.03° south, 0.03° east), so it is listed after Corner Mart.
            it.nearbyStores += Triple(retailer("r-grocer", "Lakeside Grocer", "80 Shore Dr"), 41.85, -87.60)
            // About 130 km north (1.16° of latitude), too far to be listed.
            it.nearbyStores += Triple(retailer("r-far", "Far Away Foods", "1 Main St"), 43.04, -87.91)
        }
        val list = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Lakeside Grocer" in it } }
        // Both must be listed, with Corner Mart's index below the grocer's.
        assertTrue(list.toString(), list.indexOf("Corner Mart") in 0 until list.indexOf("Lakeside Grocer"))
        assertTrue(list.toString(), "3 Lake St" in list && "12 State St" !in list && "Far Away Foods" !in list)
    }

    @Test
    fun aTappedRetailerOpensItsPageWithItsOffers() {
        val oat = Offer.EMPTY.copy(id = "offer-oat", description = "Oat Farm milk, any size", pointsEarned = 500, rank = 1.0,
            startDay = DateTime.now().minusDays(1), endDay = DateTime.now().plusDays(30))
        val cow = oat.copy(id = "offer-cow", description = "Cow Dairy milk, one gallon", pointsEarned = 300, rank = 2.0)
        lateinit var server: backend.LocalBackend
        val activity = openRetailers(locationAllowed = true) {
            server = it
            // The feed lets the app store both offers. The retailer's page shows only stored
            // offers it names.
            it.discover["user-1"] = DiscoverResponse(emptyList(), null, listOf(oat, cow), null, null, null, null, null, null, null, null, null, null)
            it.nearbyStores += Triple(retailer("r-mart", "Corner Mart", "12 State St", listOf(oat.id, cow.id)), 41.90, -87.63)
            it.nearbyStores += Triple(retailer("r-grocer", "Lakeside Grocer", "80 Shore Dr"), 41.85, -87.60)
        }
        Host.await(activity) { Host.text(activity, "Lakeside Grocer") }
        // The grocer closes its stores after the list was shown: its page can't load.
        server.nearbyStores.removeIf { it.first.retailerId == "r-grocer" }
        Host.tap(Host.text(activity, "Lakeside Grocer")!!)
        val error = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Nearby retailer detail error" in it } }
        assertTrue(error.toString(), "Lakeside Grocer" in error && "Oat Farm milk, any size" !in error)
        Host.tap(Host.text(activity, "Go back")!!)
        // Going back returns to the list, where Corner Mart is still shown.
        Host.tap(Host.await(activity) { Host.text(activity, "Corner Mart") })
        val page = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Go back" in it && "Cow Dairy milk, one gallon" in it } }
        assertTrue(page.toString(), "Corner Mart" in page && "Oat Farm milk, any size" in page && "12 State St" in page)
    }

    @Test
    fun withoutLocationPermissionItAsksForIt() {
        // Corner Mart is near the Chicago location. Only the missing permission keeps it off the
        // list.
        val activity = openRetailers(locationAllowed = false) { it.nearbyStores += Triple(retailer("r-mart", "Corner Mart", "12 State St"), 41.90, -87.63) }
        val prompt = Host.await(activity) {
            Host.visibleTexts(activity).takeIf { "Nearby retailers missing location permission cta" in it }
        }
        assertTrue(prompt.toString(), "Corner Mart" !in prompt)
    }

    /**
     * The store id is "s-" plus the retailer id, e.g. "s-r-mart", distinct from the "s-2" store.
     */
    private fun retailer(id: String, name: String, address: String, offers: List<String> = emptyList()) =
        NetworkNearbyRetailer(id, name, name, null, offers.map(::RetailerOfferId), NetworkNearestLocation("s-$id", address, 0.0), null)

    /**
     * Signs in, opens Discover and taps its "Navigate to retailers", with the backend as [setUp] fills it; where [locationAllowed],
     * the user allowed location first and the device's location is on, in Chicago.
     */
    private fun openRetailers(locationAllowed: Boolean, setUp: (backend.LocalBackend) -> Unit): MainActivity {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            setUp(it)
        } as MainActivity
        // Permission and location are set before Discover opens, so the retailer list finds them
        // on its first load.
        if (locationAllowed) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            locations.setLocationEnabled(true)
            locations.setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
            // The fused provider is enabled and given the device's location, which the backend's
            // store distances are measured from.
            locations.simulateLocation(Location(LocationManager.FUSED_PROVIDER).apply { latitude = 41.88; longitude = -87.63 })
        }
        activity.presenter.setTab(activity.presenter.navigationHelper.discoverFragmentId, null)
        Host.tap(Host.await(activity) { Host.text(activity, "Navigate to retailers") })
        return activity
    }
}
