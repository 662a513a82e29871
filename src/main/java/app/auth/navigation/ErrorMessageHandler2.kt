package app.auth.navigation

import app.navigation.route.NavRoute

// Opens the message route with the given text as its argument.
class ErrorMessageHandler2(
    @JvmField val navController: androidx.navigation.NavHostController,
) : Function1<String, Unit> {
    /**
     * The message is passed as the route's first declared argument, so the route must declare at
     * least one.
     */
    override fun invoke(message: String) {
        val messageRoute = PhoneAuthRoute.NumberNotAllowedRoute.instance
        val url = NavRoute.Builder(messageRoute, messageRoute.route)
            .withArgument(messageRoute.arguments[0], message)
            .build()
        navController.navigate(url)
    }
}
