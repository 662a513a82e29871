/*
 * Builds a per-merchant purchase-path extension that styles a browser's header and fills it with
 * merchant data. When the browser initializes, the extension sets the subtitle and colors right
 * away. It then launches one coroutine on the injected scope that reads the merchant once and
 * records a viewed event. On the main context it sets the title, a points-per-dollar Compose view
 * and up to four filter cards. The launched job is kept so that closing the extension can cancel
 * this work. Navigation callbacks are ignored.
 */
package shop.purchase

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.analytics.shop.ButtonWebViewViewedEvent
import app.checkout.state.FilterCriteria
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.merchant.ui.PointsPerDollarContent
import app.resources.StringRepository
import app.resources4.StringIds
import app.shop.model.ShopMerchant
import app.shop.repository.ShopRepository
import app.terms.card.TermsAndConditionsCard
import colorutils.toHex
import com.rallelio.sdk.internal.models.Text
import com.rallelio.sdk.purchasepath.BrowserChromeClient
import com.rallelio.sdk.purchasepath.BrowserInterface
import com.rallelio.sdk.purchasepath.BrowserPage
import com.rallelio.sdk.purchasepath.ProductPage
import com.rallelio.sdk.purchasepath.PurchasePage
import com.rallelio.sdk.purchasepath.PurchasePathExtension
import designtokens.DesignTokensHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapping.toCuisineTags
import mapping.toIngredientTags
import mapping.toLabelTags
import mapping.toStepList

/**
 * Creates [com.rallelio.sdk.purchasepath.PurchasePathExtension] implementations for a
 * [com.rallelio.sdk.purchasepath.BrowserInterface].
 */
internal class ButtonPurchaseExtensionFactory(
    private val context: Context,
    private val shopRepository: ShopRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val stringRepository: StringRepository,
    private val coroutineScope: CoroutineScope,
    private val analyticsRecorder: ResultListener,
) {
    /**
     * Inner class, so each instance shares the factory's repositories, scope and analytics
     * listener and only carries its own merchant id.
     */
    internal inner class Extension(
        private val merchantId: String,
    ) : BrowserChromeClient(),
        PurchasePathExtension {
        /**
         * Null until onInitialized launches the merchant lookup; if onClosed runs first, the safe
         * call cancels nothing.
         */
        private var job: Job? = null

        /**
         * Force close the extension, canceling the outstanding filtering coroutine.
         */
        override fun onClosed() {
            job?.cancel()
        }

        override fun onInitialized(browser: BrowserInterface) {
            // Registers this object as the browser's chrome client, so the navigation callbacks
            // below go to it.
            browser.setBrowserChromeClient(this)
            // The subtitle is fixed text and is set synchronously, whereas the title waits until
            // the merchant has been loaded.
            browser.header.subtitle.setText(
                Text(
                    DesignTokensHolder.Colors.subtitle.toHex(),
                    stringRepository.getString(StringIds.button_web_view_subtitle),
                ),
            )
            // The tint and background give black header content on a white header.
            browser.header.setTintColor(Color.BLACK)
            val colorInt = Color.WHITE
            browser.header.setBackgroundColor(colorInt)

            // Every header and card update inside is wrapped in the main context, so this launch
            // may run on whatever dispatcher the scope uses.
            job =
                coroutineScope.launch {
                    // Look up the merchant whose filter cards are shown in the browser
                    val merchant = shopRepository.getMerchantFlow(merchantId).first()

                    // The event is recorded even when no merchant is found, and then its map is
                    // empty; for merchant id "m1" the map is {"merchant_id" to "m1"}.
                    analyticsRecorder.onFinished(
                        ButtonWebViewViewedEvent(
                            "button_web_view_viewed",
                            // Only pairs with a non-null value are kept
                            listOfNotNull(merchant?.id?.let { "merchant_id" to it }).toMap(),
                        ),
                    )
                    // With a null merchant the header keeps only the subtitle and colors, and no
                    // cards are added.
                    if (merchant != null) {
                        // The view changes below run on the main context supplied by the provider.
                        withContext(coroutineContextProvider.main()) {
                            browser.header.title.setText(
                                Text(
                                    DesignTokensHolder.Colors.title.toHex(),
                                    merchant.name,
                                ),
                            )
                            browser.header.setCustomActionView(
                                ComposeView(context).apply {
                                    setContent {
                                        PointsPerDollarContent(merchant.pointsPerDollarDisplayText)
                                    }
                                },
                            )

                            // Call order sets card order: steps, then cuisine, ingredient and
                            // label tags. Any mapping that returns null is skipped. Only the first
                            // card added onto an empty list gets priority.
                            merchant.toStepList()?.let {
                                addCard(browser, it, merchant)
                            }

                            merchant.toCuisineTags()?.let {
                                addCard(browser, it, merchant)
                            }

                            merchant.toIngredientTags()?.let {
                                addCard(browser, it, merchant)
                            }

                            merchant.toLabelTags()?.let {
                                addCard(browser, it, merchant)
                            }
                        }
                    }
                }
        }

        /**
         * Navigation events do nothing; the extension acts only when it is initialized and when it
         * is closed.
         */
        override fun onStartNavigate(browser: BrowserInterface) {
            // no op
        }

        override fun onPurchaseNavigate(
            browser: BrowserInterface,
            page: PurchasePage,
        ) {
            // no op
        }

        override fun onPageNavigate(
            browser: BrowserInterface,
            page: BrowserPage,
        ) {
            // no-op
        }

        override fun onProductNavigate(
            browser: BrowserInterface,
            page: ProductPage,
        ) {
            // no-op
        }

        /**
         * Wraps the criteria in a terms card for the merchant. If the browser has no card list,
         * nothing is added. hasPriority is true only when the list exists and is empty; a null
         * cards value gives false.
         */
        private fun addCard(
            browser: BrowserInterface,
            criteria: FilterCriteria,
            merchant: ShopMerchant,
        ) {
            browser.cardList?.addCard(
                TermsAndConditionsCard(
                    criteria = criteria,
                    merchantId = merchant.id,
                    stringRepository = stringRepository,
                    analyticsRecorder = analyticsRecorder,
                    hasPriority = browser.cardList?.cards?.size == 0,
                ),
            )
        }
    }
}
