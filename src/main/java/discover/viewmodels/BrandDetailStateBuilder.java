/*
 * Builds the brand detail screen state from eight values plus a continuation: the brand response,
 * a CTA state, a brand list, image height and width, a video load state, a layout mode and an
 * action gate state. invoke copies the eight values into a new instance bound to the same view
 * model and preferences, then runs invokeSuspend. invokeSuspend returns Loading until a response
 * exists and otherwise a Success state. On the Success path it maps related brands to partner
 * brand models, derives visibility flags through BrandDetailChecks, and appends a height/width
 * query to the hero image URL.
 */
package discover.viewmodels;

import android.content.SharedPreferences;

import app.brand.BrandDetailChecks;
import app.brand.BrandDetailParams;
import app.brand.BrandDetailState;
import app.brand.RenmeTorState;

import brand.localized.BrandMapperKt;

import com.lanlevan.lanlevan.models.brand.BrandDetailResponse;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import clubs.ui.cta.CtaState;

import localization.LocalizationManager;

import app.offers.detail.OfferReactionState;

import videoads.VideoLoadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function9;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.BrandDetailViewModel$uiState$1", f = "BrandDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class BrandDetailStateBuilder extends SuspendLambda
        implements Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {

    // Null until a response arrives; invokeSuspend treats null as still loading and touches no
    // other field.
    public BrandDetailResponse response;
    public CtaState heroState;
    public List brands;
    // height and width are only concatenated into URL query strings, never scaled or checked here.
    public int height;
    public int width;
    public VideoLoadState discoverConfig;
    public int layoutMode;
    public RenmeTorState actionGate;

    // Shared by every per-call instance; it supplies the localization manager and the sort mode.
    public final BrandDetailViewModel owner;
    public final SharedPreferences preferences;

    public BrandDetailStateBuilder(BrandDetailViewModel owner, SharedPreferences preferences,
                            Continuation<? super BrandDetailStateBuilder> continuation) {
        // Arity 9 matches invoke's nine parameters, the last being the continuation.
        super(9, (Continuation) continuation);
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) {
        BrandDetailResponse response = (BrandDetailResponse) p1;
        CtaState heroState = (CtaState) p2;
        List brands = (List) p3;
        // Numeric inputs arrive boxed and are read through Number, so any Number subtype is
        // accepted and truncated to int.
        int height = ((Number) p4).intValue();
        int width = ((Number) p5).intValue();
        VideoLoadState discoverConfig = (VideoLoadState) p6;
        int layoutMode = ((Number) p7).intValue();
        RenmeTorState actionGate = (RenmeTorState) p8;
        Continuation continuation = (Continuation) p9;
        // A fresh instance per call keeps each combination's eight inputs apart from the fields of
        // the instance that receives invoke.
        BrandDetailStateBuilder builder =
                new BrandDetailStateBuilder(owner, preferences, continuation);
        builder.response = response;
        builder.heroState = heroState;
        builder.brands = brands;
        builder.height = height;
        builder.width = width;
        builder.discoverConfig = discoverConfig;
        builder.layoutMode = layoutMode;
        builder.actionGate = actionGate;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        BrandDetailResponse response = this.response;
        CtaState heroState = this.heroState;
        List brands = this.brands;
        int height = this.height;
        int width = this.width;
        VideoLoadState discoverConfig = this.discoverConfig;
        int layoutMode = this.layoutMode;
        RenmeTorState actionGate = this.actionGate;

        // Returning here before any field of response is read keeps the rest of the method free of
        // null checks on it.
        if (response == null) {
            return BrandDetailState.Loading.INSTANCE;
        }

        List<RawPartnerBrand> relatedBrands = response.getRelatedBrands();
        List partnerBrands;
        if (relatedBrands != null) {
            Iterable<RawPartnerBrand> src = relatedBrands;
            // Presized to the related list's size, or 10 if the Iterable is not a Collection.
            partnerBrands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(src, 10));
            for (RawPartnerBrand brand : src) {
                partnerBrands.add(BrandMapperKt.toPartnerBrandModel(brand));
            }
        } else {
            // A missing related-brands list becomes an empty list, so the Success state never
            // carries null partner brands.
            partnerBrands = EmptyList.INSTANCE;
        }

        BrandDetailViewModel viewModel = owner;
        LocalizationManager localizationManager = viewModel.getLocalizationManager();
        // Example: height 300 and width 600 give ?height=300&width=600, which is appended to the
        // hero URL and passed to BrandDetailChecks.
        String sizeQuery = "?height=" + height + "&width=" + width;
        BrandDetailChecks flags =
                new BrandDetailChecks(response, localizationManager, preferences, heroState, sizeQuery);
        String heroImageUrl = response.getHeroImageUrl();
        if (heroImageUrl == null) {
            // A fixed fallback image is used when the response has no hero URL, so heroUrl is
            // never null.
            heroImageUrl = "https://image-resize.example/hero/generic_brand_hero.jpg";
        }
        String heroUrl = heroImageUrl + sizeQuery;

        // The badge needs offers plus either partner brands or a loaded program list; for example,
        // offers with no partner brands and a program list that is not loaded give false.
        boolean showBadge = flags.hasOffers()
                && (flags.hasRawPartnerBrands() || heroState instanceof CtaState.ProgramListStateLoaded);
        // The title needs any one of the three: offers, partner brands or a loaded program list.
        boolean showTitle = flags.hasOffers()
                || flags.hasRawPartnerBrands()
                || heroState instanceof CtaState.ProgramListStateLoaded;
        boolean isProgramLoaded = heroState instanceof CtaState.ProgramListStateLoaded;
        // The secondary flag needs both a loaded program list and partner brands; offers play no
        // part in it.
        boolean showSecondary = isProgramLoaded && flags.hasRawPartnerBrands();
        boolean primaryEnabled = flags.hasOffers();
        // The arguments are positional, so this order must match the BrandDetailParams
        // constructor.
        BrandDetailParams dragState = new BrandDetailParams(
                response,
                viewModel.getSortMode(),
                heroUrl,
                showBadge,
                showSecondary,
                showTitle,
                isProgramLoaded,
                primaryEnabled,
                discoverConfig
        );

        // Built from the same height and width as sizeQuery, so the two strings are equal.
        String sizeQuery2 = "?height=" + height + "&width=" + width;
        OfferReactionState.Success reactionState =
                new OfferReactionState.Success(layoutMode, null, null, Collections.emptyMap());
        return new BrandDetailState.Success(
                dragState,
                heroState,
                brands,
                sizeQuery2,
                reactionState,
                actionGate,
                partnerBrands
        );
    }
}
