/*
 * Turns three live sources (the stored reward for one merch id, the signed-in user and the saved
 * shipping address) into one MerchLoadState for the merch detail screen. Each time any source
 * emits, the combine block rebuilds the whole state. It works out the effective points cost, the
 * tag colours, the points shortfall, the stock flags and either a shirt size grid or a generic
 * layout. As a side effect it copies a few results into public mutable fields. The companion regex
 * and stock helpers feed that build, and saveShippingAddress writes back to the same user
 * repository.
 */
package rewards.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.apparel.Gender
import app.apparel.MerchSizeAvailable
import app.infra.CoroutineContextProvider
import app.redemption.MerchRewardUseCase
import app.redemption3.RedemptionRepository
import app.retry.MerchLoadState
import app.retry.MerchTagState
import app.retry.MerchTypeState
import app.user.repository.DefaultUserRepository
import app.rewards.model2.Merch
import app.rewards.model2.MerchStatus
import app.rewards.model2.ShirtVariant
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.ShippingAddress
import kotlin.math.abs

/**
 * Builds the merch detail screen state from the merch, the signed-in user and the saved shipping
 * address, and decides which step comes before a redemption.
 */
// The merch comes from the built rewards repository (MerchRewardUseCase.rewardsRepository.observeReward,
// app.rewards.model2.Merch) instead of getMerch(id).asPendingResult() over MerchDomainModel; the state classes are the built
// MerchLoadState/MerchTypeState names. Dropped: ShowProfileCompletionUseCase, LorlaTecFlowFactory, ShowPhoneVerificationRedemptionUseCase
// and getNavigationState (the pre-redemption checks; the use cases exist nowhere, only the unbuilt redeem coroutine called it).
class MerchDetailViewModel(
    val merchId: String?,
    getMerch: MerchRewardUseCase,
    val redemptionRepository: RedemptionRepository,
    val userRepository: DefaultUserRepository,
    val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel() {
    /**
     * These fields are written only from inside the uiState combine block. They hold the values
     * from the last emission that had a reward with variants and a non-null user, and keep their
     * defaults until one arrives.
     */
    var merch: Merch? = null
    var userName: String? = null
    var hasEnoughPoints: Boolean = false
    var pointsCost: Int = 0
    var merchType: String? = null
    /**
     * Collection starts at once in viewModelScope with Loading as the initial value. A null
     * merchId observes the reward stored under an empty id.
     */
    val uiState: StateFlow<MerchLoadState> = combine(
        getMerch.rewardsRepository.observeReward(merchId ?: "").map { reward ->
            // Not stored yet -> loading; a stored reward that is not merch -> error.
            if (reward == null) MerchLoadState.Loading else reward as? Merch ?: MerchLoadState.Error
        },
        userRepository.getUserFlow(),
        userRepository.getShippingAddress()
    ) { merchDetail, user, shippingAddress: ShippingAddress? ->
        when (merchDetail) {
            // Loading and Error pass straight through unchanged, so the user and address values
            // are ignored until the reward is present.
            !is Merch -> merchDetail as MerchLoadState
            else -> {
                // A missing user gives Error even when the merch is loaded, so the screen never
                // shows a price without a points balance.
                if (user == null) {
                    MerchLoadState.Error
                } else {
                    val merch = merchDetail
                    // Error is chosen here before any field is written, so the earlier state of
                    // merch, pointsCost and the other fields stays as it was.
                    if (merch.variants.isEmpty()) {
                        MerchLoadState.Error
                    } else {
                        // userName takes the user's email, not a display name.
                        userName = user.email
                        this.merch = merch
                        // The discount is subtracted and the result floored at zero. For example,
                        // a cost of 300 with 500 discount points gives 0, not -200.
                        pointsCost = Math.max(0, merch.pointsCost - merch.discountPoints)

                        // all tag validation logic
                        val tag = merch.tag
                        // A tag whose text is empty counts as no tag, even when colours or an
                        // image are set.
                        val merchTagState = if (tag != null && tag.text.isNotEmpty()) {
                            // A value that fails HEX_COLOR_REGEX falls back to the fixed default,
                            // so a malformed colour from the data never reaches the UI.
                            val textColor =
                                tag.textHex.takeIf { HEX_COLOR_REGEX.matches(it) } ?: "#EC6845"
                            // Only the first background entry is read. An empty list falls back to
                            // the default, the same as an invalid colour.
                            val bgColor =
                                tag.backgroundHex.firstOrNull()?.color?.takeIf { HEX_COLOR_REGEX.matches(it) }
                                    ?: "#FFE8E8"
                            // A missing tag image still yields a MerchImage, built with empty alt
                            // and src.
                            MerchTagState.TagSuccess(
                                tag.text,
                                textColor,
                                bgColor,
                                MerchImage(tag.image?.alt ?: "", tag.image?.src ?: "")
                            )
                        } else {
                            MerchTagState.EmptyTag
                        }

                        // points missing calca
                        val pointsDifference = user.getPointsAvailable() - pointsCost
                        // For example, 250 available against a cost of 400 gives a difference of
                        // -150. hasEnoughPoints is then false and pointsMissing is 150. An exact
                        // match gives 0, which counts as enough.
                        hasEnoughPoints = pointsDifference >= 0
                        val pointsMissing = if (hasEnoughPoints) 0 else abs(pointsDifference)

                        // The kind is decided by the first variant alone, so a list that starts
                        // with a shirt is laid out as a shirt even if other variant kinds follow.
                        val merchType = if (merch.variants.firstOrNull() is ShirtVariant) MerchType.SHIRT.type else MerchType.DEFAULT.type
                        this.merchType = merchType
                        // Null name and state parts become empty strings for the Success state.
                        val userFirstName = user.firstName.orEmpty()
                        val userLastName = user.lastName.orEmpty()
                        val userState = user.state.orEmpty()
                        // Named as the state's isSoldOut (MerchDomainModel.isInStock() answered "sold out").
                        val isInStock = isSoldOut(merch)
                        val images = merch.carouselImages.map { MerchImage(it.alt, it.src) }
                        val merchTitle = merch.title
                        // This is the undiscounted cost. pointsCost above holds the cost after the
                        // discount.
                        val discountedPoints = merch.pointsCost

                        // check for sales
                        val isDiscounted =
                            discountedPoints != 0 && discountedPoints != pointsCost

                        val merchTypeState =
                            when (merchType) {
                                MerchType.SHIRT.type -> {
                                    // Variants that are not shirts are dropped before the size and
                                    // stock checks.
                                    val variants = merch.variants.filterIsInstance<ShirtVariant>()

                                    // This is true only when every shirt variant belongs to the
                                    // unisex department. One men's or women's variant switches the
                                    // screen to the gendered layout.
                                    val isUnisex =
                                        variants.all { it.department == Gender.UNISEX.type }

                                    // Sizes are ordered by displayOrder, and distinct keeps the
                                    // first occurrence. A size listed under several departments
                                    // therefore appears once, at its earliest position.
                                    val sizes =
                                        variants
                                            .sortedBy { it.displayOrder }
                                            .map { it.propertySize }
                                            .distinct()

                                    // Each size is marked available only if some unisex variant of
                                    // that size has a quantity above zero.
                                    if (isUnisex) {
                                        MerchTypeState.UnisexShirt(
                                            sizes.map {
                                                // gets correct size & availability
                                                MerchSizeAvailable(
                                                    size = it,
                                                    available = variants.hasStockForVariant(
                                                        Gender.UNISEX.type,
                                                        it
                                                    )
                                                )
                                            })
                                    } else {
                                        // Both gendered lists use the same size list taken from
                                        // all departments. A size stocked only for men still
                                        // appears in womenList, marked unavailable.
                                        MerchTypeState.NonUnisexShirt(
                                            isMensAvailable = variants.hasStockForGender(Gender.MEN),
                                            isWomenAvailable = variants.hasStockForGender(
                                                Gender.WOMEN
                                            ),
                                            mensList = sizes.map {
                                                MerchSizeAvailable(
                                                    size = it,
                                                    available = variants.hasStockForVariant(
                                                        Gender.MEN.type,
                                                        it
                                                    )
                                                )
                                            },
                                            womenList = sizes.map {
                                                MerchSizeAvailable(
                                                    size = it,
                                                    available = variants.hasStockForVariant(
                                                        Gender.WOMEN.type,
                                                        it
                                                    )
                                                )
                                            })
                                    }
                                }
                                MerchType.DEFAULT.type -> MerchTypeState.Generic
                                else -> null
                            }

                        // A null type state turns the whole result into Error instead of a partial
                        // Success.
                        if (merchTypeState == null) {
                            MerchLoadState.Error
                        } else MerchLoadState.Success(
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
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MerchLoadState.Loading)

    /** MerchDomainModel.isInStock()'s rule on the built Merch: sold out by status, with no variants, or no shirt variant in stock. */
    fun isSoldOut(merch: Merch): Boolean {
        // Merch without shirt variants is judged only by its status and by whether it has any
        // variants. Shirts count as out of stock only when every shirt has a quantity below 1.
        val shirts = merch.variants.filterIsInstance<ShirtVariant>()
        return merch.status == MerchStatus.SoldOut || merch.variants.isEmpty() ||
            (shirts.isNotEmpty() && shirts.all { it.quantity < 1 })
    }

    /**
     * The address is written through the same repository whose getShippingAddress flow feeds
     * uiState, so a later emission from that flow rebuilds the state.
     */
    suspend fun saveShippingAddress(address: ShippingAddress) = userRepository.saveShippingAddress(address)

    /**
     * Supplies the merch id at creation time, while the other constructor dependencies come from
     * elsewhere.
     */
    interface MerchDetailViewModelFactory {

        fun create(merchId: String?): MerchDetailViewModel
    }

    companion object {

        /**
         * Accepts only a leading # followed by exactly 3 or 6 hex digits, in either case. For
         * example, "#abc" and "#A1B2C3" match, but "abc" and "#abcd" do not.
         */
        val HEX_COLOR_REGEX = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")

        private fun List<ShirtVariant>.hasStockForGender(
            gender: Gender
        ): Boolean {
            // True when at least one variant of the given department has a quantity above zero,
            // whatever its size.
            return this.any { it.department == gender.type && with(it) { quantity > 0 } }
        }

        private fun List<ShirtVariant>.hasStockForVariant(
            department: String,
            size: String
        ): Boolean {
            // A size is available only if a variant matches both the department and the size and
            // also has a quantity above zero. A size with no matching variant reads as
            // unavailable.
            return this.any {
                it.department == department && it.propertySize == size && with(it) { quantity > 0 }
            }
        }
    }

    /**
     * The type strings are what the when in uiState compares against.
     */
    enum class MerchType(val type: String) {
        SHIRT("SHIRT"),
        DEFAULT("DEFAULT")
    }
}
