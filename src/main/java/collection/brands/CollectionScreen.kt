package collection.brands

import analytics2.AnalyticsEvent
import androidx.compose.ui.g_2
import discover.events.CarouselEventFactory
import app.ads.carousel.TorraRixItem
import com.lanlevan.lanlevan.collection.views.fragments.BrandDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.CarouselNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ComposeViewDisposer
import com.lanlevan.lanlevan.collection.views.fragments.DiscoverNavigation
import com.lanlevan.lanlevan.collection.views.fragments.OfferDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ReactionListNavigation
import design.ThemeColors
import errors.CollectionErrorScreen
import events.AnalyticsEffects
import g1.x2_2
import h1.g0_2
import h1.k0_2
import offerreactions.OfferReactionSheet
import providers.ThemeResolver
import q2.p1_2
import reactions.ReactionIconNavigation
import scaffold.ScreenScaffold
import app.collections.CollectionState
import system.ScreenSetup
import tokens.DesignTokenLocals
import designtokens.DesignTokens
import y1.b2_2
import y1.i1_2

/**
 * Item size of the carousel.
 */
val ItemWidth = 104f
val ItemHeight = 250f

fun CollectionScreen(
    state: CollectionState,
    onBrandClick: BrandDetailsNavigation,
    onOfferClick: OfferDetailsNavigation,
    onReactionIconClick: ReactionIconNavigation,
    onReactionAvatarClick: ReactionListNavigation,
    onClickTorraRixItem: CarouselNavigation,
    onOfferReactionClick: DiscoverNavigation,
    onBackPress: ComposeViewDisposer,
    composer: y1.k_2,
    changed: Int,
) {
    // Every w call must be matched by X(false) in the same branch, or the composer's group
    // structure breaks.
    val restartComposer = composer.i(1858847990)
    val colors: ThemeColors = ThemeResolver.resolve(ThemeColors.Key, CurrentColorsLambda, restartComposer, 8)
    val lazyRowState: g0_2 = k0_2.a(0, 0, 3, restartComposer)
    val savedState = h2.e_2.a(arrayOf<Any>(), null, null, SavedStateFactory, restartComposer, 6) as i1_2
    ScreenSetup.configure(true, null, restartComposer, 6, 2)

    when (state) {
        is CollectionState.Initial -> {
            restartComposer.w(-1852564787)
            g1.j_2.a(
                x2_2.c(
                    androidx.compose.foundation.layout.i_2.e(
                        androidx.compose.foundation.c_2.b(
                            g_2.a_2.b,
                            (restartComposer.E(DesignTokenLocals.LocalDesignTokens) as DesignTokens).colors.background(),
                            p1_2.a
                        ),
                        1.0f
                    )
                ),
                restartComposer,
                0
            )
            restartComposer.X(false)
        }

        is CollectionState.Error -> {
            restartComposer.w(-1852564507)
            // Shifts the changed flags so the stability bits of onBackPress line up with that
            // parameter's position in the callee.
            CollectionErrorScreen.show(
                state.invalidCollectionId,
                onBackPress,
                restartComposer,
                changed shr 18 and 0x70
            )
            restartComposer.X(false)
        }

        is CollectionState.Success -> {
            restartComposer.w(-1852564288)
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("collection_id", state.collectionId),
                Pair("collection_name", state.title),
                Pair("collection_priority", state.collectionPriority),
            )
            val map = mapOf(*pairs)
            // Sends collection_viewed with the collection id, name and priority.
            AnalyticsEffects.trackEvent(AnalyticsEvent("collection_viewed", map, null, 4), null, restartComposer, 8)
            ScreenScaffold.render(
                null, null, lazyRowState, null, false, false, false, null, null, null, 4, 0.0f,
                g2.c_2.b(restartComposer, 1157835548, TopBarContent(onBackPress, changed, colors, savedState, state)),
                g2.c_2.b(restartComposer, -1791377541, HeaderContent(state)),
                g2.c_2.b(restartComposer, -445623334, NavigationIconContent(onBackPress, changed)),
                CollectionListContent(
                    state,
                    onClickTorraRixItem,
                    changed,
                    lazyRowState,
                    onBrandClick,
                    onOfferClick,
                    onReactionIconClick,
                    onReactionAvatarClick
                ),
                restartComposer, 0, 28038, 3067
            )
            // Moves the bits of onOfferReactionClick into the callee's parameter slot.
            OfferReactionSheet.show(state.reactionSheetState, onOfferReactionClick, restartComposer, changed shr 15 and 0x70)
            restartComposer.X(false)
        }

        else -> {
            // Other states open and close an empty group so each branch leaves the same group
            // structure.
            restartComposer.w(-1852552559)
            restartComposer.X(false)
        }
    }
    // lets the scope run this screen again with the same arguments on recomposition
    val scope: b2_2? = restartComposer.b0()
    if (scope != null) {
        scope.d = CollectionScreenRestart(
            state,
            onBrandClick,
            onOfferClick,
            onReactionIconClick,
            onReactionAvatarClick,
            onClickTorraRixItem,
            onOfferReactionClick,
            onBackPress,
            changed
        )
    }
}

fun OffersList(
    items: List<TorraRixItem>,
    onClickTorraRixItem: CarouselNavigation,
    composer: y1.k_2,
    changed: Int,
) {
    val restartComposer = composer.i(-1071527559)
    restartComposer.w(-492369756)
    // the event factory is created once and kept in the slot table
    var cached = restartComposer.x()
    // The comparison is against the composer's empty-slot marker, which appears only on first
    // composition.
    if (cached === y1.k_2.a_2.a) {
        cached = CarouselEventFactory()
        restartComposer.q(cached)
    }
    restartComposer.X(false)
    val carouselEventFactory = cached as CarouselEventFactory
    val lazyRowState: g0_2 = k0_2.a(0, 0, 3, restartComposer)
    g1.p_2.a(
        androidx.compose.foundation.layout.g_2.j(g_2.a_2.b, 0.0f, 16f, 0.0f, 0.0f, 13),
        null,
        false,
        g2.c_2.b(
            restartComposer,
            748415055,
            CarouselRowContent(lazyRowState, items, carouselEventFactory, onClickTorraRixItem)
        ),
        restartComposer,
        3078,
        6
    )
    val scope: b2_2? = restartComposer.b0()
    if (scope != null) {
        // The trailing 0 is the default-parameter mask, with no defaults used.
        scope.d = CarouselRowRestart(items, onClickTorraRixItem, changed, 0)
    }
}
