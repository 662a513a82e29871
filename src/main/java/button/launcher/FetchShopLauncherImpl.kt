/*
 * Launches a product purchase through an SDK purchase path and returns the launched id as a
 * Result. The private ensureReady initializes the SDK and sets the user id, and launchPurchase
 * calls it only when isReady() is false. launchPurchase then switches to the IO context, builds a
 * PurchasePathRequest with an extension and a pub ref made from Moshi JSON plus Base64, and
 * suspends until the fetch and start callbacks resume it. Failures are reported to the
 * ErrorReporter and recorded as a ShopErrorEvent before being returned. The overload taking a
 * tokenProvider wraps this call with one retry that uses the provided token as the id.
 */
package button.launcher

import android.content.Context
import app.analytics.shop.ShopErrorEvent
import app.coroutines2.resumeIfActive
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.pendingresult.Result
import app.result.ApiRequestInfo
import app.shop.source.FetchShopLauncher
import app.shop.source.ShopSource
import com.eldatra.shop.data.api.models.ShopRequestExtraInfo
import com.squareup.moshi.Moshi
import com.rallelio.sdk.Button
import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathListener
import com.rallelio.sdk.purchasepath.PurchasePathRequest
import errors.MissingUserIdError
import errors.PurchasePathNullError
import errors.ShopDisabledError
import initializer.FetchShopInitializer
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import shop.purchase.ButtonPurchaseExtensionFactory
import user.UserRepository

/**
 * [FetchShopLauncher] implementation that drives offer/product purchases through the
 * Button SDK. Encapsulates SDK init, setting the user id and purchase-path request
 * preparation.
 */
