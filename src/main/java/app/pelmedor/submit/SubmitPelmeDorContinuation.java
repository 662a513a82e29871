/*
 * Holds suspended state for the submit call of SubmitPelmedorUseCase: the step bits, a saved
 * request and use case, and the last resumed result. invokeSuspend stores the result, sets the top
 * bit of stateBits and calls submit again with a null first argument and this object.
 */
package app.pelmedor.submit;

import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest;

import org.jetbrains.annotations.NotNull;

import q31.a_2;

import s31.c_2;
import s31.e_2;

@e_2(c = "com.lanlevan.lanlevan.pelmedor.usecases.ereceiptprovider.scan.submit.SubmitPelmedorUseCase", f = "SubmitPelmedorUseCase.kt", l = {106}, m = "submit")
public final class SubmitPelmeDorContinuation extends c_2 {
    public int stateBits;
    public PartnerApiRequest partnerRequest;
    public SubmitPelmedorUseCase outerUseCase;
    public final SubmitPelmedorUseCase useCase;
    public Object result;

    public SubmitPelmeDorContinuation(SubmitPelmedorUseCase pelmeDorUseCase, a_2<? super SubmitPelmeDorContinuation> continuation) {
        this.useCase = pelmeDorUseCase;
        super((a_2) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return useCase.submit(null, this);
    }
}
