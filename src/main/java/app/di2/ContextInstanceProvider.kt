/*
 * Dagger factory whose static provider obtains an instance for the given context and fails through
 * checkNotNullFromProvides if it is null.
 */
package app.di2

import android.content.Context

class ContextInstanceProvider : dagger.internal.Factory<mb.v_2> {
    companion object {
        fun provideWorkManager(context: Context): mb.v_2 {
            val workManager = nb.o0_2.g(
                context
            )
            dagger.internal.Preconditions.checkNotNullFromProvides(workManager)
            return workManager
        }
    }
}
