package com.lanlevan.lanlevan

import kotlin.jvm.internal.Intrinsics
import org.mozilla.gecko.util.GeckoBundle
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.TranslationsController
import providers.CachedProviders

/**
 * Mapper which receives a GeckoBundle and translates it to a RuntimeTranslation
 */
class GeckoBundleMapper : GeckoResult.OnValueMapper<Any?, Any?> {
    /**
     * Called with the value of a GeckoResult; a null bundle is passed through as null to the
     * translation factory.
     */
    override fun onValue(value: Any?): Any? {
        return TranslationsController.RuntimeTranslation.f(value as GeckoBundle?)
    }

    companion object {
        /**
         * Wraps a new switching provider for the given id in a cached provider.
         */
        @JvmStatic
        fun switchingProvider(appComponent: AppComponent, holder: ComponentHolder, id: Int) =
            CachedProviders.wrap(ComponentHolder.SwitchingProvider<Any?>(appComponent, holder, id))

        /**
         * Checks [value] as the non-null parameter [paramName], then joins [prefix] and [suffix].
         */
        @JvmStatic
        fun checkedConcat(value: String?, paramName: String, prefix: String, suffix: String): String {
            // Throws when value is null, although value is then never used in the result.
            Intrinsics.checkNotNullParameter(value, paramName)
            // For example, prefix "a" and suffix "b" give "ab".
            return StringBuilder(prefix).append(suffix).toString()
        }
    }
}
