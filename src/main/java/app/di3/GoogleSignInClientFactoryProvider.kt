/*
 * Each call looks up the HasStringResolver entry point through Hilt, using the context in
 * AppContextHolder, and returns its stringResolver as the GoogleSignInClientProvider.
 */
package app.di3

import appcontext.AppContextHolder
import app.auth.google.GoogleSignInClientProvider
import dagger.hilt.android.EntryPointAccessors

object GoogleSignInClientFactoryProvider : Function0<GoogleSignInClientProvider> {
    override fun invoke(): GoogleSignInClientProvider =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasStringResolver::class.java,
        )
            .stringResolver
}