internal class FetchShopLauncherImpl(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val buttonPurchaseExtensionFactory: ButtonPurchaseExtensionFactory,
    private val errorHandlingUtils: ErrorReporter,
    private val analyticsRecorder: ResultListener,
    private val urlManager: ApiRequestInfo,
    private val moshi: Moshi.Builder,
    private val fetchShopInitializer: FetchShopInitializer,
    private val userRepository: UserRepository
) : FetchShopLauncher {

    /**
     * Initializes the Button SDK and then sets the current user's id on it.
     *
     * Any step that can't complete successfully short-circuits with a [Result.Failure]
     * carrying the specific reason, leaving the caller to decide how to surface it.
     */
    private suspend fun ensureReady(): Result<Boolean> {
        val appId = fetchShopInitializer.initialize(context)
        // initialize returns a Boolean, and false stops here, so setUserId is never called on an
        // SDK that failed to initialize.
        if (!appId) return Result.Failure(exception = ShopDisabledError("Button SDK is not initialized"))

        // userId is read once into a local, so the null check and setUserId see the same value.
        val userId = userRepository.userId
        return if (userId != null) {
            fetchShopInitializer.setUserId(userId)
            Result.Success(true)
        } else {
            Result.Failure(exception = MissingUserIdError("Button SDK is not initialized with a user id because user id is null"))
        }
    }

    /**
     * The opt-in is needed because kotlin.io.encoding.Base64 is marked experimental.
     */
    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun launchPurchase(
        productId: String,
        sourceTag: String?,
        purchaseSource: ShopSource,
    ): Result<String> = withContext(coroutineContextProvider.ioContext) {
        // Readiness is checked on every launch, so an SDK that is already set up skips
        // ensureReady. A failed setup returns its exception before any request is built.
        if (!fetchShopInitializer.isReady()) {
            // Initialize the SDK and set the user id if it isn't ready yet.
            val isReady = ensureReady()
            if (isReady is Result.Failure) return@withContext Result.Failure(exception = isReady.exception)
        }

        // Bridges the callback-based Button SDK to a suspend call.
        val result = suspendCancellableCoroutine { cont ->
            try {
                // Anything thrown while building or sending the request is caught at the end of
                // this block and resumed as a Failure, so the coroutine is not left suspended.
                val request = PurchasePathRequest(productId)
                val ppi = Button.purchasePath()
                ppi.setExtension(buttonPurchaseExtensionFactory.PurchaseExtension(sourceTag))
                // The pub ref is the source prefix followed by the Base64-encoded JSON extra info.
                val environment = urlManager.response.environment.name
                // Only OffersSource carries an offer id, so every other source puts null in the
                // extra info.
                val offerId = (purchaseSource as? ShopSource.OffersSource)?.offerId
                val shopRequestExtraInfo = ShopRequestExtraInfo(environment, purchaseSource.source, offerId, userRepository.userId)
                // A new Moshi instance is built from the builder on each launch.
                val jsonString: String = moshi.build().adapter(
                    ShopRequestExtraInfo::class.java).toJson(shopRequestExtraInfo)
                val encodedJson: String? = try {
                    Base64.Default.encode(jsonString.toByteArray())
                } catch (e: IndexOutOfBoundsException) {
                    errorHandlingUtils.reportError(e, null)
                    null
                } catch (e: IllegalArgumentException) {
                    errorHandlingUtils.reportError(e, null)
                    null
                }
                // The pub ref is the source prefix directly followed by the encoded JSON, with no
                // separator between them.
                request.setPubRef(purchaseSource.prefix + encodedJson)
                // The listener reports one of three outcomes: an error, a path to start, or
                // neither. Each outcome resumes the suspended call with a Result.
                ppi.fetch(request, object : PurchasePathListener {
                    override fun onComplete(path: PurchasePath?, error: Throwable?) {
                        if (error != null) {
                            cont.resumeIfActive(Result.Failure(exception = error))
                        } else if (path != null) {
                            // Success is reported only after start's callback returns no error, so
                            // a Success means the path was started and not just fetched.
                            path.start(context, object : PurchasePath.Listener {
                                override fun onStartResult(error: Throwable?) {
                                    if (error == null) {
                                        // The value returned is the productId passed in, which in
                                        // the token overload is the token.
                                        cont.resumeIfActive(Result.Success(productId))
                                    } else {
                                        cont.resumeIfActive(Result.Failure(exception = error))
                                    }
                                }
                            })
                        } else {
                            // A missing path together with a missing error is still treated as a
                            // failure, so the caller always gets a Result.
                            val error = PurchasePathNullError("ButtonLauncher purchasePath is null")
                            cont.resumeIfActive(Result.Failure(exception = error))
                        }
                    }
                })
            } catch (t: Throwable) {
                cont.resumeIfActive(Result.Failure(exception = t))
            }
        }

        // Only failures with a non-null exception are reported and recorded, and a Failure without
        // an exception is returned without either.
        if (result is Result.Failure) {
            result.exception?.let {
                errorHandlingUtils.reportError(it, null)
                analyticsRecorder.onFinished(ShopErrorEvent(errorMessage = it.message, productId, purchaseSource))
            }
        }
        result
    }

    override suspend fun launchPurchase(
        productId: String?,
        tokenProvider: suspend () -> String?,
        purchaseSource: ShopSource,
        sourceTag: String?,
    ): Result<String> {
        return if (productId != null) {
            val attempt1 = launchPurchase(productId, sourceTag, purchaseSource)
            if (attempt1 is Result.Success) {
                attempt1
            } else {
                // A failed first attempt asks tokenProvider for a token and retries once with it
                // as the product id. A null token returns the first failure. Each failed attempt
                // is reported inside its own call, so two failures produce two reports.
                val token = tokenProvider() ?: return attempt1
                launchPurchase(token, sourceTag, purchaseSource)
            }
        } else {
            // With no product id and no token, the result is a Failure with no exception, so
            // nothing is reported or recorded.
            val token = tokenProvider() ?: return Result.Failure()
            launchPurchase(token, sourceTag, purchaseSource)
        }
    }
}
