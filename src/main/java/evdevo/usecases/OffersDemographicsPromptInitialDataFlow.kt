/*
 * Maps each user emitted upstream to the prefilled values of the offers demographics form,
 * emitting one OffersFormInitialData per upstream value. Gender passes through as is, while
 * birthday and zip code are filtered before use.
 */
package evdevo.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.fetch.state.OffersFormInitialData
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.utils.DateTextWatcherFormat

/**
 * This class is used to get the initial data for the offers demographics prompt. It provides a flow of OffersFormInitialData.
 * */
internal class OffersDemographicsPromptInitialDataFlow(
    private val upstreamFlow: Flow<User?>,
    private val dependencies: OffersInitialDataDependencies,
) : Flow<OffersFormInitialData> {
    override suspend fun collect(collector: FlowCollector<OffersFormInitialData>) {
        upstreamFlow.collect { user ->
            if (user == null) {
                // A null user still emits, with every field empty, so collectors always get a
                // value.
                collector.emit(OffersFormInitialData(null, null, null))
            } else {
                val gender = user.gender
                val birthday = user.birthday?.let { it ->
                    try {
                        // If formatting throws, the birthday is left blank instead of ending the
                        // flow.
                        it.toString(DateTextWatcherFormat.MonthDayYear.format)
                    } catch (e: Exception) {
                        null
                    }
                }
                val zipCode = user.let {
                    // A zip code is prefilled only when state and city are also present; a zip
                    // alone gives null.
                    if (it.zipCode != null && it.state != null && it.city != null) {
                        it.zipCode
                    } else {
                        null
                    }
                }
                collector.emit(
                    OffersFormInitialData(
                        initialGender = gender,
                        initialBirthday = birthday,
                        initialZipCode = zipCode
                    )
                )
            }
        }
    }
}
