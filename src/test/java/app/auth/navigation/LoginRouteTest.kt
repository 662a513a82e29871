package app.auth.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login route carries its social source by name, and the login screen reads the name back. */
@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {

    @Test
    fun theSourceTravelsByNameAndUnknownNamesReadAsNone() {
        val route = AuthRoute.Login.withLaunchSource(LoginSource.Facebook)
        assertEquals("login?login_launch_source=Facebook", route)
        assertEquals(LoginSource.Facebook, LoginSource.valueOfOrNull(route.substringAfter("login_launch_source=")))
        assertNull(LoginSource.valueOfOrNull("facebook"))
        assertNull(LoginSource.valueOfOrNull(null))
    }
}
