package remoteconfig

/**
 * Holds manual overrides for remote config values.
 *
 * Overrides take precedence over the stored values read by [ConfigValueResolver].
 */
class OverrideManager {
    /**
     * Values are stored untyped; each getter in ConfigValueResolver accepts only certain runtime
     * types and ignores the rest.
     */
    var overrides: Map<String, Any> = emptyMap()

        /**
         * A non-String override yields null here, so string lookups fall through to the stored
         * value.
         */
        fun getOverride(key: String): String? = overrides[key] as? String
}
