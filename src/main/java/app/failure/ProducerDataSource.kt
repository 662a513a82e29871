/*
 * Adapts a lambda with a ProduceScope receiver into a DataProducer by invoking it on each produce
 * call's scope.
 */
package app.failure

import app.store.DataProducer
import app.store.ProduceScope
import java.io.IOException

class ProducerDataSource<T>(private val produceNewData: ProduceScope.() -> T) :
    DataProducer<T> {
    @Throws(IOException::class)
    override fun produce(scope: ProduceScope): T {
        return produceNewData(scope)
    }
}
