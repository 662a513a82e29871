/*
 * Supplies the local's default value, the provider function itself, so the Hilt lookup waits until
 * invocation.
 */
package app.di3

import app.auth.google.GoogleSignInClientProvider

object GoogleSignInClientFactoryAccessorFactory : Function0<() -> GoogleSignInClientProvider> {
    override fun invoke(): () -> GoogleSignInClientProvider = GoogleSignInClientFactoryProvider
}
