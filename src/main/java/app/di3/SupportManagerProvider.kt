/*
 * Each call looks up the HasCacheFactory entry point through Hilt, using the context in
 * AppContextHolder, and returns getCacheFactory() as the SupportManager.
 */
package app.di3

import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors
import app.support.zendesk.SupportManager

object SupportManagerProvider : Function0<SupportManager> {
    override fun invoke(): SupportManager =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasCacheFactory::class.java,
        )
            .getCacheFactory()
}
