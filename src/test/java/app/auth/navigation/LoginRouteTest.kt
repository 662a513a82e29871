package app.auth.navigation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login route carries its social source by name, and the login screen reads the name back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class LoginRouteTest {

    @Test
    fun theSourceTravelsByNameAndUnknownNamesReadAsNone() {
        val route = AuthRoute.Login.withLaunchSource(LoginSource.Facebook)
        assertEquals("login?login_launch_source=Facebook", route)
        // Reads the value back from the route as the login screen would.
        assertEquals(LoginSource.Facebook, LoginSource.valueOfOrNull(route.substringAfter("login_launch_source=")))
        // Names match case-sensitively, and null reads as none rather than throwing.
        assertNull(LoginSource.valueOfOrNull("facebook"))
        assertNull(LoginSource.valueOfOrNull(null))
    }
}
