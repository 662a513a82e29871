/*
 * Loads eligible landing content with one network call and emits it into a flow as a domain model.
 * When the call does not return a with-data state, it emits null instead. The network response is
 * copied field by field: hero content, promotion, featured rewards, legal copy, benefits and the
 * preapproved flag.
 */
package eltanix.landing

import app.environment.DataState
import app.eltanix.datasource.EltaNixEligibleContentLambda
import app.eltanix.landing.Benefit
import app.eltanix.landing.EltaNixEligibleLandingContent
import app.eltanix.landing.Hero
import app.eltanix.landing.Preview
import app.eltanix.landing.Promotion
import app.eltanix.landing.Theater
import com.eldatra.eltanix.data.impl.network.models.NetworkEligibleLandingContent
import com.eldatra.eltanix.data.impl.network.models.NetworkFeaturedReward
import kotlinx.coroutines.flow.FlowCollector

class EligibleLandingContentCoroutine(
    private val repository: DefaultEltaNixRepository,
) {

    /**
     * Declared as an extension on FlowCollector, so it can only be called where a collector is the
     * receiver, such as inside a flow builder. Each call emits exactly one value unless it throws.
     */
    suspend fun FlowCollector<EltaNixEligibleLandingContent?>.collectEligibleLandingContent() {
        with(repository.remoteDataSource) {
            // The lambda is built from the same data source dependencies that supply the call
            // factory.
            networkCallFactory.execute(autoCancel = true, lambda = EltaNixEligibleContentLambda(this)).let {
                // Only a with-data state is mapped; every other state leads to the null emission
                // below.
                if (it is DataState.StatusState.WithDataState) {
                    (it.data as NetworkEligibleLandingContent).run {
                        // Featured rewards keep their order. A preview's subtitle becomes its
                        // description, while a theater keeps only its description and image.
                        EltaNixEligibleLandingContent(
                            hero = Hero(
                                collectDataPointSet = hero.content,
                            ),
                            promotion = Promotion(
                                title = promotion.title,
                                subTitle = promotion.subtitle,
                                imageUrl = promotion.imageUrl,
                            ),
                            featuredRewards = featuredRewards.map { item ->
                                when (item) {
                                    is NetworkFeaturedReward.NetworkTheater -> Theater(
                                        description = item.description,
                                        imageUrl = item.imageUrl,
                                    )

                                    is NetworkFeaturedReward.NetworkPreview -> Preview(
                                        title = item.title,
                                        description = item.subtitle,
                                        imageUrl = item.imageUrl,
                                    )
                                }
                            },
                            legalCopy = legalCopy,
                            benefits = benefits.map {
                                // Each benefit's network image URL becomes its icon URL.
                                Benefit(
                                    title = it.title,
                                    iconUrl = it.imageUrl,
                                )
                            },
                            showPreapproved = showPreapproved
                        )
                    }.run {
                        // Emission happens only after the whole mapping finishes, so a failed cast
                        // or mapping throws before anything is emitted.
                        emit(this)
                    }
                } else {
                    // Collectors receive null rather than no value, so they can tell the load has
                    // finished without content.
                    emit(null)
                }
            }
        }
    }
}
