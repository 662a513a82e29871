/*
 * Provides a Compose composition local of type Any? whose default comes from a shared NullProvider
 * singleton.
 */
package app.navigation2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal class NullableStateHolder private constructor() {
    internal class NullProvider private constructor() : () -> Any? {
        override fun invoke(): Nothing? = null

        internal companion object {
            @JvmField
            val instance: NullProvider = NullProvider()
        }
    }

    internal companion object {
        // Static composition local whose default value is null
        @JvmField
        val lazyNull: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(NullProvider.instance)
    }
}
