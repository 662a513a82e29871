package app.repos.continuations

import api.rewards.RalraNorApi
import api.rewards.RewardsApi
import app.environment.DataState
import app.ralranor.db.RalraNorCouponPriceDao
import app.ralranor.db.RalraNorGeneratedCouponDao
import app.ralranor.db.RalraNorProfileDao
import app.profile2.RalraNorProfile
import app.result.NetworkExecutor
import userapi.UserRepository
import com.lanlevan.lanlevan.ralranor.models.RalraNorHistoryResponse
import com.lanlevan.lanlevan.ralranor.models.druginfo.RalraNorDrugInfoResponse
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponBody
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponResponse
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorSearchPricesResponse
import config.prescription.ConfiguredPrescription
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ralranor.RalraNorUserStatus

class RalraNorRepository(
    internal val ralraNorService: RalraNorApi,
    internal val userRepository: UserRepository,
    internal val encryptedService: RewardsApi,
    internal val networkCallFactory: NetworkExecutor,
    internal val ralraNorGeneratedCouponDao: RalraNorGeneratedCouponDao,
    internal val ralraNorCouponPriceDao: RalraNorCouponPriceDao,
    internal val ralraNorProfileDao: RalraNorProfileDao,
) {

    /**
     * Check if the coupon is already saved in the local database for the current user.
     * @return true if the coupon is saved, false if it isn't.
     */
    suspend fun checkIsCouponSaved(
        drugName: String,
        pharmacyName: String,
        drugInfo: String,
        zipCode: String,
    ): Boolean {
        // With no user id the answer is false, not an error.
        return userRepository.getUserId()?.let { id ->
            ralraNorGeneratedCouponDao.existsCoupon(
                drugName, pharmacyName, drugInfo, zipCode, id
            )
        } ?: false
    }

    /**
     * Marks the price as saved, saves a generated coupon for it to the local db, then fetches the
     * coupon with the price's couponKey and saves it again together with the fetched coupon.
     * @param priceEntity the price whose coupon is fetched
     * @return the coupon response, or null if there is no user.
     */
    suspend fun getAndSaveCoupon(
        drugName: String,
        drugInfo: String,
        zipCode: String,
        priceEntity: RalraNorCouponPriceEntity
    ): DataState<RalraNorCouponResponse>? {
        // Returns null without touching the database when there is no user id.
        return userRepository.getUserId()?.let { userId ->
            ralraNorCouponPriceDao.insert(
                priceEntity.copy(isSaved = true)
            )
            // The price is stored with its saved flag set both in the price table and inside the
            // coupon, so a later price search shows it as saved.
            val couponEntity = RalraNorGeneratedCoupon(
                drugName = drugName,
                drugInfo = drugInfo,
                pharmacyName = priceEntity.pharmacy,
                zipCode = zipCode,
                couponPrice = priceEntity.copy(isSaved = true),
                createdDate = DateTime.now(DateTimeZone.UTC),
                userId = userId
            )
            saveCoupon(couponEntity)
            val response = getCoupon(priceEntity.couponKey)
            // Any state other than WithDataState keeps only the first, coupon-less row and is
            // still returned to the caller.
            if (response is DataState.StatusState.WithDataState) {
                // The coupon row is written twice: once before the fetch so a saved coupon exists
                // even if the fetch fails, then again with the fetched coupon attached on success.
                saveCoupon(couponEntity.copy(coupon = response.data))
            }
            response
        }
    }

    /**
     * Get the coupon with this couponKey.
     * @param couponKey the key needed to fetch the coupon
     * @return the coupon to be displayed and used.
     */
    suspend fun getCoupon(couponKey: String): DataState<RalraNorCouponResponse>? {
        // Returns null without a network call when there is no user id.
        return userRepository.getUserId()?.let { id ->
            networkCallFactory.execute(true) {
                ralraNorService.fetchCoupon(
                    "/ralranor/coupon",
                    RalraNorCouponBody(
                        couponKey = couponKey,
                        userId = id
                    ),
                    "false"
                )
            }
        }
    }

    /**
     * Gets the coupon prices for the drug with this quantity.
     * @param request the prescription to get the coupons and prices for
     * @return the list of coupon details for the given prescription
     */
    suspend fun getPrices(
        request: ConfiguredPrescription
    ): DataState<RalraNorSearchPricesResponse>? {
        // The price table is cleared before the request, so a failed search leaves it empty rather
        // than showing prices from an earlier prescription.
        ralraNorCouponPriceDao.deleteAll()
        val response = networkCallFactory.execute(true) {
            ralraNorService.searchPrices(
                "/ralranor/search-prices",
                request.drug,
                request.form,
                request.dosage,
                request.quantity,
                request.zipCode,
                "false"
            )
        }
        if (response is DataState.StatusState.WithDataState) {
            val prices = mutableListOf<RalraNorCouponPriceEntity>()
            // Each price's saved flag is looked up against stored coupons for the current user;
            // with no user every flag is false.
            response.data.couponPrices.forEach { couponPrice ->
                val isSaved = checkIsCouponSaved(
                    request.drug, couponPrice.pharmacy, response.data.drugInfo, request.zipCode
                )
                prices += RalraNorCouponPriceEntity(
                    couponPrice.couponKey,
                    couponPrice.pharmacy,
                    couponPrice.discountedPrice,
                    couponPrice.retailPrice,
                    couponPrice.pharmacyLogoUrl,
                    couponPrice.savings,
                    isSaved
                )
            }
            // Only a successful response refills the table; error states are returned unchanged to
            // the caller.
            ralraNorCouponPriceDao.insertAll(prices)
        }
        return response
    }


    /**
     * Determine if this is the first time that this user uses RalraNor and store the user type in the profile.
     * @param request the profile to be updated with the user type
     * @return the history response, or null if there is no user.
     */
    internal suspend fun isRalraNorFirstTimeUser(
        request: RalraNorProfile
    ): DataState<RalraNorHistoryResponse>? {
        return userRepository.getUserId()?.let { id ->
            val response = networkCallFactory.execute(true) {
                ralraNorService.fetchDrugHistory(
                    "/ralranor/history/$id"
                )
            }
            // The profile is only written when history data arrives; on failure the stored user
            // type stays as it was.
            if (response is DataState.StatusState.WithDataState) {
                ralraNorProfileDao.insertProfile(
                    request.copy(
                        ralraNorUserStatus = when (response.data.isFirstTimeUser) {
                            true -> RalraNorUserStatus.FIRST_TIME_USER
                            false -> RalraNorUserStatus.RECURRING_USER
                        }
                    )
                )
            }
            response
        }
    }


    /**
     * Save a good rx coupon to the DB for the current user
     * @param coupon the coupon to be saved
     */
    suspend fun saveCoupon(coupon: RalraNorGeneratedCoupon) {
        // With no user id nothing is stored, and the caller gets no sign of it.
        userRepository.getUserId()?.let {
            // The user id and saved flag from the argument are overridden here, so every stored
            // coupon belongs to the current user and is marked saved.
            ralraNorGeneratedCouponDao.insertCoupon(
                coupon.copy(
                    userId = it,
                    couponPrice = coupon.couponPrice.copy(isSaved = true)
                )
            )
        }
    }



    /**
     * The drug's equivalents and its forms, dosages and quantities (the configure screen's options).
     */
    suspend fun getDrugInfo(drugName: String): DataState<RalraNorDrugInfoResponse> =
        networkCallFactory.execute(true) { drugInfoContinuation(drugName) }

    /**
     * Drug names that start with this prefix (the landing screen's search).
     */
    suspend fun searchDrugs(prefix: String): DataState<List<String>> =
        networkCallFactory.execute(true) { matchingDrugsCoroutine(this, prefix) }

}
