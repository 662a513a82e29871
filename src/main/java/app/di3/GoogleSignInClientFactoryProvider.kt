package app.di3

import app.AppContextHolder
import app.auth.google.GoogleSignInClientProvider
import app.di.ServiceLocator

/**
 * Returns the sign-in client provider from the located component, repeating the lookup every
 * invocation.
 */
object GoogleSignInClientFactoryProvider : Function0<GoogleSignInClientProvider> {
    override fun invoke(): GoogleSignInClientProvider =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasStringResolver::class.java,
        )
            .getGoogleSignInClientFactory()
}
