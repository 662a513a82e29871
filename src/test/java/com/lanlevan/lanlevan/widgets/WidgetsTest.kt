package com.lanlevan.lanlevan.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.start.Host
import com.lanlevan.lanlevan.start.StartRunner
import com.lanlevan.lanlevan.widgets.lanvovex.LanvoVexWidgetReceiver
import com.lanlevan.lanlevan.widgets.views.FetchIconWidget
import com.lanlevan.lanlevan.widgets.views.FetchPelmedorWidget
import com.lanlevan.lanlevan.widgets.views.FetchPointCameraWidget
import com.lanlevan.lanlevan.widgets.views.OfferWidgetRedesigned
import com.lanlevan.lanlevan.widgets.views.OfferWidgetService
import com.lanlevan.lanlevan.widgets.views.PointWidget
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import widgets.injection.OfferWidgetFactory

/**
 * The home-screen widgets, placed as a launcher places them on a signed-in app: the widget id is bound to the provider the
 * manifest declares, and the system's update broadcast goes to it; each provider draws what it sets into its RemoteViews.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetsTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow of the widget manager binds ids and keeps the views that each provider
     * sets.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun stopBackend() = Host.stop()

    /** The app signed in with a user of 4321 points, once the start has stored that user. */
    private fun signIn() {
        Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(),
                pointsAvailableByApplication = AvailablePointsByApplication(4321f))
        }
        // Taken from the app's own component rather than made here, so it reads what the start
        // stored.
        val users = ((app as FetchApplication).generatedComponent() as AppComponent).userRepositoryProvider.get()
        // runBlocking is used because getUserFromDb suspends; the check repeats until the start
        // has stored the user.
        assertTrue("the start stored no user", Host.waitFor { runBlocking { users.getUserFromDb() } != null })
    }

    /**
     * Places a widget of [provider] as a launcher does: binds a new widget id to it, and the system's update for the new id
     * goes to a new instance of the receiver that the manifest declares as that widget provider (Robolectric itself would
     * hand an explicit broadcast to every receiver of the action).
     */
    private fun place(provider: Class<*>, id: Int): Int {
        val component = ComponentName(app, provider)
        widgets.bindAppWidgetId(id, component)
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        // GET_META_DATA is required, or the metaData checked below comes back null.
        val declared = app.packageManager.queryBroadcastReceivers(update, PackageManager.GET_META_DATA)
            .map { it.activityInfo }.singleOrNull { it.name == provider.name && it.exported }
        // A provider counts as declared only if its receiver is exported and carries a non-zero
        // appwidget provider resource.
        assertTrue("the manifest declares no widget provider ${provider.simpleName}",
            declared?.metaData?.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) ?: 0 != 0)
        // the system knows the placed widget's provider (Glance reads it for each update)
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = component })
        // A new receiver is made for each update from the declared class name, as the system does.
        val receiver = Class.forName(declared!!.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
        // Robolectric's pending result is made by reflection, so a receiver that calls goAsync
        // gets a result instead of null.
        val result = Class.forName("org.robolectric.shadows.ShadowBroadcastPendingResult").getDeclaredMethod("create", Int::class.java, String::class.java,
            Bundle::class.java, Boolean::class.java).apply { isAccessible = true }.invoke(null, 0, null, null, false)
        BroadcastReceiver::class.java.getMethod("setPendingResult", BroadcastReceiver.PendingResult::class.java).invoke(receiver, result)
        // The update is delivered directly rather than broadcast, so only this receiver handles
        // it.
        receiver.onReceive(app, update)
        return id
    }

    /**
     * A plain text check: the points must appear as the digits 4321.
     */
    private fun showsPoints(id: Int): Boolean =
        widgets.getViewFor(id)?.findViewById<TextView>(R.id.tv_point_amount)?.text?.contains("4321") == true

    private fun assertShowsPoints(provider: Class<*>) {
        signIn()
        val id = place(provider, 7)
        // Waits up to 20 seconds, because the view appears some time after the update.
        assertTrue("${provider.simpleName} did not show the user's points: ${widgets.getViewFor(id)}",
            Host.waitFor(Duration.ofSeconds(20)) { showsPoints(id) })
    }

    @Test
    fun pointWidgetShowsThePoints() = assertShowsPoints(PointWidget::class.java)

    @Test
    fun iconWidgetShowsThePoints() = assertShowsPoints(FetchIconWidget::class.java)

    @Test
    fun cameraWidgetShowsThePoints() = assertShowsPoints(FetchPointCameraWidget::class.java)

    @Test
    fun pelmedorWidgetShowsThePoints() = assertShowsPoints(FetchPelmedorWidget::class.java)

    @Test
    fun offerWidgetListsFromItsService() {
        signIn()
        val id = place(OfferWidgetRedesigned::class.java, 8)
        fun list(): ListView? = widgets.getViewFor(id)?.findViewById(R.id.offer_list_view)
        // Passes once the list has R.id.empty_view as its empty view, whether or not any offers
        // are listed.
        assertTrue("the offer widget set no list with its empty view: ${widgets.getViewFor(id)}",
            Host.waitFor(Duration.ofSeconds(20)) { list()?.emptyView?.id == R.id.empty_view })
        // The list's adapter comes from the offer widget's service, injected with its factory.
        val service = Robolectric.buildService(OfferWidgetService::class.java).create().get()
        // An empty Intent is enough, since only the type of the returned factory is checked.
        assertTrue(service.onGetViewFactory(Intent()) is OfferWidgetFactory)
    }

    @Test
    fun referralWidgetDraws() {
        signIn()
        val id = place(LanvoVexWidgetReceiver::class.java, 9)
        // Checks only that some view was set within 30 seconds; its content is not checked.
        assertTrue("the referral widget drew nothing", Host.waitFor(Duration.ofSeconds(30)) { widgets.getViewFor(id) != null })
    }
}
