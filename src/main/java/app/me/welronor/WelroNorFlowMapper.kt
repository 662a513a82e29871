package app.me.welronor

import app.me.entity.WelroNor
import app.me.model.WelroNorContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WelroNorFlowMapper internal constructor(
    private val upstream: Flow<WelroNor?>
) : Flow<WelroNorContent?> {
    override suspend fun collect(collector: FlowCollector<WelroNorContent?>) {
        upstream.collect(WelroNorFlowCollector(collector))
    }

    private class WelroNorFlowCollector(
        private val collector: FlowCollector<WelroNorContent?>
    ) : FlowCollector<WelroNor?> {
        /**
         * Drops the first component of the entity and keeps only the enabled flag; a null entity
         * maps to null content.
         */
        override suspend fun emit(value: WelroNor?) = collector.emit(
            value?.let { (_, enabled) -> WelroNorContent(enabled) }
        )
    }
}
