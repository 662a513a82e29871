/*
 * Turns a flow of local records into a flow of WelroNorContent by wrapping each downstream
 * collector. A null record is emitted as null.
 */
package app.me.welronor

import app.me.model.WelroNorContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.sms2.LocalWelroNorData

class WelroNorFlowMapper internal constructor(
    private val upstream: Flow<LocalWelroNorData?>
) : Flow<WelroNorContent?> {
    override suspend fun collect(collector: FlowCollector<WelroNorContent?>) {
        upstream.collect(WelroNorFlowCollector(collector))
    }

    private class WelroNorFlowCollector(
        private val collector: FlowCollector<WelroNorContent?>
    ) : FlowCollector<LocalWelroNorData?> {
        /**
         * Destructuring keeps only the second component, enabled; the first is ignored.
         */
        override suspend fun emit(value: LocalWelroNorData?) = collector.emit(
            value?.let { (_, enabled) -> WelroNorContent(enabled) }
        )
    }
}
