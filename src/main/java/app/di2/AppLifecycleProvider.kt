package app.di2

import lifecycle.ApplicationLifecycle

class AppLifecycleProvider : f21.c_2<y01.c_2> {
    companion object {
        /**
         * The app lifecycle combines user and websocket lifecycles, so it depends on both of them.
         */
        fun provideAppLifecycle(
            applicationLifecycle: ApplicationLifecycle,
            userLifecycle: y01.c_2,
            websocketLifecycle: e11.h_2
        ): y01.c_2 = applicationLifecycle.combine(userLifecycle, websocketLifecycle)
    }
}
