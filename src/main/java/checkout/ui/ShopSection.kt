/*
 * Models the sections of a shop screen as immutable UI state: carousels of offer or merchant
 * cards, and a static section with a title, spotlight and buttons. Every section carries an
 * Analytics value, and its action event is derived from that value by SectionActionMapper each
 * time the property is read. Carousels also derive primary and secondary buttons from their items.
 * Nothing is cached or shared between sections, so these values can be built in any order.
 */
package checkout.ui

import analytics2.AnalyticsEvent
import app.analytics.events8.ActionImpression
import app.analytics.events8.ContentImpression
import app.nexus.cards.MerchantCardUiState
import app.nexus.cards.OfferCardUiState
import app.nexus.cards.TitledItem
import offers.Carousel
import offers.EntryPoint

internal sealed interface ShopSection {
    val layout: Carousel.Layout
    val analytics: Analytics
    /**
     * Null when the section's analytics is missing or its kind is neither of the mapped kinds.
     */
    val action: AnalyticsEvent?

    data class Analytics(
        val sessionId: String,
        val entryPoint: EntryPoint,
        val analytics: offers.AnalyticsEvent?
    )

    /**
     * The kind is compared with exact, case-sensitive strings, so for example "action" yields
     * null. A null analytics also yields null. Only an ActionImpression carries a merchantId, and
     * only when the analytics value is the nested offers.AnalyticsEvent.AnalyticsEvent subtype;
     * otherwise merchantId is null.
     */
    object SectionActionMapper {
        // Builds the impression event that matches the kind of the section's analytics.
        fun mapAction(section: ShopSection): AnalyticsEvent? = when (section.analytics.analytics?.kind) {
            "ACTION" -> ActionImpression(
                sessionId = section.analytics.sessionId,
                entryPoint = section.analytics.entryPoint,
                actionType = section.analytics.analytics?.type,
                merchantId = (section.analytics.analytics as? offers.AnalyticsEvent.AnalyticsEvent)?.merchantId
            )

            "CONTENT" -> ContentImpression(
                sessionId = section.analytics.sessionId,
                entryPoint = section.analytics.entryPoint,
                contentType = section.analytics.analytics?.type
            )

            else -> null
        }
    }

    sealed interface ListSection : ShopSection {
        /**
         * Carousels pair their card list with two derived buttons, which the subtypes build
         * through CarouselSectionDefaults.
         */
        sealed interface CarouselSection : ListSection {
            val items: List<TitledItem>
            val primaryCard: ButtonState
            val secondaryCard: ButtonState

            /**
             * These are member extensions, so they are callable only with this object as a
             * receiver, which is why the subtypes wrap the calls in run. The fallback is used for
             * an empty list and also when the chosen item's icon is null. With items [A, B, C],
             * primary is C.icon and secondary is A.icon. With a single item, both buttons come
             * from that one item.
             */
            object CarouselSectionDefaults {
                // Uses the last item's button, or an empty primary button when there is none.
                fun CarouselSection.toPrimaryCard(): ButtonState = this.items.lastOrNull()?.icon ?: ButtonState(
                    "",
                    BannerStyle.PRIMARY_SMALL,
                    ButtonAction.ContinueAction.instance,
                    false,
                    buttonAnalytics = ButtonState.Analytics(
                        sessionId = this.analytics.sessionId,
                        entryPoint = this.analytics.entryPoint,
                        analytics = this.analytics.analytics
                    )
                )

                // Uses the first item's button, or an empty secondary button when there is none.
                fun CarouselSection.toSecondaryCard(): ButtonState = this.items.firstOrNull()?.icon ?: ButtonState(
                    "",
                    BannerStyle.SECONDARY_SMALL,
                    ButtonAction.ContinueAction.instance,
                    false,
                    buttonAnalytics = ButtonState.Analytics(
                        sessionId = this.analytics.sessionId,
                        entryPoint = this.analytics.entryPoint,
                        analytics = this.analytics.analytics
                    )
                )
            }

            /**
             * The action and both buttons are getters recomputed on every read. Because they are
             * outside the constructor, equals, hashCode and copy ignore them.
             */
            data class OfferCarousel(
                override val layout: Carousel.Layout, override val analytics: Analytics,
                override val items: List<OfferCardUiState>
            ) : CarouselSection {
                override val action: AnalyticsEvent?
                    get() = SectionActionMapper.mapAction(this)
                override val primaryCard: ButtonState
                    get() = CarouselSectionDefaults.run { this@OfferCarousel.toPrimaryCard() }
                override val secondaryCard: ButtonState
                    get() = CarouselSectionDefaults.run { this@OfferCarousel.toSecondaryCard() }
            }

            /**
             * Same derivation as OfferCarousel, applied to merchant cards.
             */
            data class ShopCarousel(
                override val layout: Carousel.Layout, override val analytics: Analytics,
                override val items: List<MerchantCardUiState>
            ) : CarouselSection {
                override val action: AnalyticsEvent?
                    get() = SectionActionMapper.mapAction(this)
                override val primaryCard: ButtonState
                    get() = CarouselSectionDefaults.run { this@ShopCarousel.toPrimaryCard() }
                override val secondaryCard: ButtonState
                    get() = CarouselSectionDefaults.run { this@ShopCarousel.toSecondaryCard() }
            }

        }
    }

    /**
     * Unlike the carousels, its buttons are passed in directly rather than derived. Only the
     * action is computed, and spotlightAccessory may be null.
     */
    data class Static(
        override val layout: Carousel.Layout, override val analytics: Analytics, val title: String,
        val subTitle: String, val spotlight: Spotlight, val spotlightAccessory: SpotlightAccessory?,
        val buttons: List<ButtonState>
    ) : ShopSection {
        override val action: AnalyticsEvent?
            get() = SectionActionMapper.mapAction(this)
    }

}
