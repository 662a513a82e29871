package rewards.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import app.apparel.Gender
import app.apparel.MerchSizeAvailable
import app.infra.CoroutineContextProvider
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.phoneverification2.ShowPhoneVerificationRedemptionUseCase
import app.redemption.MerchRewardUseCase
import app.redemption3.RedemptionRepository
import app.retry.ErrorFilter
import app.retry.MerchLoadState
import app.retry.MerchTagState
import app.retry.MerchTypeState
import app.user.repository.DefaultUserRepository
import com.eldatra.data.rewards.api.legacy.Variant
import merchant.rewards.MerchDomainModel
import profilecompletion.usecases.LorlaTecFlowFactory
import profilecompletion.usecases.ShowProfileCompletionUseCase
import kotlin.math.abs

/**
 * Builds the merch detail screen state from the merch, the signed-in user and the saved shipping
 * address, and decides which step comes before a redemption.
 */
internal class MerchDetailViewModel(
    private val merchId: String?,
    getMerch: MerchRewardUseCase,
    private val redemptionRepository: RedemptionRepository,
    val userRepository: DefaultUserRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val showProfileCompletion: ShowProfileCompletionUseCase,
    private val showLorlaTecFlow: LorlaTecFlowFactory,
    private val showPhoneVerification: ShowPhoneVerificationRedemptionUseCase
) : ViewModel() {
    private var merch: MerchDomainModel? = null
    private var userName: String? = null
    private var hasEnoughPoints: Boolean = false
    private var pointsCost: Int = 0
    /**
     * Re-emits whenever any of the three sources emits. Loading and Error from the merch pass
     * straight through. A Success still becomes ErrorState when the user is null, the merch has no
     * variants, or its merch type is neither SHIRT nor DEFAULT.
     */
    val uiState: StateFlow<MerchLoadState> = combine(
        getMerch(merchId ?: "").asPendingResult(),
        userRepository.getUserFlow(),
        userRepository.getShippingAddress()
    ) { merchDetail, user, shippingAddress ->
        when (merchDetail) {
            is PendingStatus.Loading -> MerchLoadState.LoadingState
            is PendingStatus.Error -> MerchLoadState.ErrorState
            is PendingStatus.Success -> {
                if (user == null) {
                    MerchLoadState.ErrorState
                } else {
                    val merch = merchDetail.data
                    if (merch.variants.isNullOrEmpty()) {
                        MerchLoadState.ErrorState
                    } else {
                        // These fields are written only when a full success is being built, so
                        // they keep the values from the last usable emission.
                        userName = user.userName
                        this.merch = merch
                        pointsCost = merch.pointsNeeded

                        // all tag validation logic
                        val tag = merch.tag
                        // A tag with empty text is treated as no tag. Colors that fail the hex
                        // check fall back to fixed defaults, and only the first background color
                        // is considered.
                        val merchTagState = if (tag != null && tag.text.isNotEmpty()) {
                            val textColor =
                                tag.textHex.takeIf { HEX_COLOR_REGEX.matches(it) } ?: "#EC6845"
                            val bgColor =
                                tag.backgroundHex.firstOrNull()?.takeIf { HEX_COLOR_REGEX.matches(it) }
                                    ?: "#FFE8E8"
                            MerchTagState.TagSuccess(
                                tag.text,
                                textColor,
                                bgColor,
                                tag.image
                            )
                        } else {
                            MerchTagState.EmptyTag
                        }

                        // points missing calca
                        val pointsDifference = user.points() - pointsCost
                        hasEnoughPoints = pointsDifference >= 0
                        val pointsMissing = if (hasEnoughPoints) 0 else abs(pointsDifference)

                        val merchType = merch.merchType
                        val userFirstName = user.firstName.orEmpty()
                        val userLastName = user.lastName.orEmpty()
                        val userState = user.state.orEmpty()
                        val isInStock = merch.isInStock()
                        val images = merch.images.orEmpty()
                        val merchTitle = merch.title.orEmpty()
                        val discountedPoints = merch.pointsListPrice

                        // check for sales
                        val isDiscounted =
                            discountedPoints != 0 && discountedPoints != merch.pointsNeeded

                        val merchTypeState =
                            when (merchType) {
                                MerchType.SHIRT.type -> {
                                    val variants = merch.variants

                                    // The shirt is unisex only when every variant is in the unisex
                                    // department. A mix of departments takes the men/women branch.
                                    val isUnisex =
                                        variants.all { it.department == Gender.UNISEX.type }

                                    // Sizes are ordered by VariantComparator before
                                    // de-duplication, so each size appears once in comparator
                                    // order. Variants without a size are dropped.
                                    val sizes =
                                        variants
                                            .sortedWith(VariantComparator())
                                            .mapNotNull { it.size }
                                            .distinct()

                                    if (isUnisex) {
                                        MerchTypeState.UnisexShirt(
                                            sizes.map {
                                                // gets correct size & availability
                                                MerchSizeAvailable(
                                                    size = it,
                                                    isAvailable = variants.hasStockForVariant(
                                                        Gender.UNISEX.type,
                                                        it
                                                    )
                                                )
                                            })
                                    } else {
                                        // Both gender lists use the same full size list. A size
                                        // that only one department carries shows as unavailable in
                                        // the other.
                                        MerchTypeState.NonUnisexShirt(
                                            isMenAvailable = variants.hasStockForGender(Gender.MEN),
                                            isWomenAvailable = variants.hasStockForGender(
                                                Gender.WOMEN
                                            ),
                                            menSizes = sizes.map {
                                                MerchSizeAvailable(
                                                    size = it,
                                                    isAvailable = variants.hasStockForVariant(
                                                        Gender.MEN.type,
                                                        it
                                                    )
                                                )
                                            },
                                            womenSizes = sizes.map {
                                                MerchSizeAvailable(
                                                    size = it,
                                                    isAvailable = variants.hasStockForVariant(
                                                        Gender.WOMEN.type,
                                                        it
                                                    )
                                                )
                                            })
                                    }
                                }
                                MerchType.DEFAULT.type -> MerchTypeState.GenericShirt
                                else -> null
                            }

                        if (merchTypeState == null) {
                            MerchLoadState.ErrorState
                        } else MerchLoadState.SuccessState(
                            userFirstName,
                            userLastName,
                            userState,
                            merchTitle,
                            discountedPoints,
                            pointsCost,
                            isDiscounted,
                            pointsMissing,
                            hasEnoughPoints,
                            isInStock,
                            images,
                            merch.description,
                            merchTypeState,
                            merchTagState,
                            shippingAddress
                        )
                    }
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MerchLoadState.LoadingState)

    /**
     * The checks run in a fixed order and the first that applies wins: profile completion, then
     * phone verification, then PII consent. PII consent is read only once, from the first emission
     * of its flow.
     */
    suspend fun getNavigationState(): ErrorFilter {
        if (showProfileCompletion.shouldShowProfileCompletion()) return ErrorFilter.TimeoutFilter
        if (showPhoneVerification.shouldShowVerification()) return ErrorFilter.NetworkErrorFilter
        val needsLorlaTec =
            showLorlaTecFlow.createLorlaTecFlow().first()
        return if (needsLorlaTec) ErrorFilter.NoStockFilter else ErrorFilter.NoCategoryFilter
    }

    interface MerchDetailViewModelFactory {

        fun create(merchId: String?): MerchDetailViewModel
    }

    companion object {

        /**
         * Accepts only #RGB or #RRGGBB, for example "#EC6845" or "#FFF". A missing '#' or an alpha
         * channel fails the check.
         */
        val HEX_COLOR_REGEX = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")

        /**
         * True when at least one variant in the department has a positive quantity, whatever its
         * size.
         */
        private fun List<Variant>.hasStockForGender(
            gender: Gender
        ): Boolean {
            return this.any { it.department == gender.type && with(it) { quantity > 0 } }
        }

        /**
         * Department and size must both match exactly, and the quantity must be above zero.
         */
        private fun List<Variant>.hasStockForVariant(
            department: String,
            size: String
        ): Boolean {
            return this.any {
                it.department == department && it.size == size && with(it) { quantity > 0 }
            }
        }
    }

    /**
     * type holds the string compared against the merch's merchType.
     */
    enum class MerchType(val type: String) {
        SHIRT("SHIRT"),
        DEFAULT("DEFAULT")
    }
}
