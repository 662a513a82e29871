/*
 * Carries the state of BrandsRepository.getOffersForBrand across one suspension and resumes it by
 * calling the method with itself.
 */
package app.repos.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.BrandsRepository", f = "BrandsRepository.kt", l = {85}, m = "getOffersForBrand")
public final class OffersForBrandContinuation extends ContinuationImpl {
    // The String is saved before suspending, so the resumed call can read this field even though
    // it gets null for that parameter.
    public String L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ BrandsRepository this$0;

    public OffersForBrandContinuation(final BrandsRepository brandsRepository, final Continuation<? super OffersForBrandContinuation> continuation) {
        this$0 = brandsRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells getOffersForBrand to resume at label rather than begin a new call.
        this.label |= Integer.MIN_VALUE;
        return this$0.getOffersForBrand(null, this);
    }
}
