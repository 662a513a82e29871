/*
 * Dagger factory whose static provider merges the user lifecycle and a third lifecycle value into
 * the application lifecycle through combine, returning one Scarlet Lifecycle.
 */
package app.di2

import lifecycle.ApplicationLifecycle

class AppLifecycleProvider : dagger.internal.Factory<com.tinder.scarlet.Lifecycle> {
    companion object {
        fun provideAppLifecycle(
            applicationLifecycle: ApplicationLifecycle,
            userLifecycle: com.tinder.scarlet.Lifecycle,
            websocketLifecycle: e11.h_2
        ): com.tinder.scarlet.Lifecycle = applicationLifecycle.combine(userLifecycle, websocketLifecycle)
    }
}
