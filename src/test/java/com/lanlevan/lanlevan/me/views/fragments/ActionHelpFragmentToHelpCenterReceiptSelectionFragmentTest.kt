package com.lanlevan.lanlevan.me.views.fragments

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.lanlevan.lanlevan.hop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The help screen's direction to receipt selection leads to that screen in the main graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the graph alone, without the app's start
class ActionHelpFragmentToHelpCenterReceiptSelectionFragmentTest {

    @Test
    fun theDirectionReachesReceiptSelection() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        // The graph's screens are only recorded, not shown.
        listOf("fragment", "dialog").forEach { name ->
            navController.navigatorProvider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        navController.setGraph(R.navigation.nav_graph_main)

        navController.navigate(ActionHelpFragmentToHelpCenterReceiptSelectionFragment())
        assertEquals(R.id.helpCenterReceiptSelectionFragment, navController.currentDestination?.id)
    }
}
