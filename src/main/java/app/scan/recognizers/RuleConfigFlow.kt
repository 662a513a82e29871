/*
 * Turns a flow of JSON strings into a flow of rule configs. Collecting this flow collects the
 * remote string flow and wraps the downstream collector in RuleConfigCollector. That collector
 * parses each string with Moshi and passes the result on, one config for each string.
 */
package app.scan.recognizers

import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig

// Parses each remote JSON string into a rule config, falling back to the default one.
public class RuleConfigFlow public constructor(
    private val remoteRuleConfig: remote.flow.ObjectStringFlow,
    private val caller: DraraRoV2FocrViewModel
) : kotlinx.coroutines.flow.Flow<com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig> {
    private class RuleConfigCollector(
        private val collector: kotlinx.coroutines.flow.FlowCollector<com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig>,
        private val caller: DraraRoV2FocrViewModel
    ) : kotlinx.coroutines.flow.FlowCollector<String> {
        override suspend fun emit(value: String) {
            // A Moshi adapter's fromJson returns null for the JSON literal null, and in that case
            // the default config is emitted in its place. Malformed JSON makes fromJson throw, and
            // nothing here catches it, so collection stops.
            var config: DraraRoRuleConfig? = null
            // caller.moshi.build() runs again for every string, so each emission gets a new
            // adapter.
            val moshiAdapter =
                this.caller.moshi.build().adapter(com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig::class.java)
            config = moshiAdapter.fromJson(value)
            var cleanConfig = config
            if (cleanConfig == null) {
                cleanConfig = com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig.DEFAULT
            }
            this.collector.emit(cleanConfig)
        }
    }
    /**
     * Each call to collect starts a new collection of the remote string flow.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig>) {
        return this.remoteRuleConfig.collect(
            RuleConfigCollector(collector, this.caller)
        )
    }
}
