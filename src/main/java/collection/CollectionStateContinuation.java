/*
 * Combines a collection, its offers, an offer summary, two counts and two flags into one
 * CollectionState. invoke() receives these seven values plus a continuation, copies them into a
 * fresh instance and runs invokeSuspend() at once, which never suspends. A missing collection
 * yields an Error keyed by the view model's requested id. Otherwise a Success is assembled from
 * the collection's fields, the inputs, carousel settings and a share message.
 */
package collection;

import functions.Function8;

import app.ads.carousel.TorraRixItem;
import app.collections.CarouselData;
import app.collections.CollectionState;
import app.collections.OfferData;
import app.collection.OfferCollection;
import app.offers.detail.OfferReactionState;
import app.resources4.StringIds;
import app.image.FetchGlobalizedImage;
import timeunits.DurationUnit;

import java.util.List;

import kotlin.Unit;

import result.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import coroutinesimpl.DebugMetadata;
import coroutinesimpl.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.collection.viewmodels.CollectionDetailViewModel$state$1", f = "CollectionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectionStateContinuation extends SuspendLambda implements Function8 {
    public OfferCollection collection;
    public List offers;
    public OfferData summary;
    // Filled from the sixth invoke argument, not the fourth; it feeds the carousel display
    // duration.
    public int totalCount;
    // Filled from the fourth invoke argument; it becomes the count in the reaction Success state.
    public int offerCount;
    public boolean shared;
    public boolean loading;
    public final CollectionDetailViewModel viewModel;

    public CollectionStateContinuation(CollectionDetailViewModel vm, Continuation<? super CollectionStateContinuation> continuation) {
        // Arity 8 matches the eight parameters of invoke, the last of which is the continuation.
        super(8, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OfferCollection currentCollection = this.collection;
        List offerList = (List) this.offers;
        OfferData offersSummary = this.summary;
        int offerCount = this.offerCount;
        boolean isShared = this.shared;
        int totalCount = this.totalCount;
        boolean isLoading = this.loading;
        CollectionDetailViewModel vm = this.viewModel;
        Object state;
        // error collection
        if (currentCollection == null) {
            // Without a collection, the id is taken from the view model's arguments instead.
            String collectionId = vm.collectionArgs.collectionId;
            state = new CollectionState.Error(collectionId);
        } else {
            String name = currentCollection.name;
            // A null name becomes an empty string; the banner URL below is treated the same way,
            // whether the banner itself or only its URL is missing.
            String nameText = name == null ? "" : name;
            FetchGlobalizedImage bannerImage = currentCollection.bannerImage;
            String imageUrl;
            if (bannerImage != null) {
                imageUrl = bannerImage.url;
            } else {
                imageUrl = null;
            }
            String imageUrlText = imageUrl == null ? "" : imageUrl;
            // build reaction success
            OfferReactionState.Success offerReactionSuccess = new OfferReactionState.Success(offerCount, null, null, null, 14);

            // build carousel data
            boolean isCarouselEnabled = !isShared && !vm.carouselFlag.isSet();
            kotlin.time.a_2.a_3 durationCompanion = kotlin.time.a_2.b;
            // totalCount is paired with DurationUnit.SECONDS, so a count of 5 is handed over as 5
            // seconds; the long returned becomes the carousel's display duration.
            long carouselItemDisplayDuration = kotlin.time.b_2.g(totalCount, DurationUnit.SECONDS);
            List<TorraRixItem> carousels = currentCollection.carousels;
            // Carousels are enabled only when the collection is not shared and carouselFlag is
            // unset; a shared collection disables them regardless of the flag.
            CarouselData carouselData = new CarouselData(isCarouselEnabled, carouselItemDisplayDuration, carousels);
            // The share text is combined with the collection id through the [COLLECTION_ID] token.
            String message = kotlin.text.q_2.o(vm.referralCodeSubstitutionUseCase.getString(StringIds.collection_share_modal_text), "[COLLECTION_ID]", currentCollection.id);
            Integer priority = currentCollection.priority;
            String romanceText = currentCollection.romanceText;
            String collectionId = currentCollection.id;
            String subheading = currentCollection.subheading;
            // Success state
            state = new CollectionState.Success(collectionId, nameText, subheading, priority, imageUrlText, romanceText, offerList, offersSummary, offerReactionSuccess, carouselData, message, isLoading);
        }
        return state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        OfferCollection offerCollection = (OfferCollection) o;
        List list = (List) o1;
        OfferData offerData = (OfferData) o2;
        int intValue = ((Number) o3).intValue();
        boolean booleanValue = (Boolean) o4;
        int intValue1 = ((Number) o5).intValue();
        boolean booleanValue1 = (Boolean) o6;
        Continuation continuation = (Continuation) o7;
        // Every call builds a fresh instance, so the inputs of one combination never mix with
        // another's.
        CollectionStateContinuation continuationV2 = new CollectionStateContinuation(viewModel, continuation);
        continuationV2.collection = offerCollection;
        continuationV2.offers = (List) list;
        continuationV2.summary = offerData;
        continuationV2.offerCount = intValue;
        continuationV2.shared = booleanValue;
        continuationV2.totalCount = intValue1;
        continuationV2.loading = booleanValue1;
        // invokeSuspend runs inline with Unit as its input, so the finished state is returned
        // directly rather than a suspension marker.
        return continuationV2.invokeSuspend(Unit.INSTANCE);
    }
}
