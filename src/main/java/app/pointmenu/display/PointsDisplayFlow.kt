package app.pointmenu.display

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow to convert a flow of the user to a flow of the user's points formatted with the use case's
 * number formatter. A missing user or negative points show as 0.
 */
class PointsDisplayFlow(private val source: Flow<User?>, private val format: PointsDisplayUseCaseImpl) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(object : FlowCollector<User?> {
            override suspend fun emit(value: User?) {
                val points = value?.getPointsAvailable()
                // Null user, null points or negative points all format as 0.
                val validPoints = if (points != null && points >= 0) points else 0
                // The formatter is shared from the use case, so output follows its locale
                // grouping, e.g. 12345 as "12,345" in an English locale.
                collector.emit(value = format.numberFormatter.format(validPoints))
            }
        })
    }
}
