/*
 * Carries the state of BrandsRepository.getRelatedRawBrandsForOffer across one suspension and
 * resumes it by calling the method with itself.
 */
package app.repos.continuations;

import app.offers.model2.NewOffer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.BrandsRepository", f = "BrandsRepository.kt", l = {90}, m = "getRelatedRawBrandsForOffer")
public final class RelatedRawBrandsContinuation extends ContinuationImpl {
    // The NewOffer argument is saved here before suspending, because the resumed call is made with
    // null for it.
    public NewOffer L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ BrandsRepository this$0;

    public RelatedRawBrandsContinuation(final BrandsRepository brandsRepository, final Continuation<? super RelatedRawBrandsContinuation> continuation) {
        this$0 = brandsRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so getRelatedRawBrandsForOffer reuses this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this$0.getRelatedRawBrandsForOffer(null, this);
    }
}
