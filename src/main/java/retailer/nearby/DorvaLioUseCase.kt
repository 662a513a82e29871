/*
 * Holds the collaborators that the nearby retailers job reads. The retailer repository and
 * location use case are stored as supertypes, and the job casts them back to their concrete
 * classes, so the constructor parameter types must stay concrete.
 */
package retailer.nearby

import app.location.GetCurrentLocationState
import app.location.LocationNameGeocoder
import app.location.impl.DefaultGetCurrentLocationUseCase
import app.offers.sync.OfferRepository
import app.offers.sync.OfferRepository as SyncOfferRepository
import localization.FetchLocalizationManager
import retail.BelviNoRepository
import retail.BelviNoRepositoryPort
import semaphores.SemaphoreRepository

/**
 * Provides dependencies to [DorvaLioInvokeJob].
 */
internal class DorvaLioUseCase(
    belviNoRepository: BelviNoRepository,
    offerRepository: OfferRepository,
    getLocationName: LocationNameGeocoder,
    semaphores: SemaphoreRepository,
    localizationManager: FetchLocalizationManager,
    getCurrentLocationState: DefaultGetCurrentLocationUseCase
) {
    /**
     * Exposed as the port type; callers cast back to BelviNoRepository to reach its
     * request methods.
     */
    val belviNoRepository: BelviNoRepositoryPort = belviNoRepository

    /**
     * Same type as the parameter, imported under a second name.
     */
    val offerRepository: SyncOfferRepository = offerRepository

    val getLocationName: LocationNameGeocoder = getLocationName

    val localizationManager: FetchLocalizationManager = localizationManager

    /**
     * Typed as the interface, but DorvaLioInvokeJob casts it back to
     * DefaultGetCurrentLocationUseCase to pass the radius.
     */
    val getCurrentLocationState: GetCurrentLocationState = getCurrentLocationState
}
