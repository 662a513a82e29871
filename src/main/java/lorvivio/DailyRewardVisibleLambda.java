/*
 * A suspend lambda of arity three that merges two boolean inputs, with the continuation as its
 * third argument. It yields true only when both inputs are false. invoke copies the flags into a
 * new instance and runs its body at once; the body never suspends.
 */
package lorvivio;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import functions.Function3;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import runtime.ResultKt;

import continuations.SuspendLambda;
import continuations.DebugMetadata;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.lorritec.viewmodels.LorriTecViewModel$isDailyRewardVisible$1" +
                "", f = "LorriTecViewModel.kt", l = {}, m = "invokeSuspend")
public final class DailyRewardVisibleLambda extends SuspendLambda implements Function3 {

    public boolean first;

    public boolean second;

    public DailyRewardVisibleLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.first;
        boolean z2 = this.second;
        // This is a negated OR. false,false gives true; false,true, true,false and true,true all
        // give false.
        return Boolean.valueOf((z || z2) ? false : true);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DailyRewardVisibleLambda lambda = new DailyRewardVisibleLambda(3, (Continuation) obj3);
        // Both unboxing casts throw if an argument is null or not a Boolean.
        lambda.first = ((Boolean) obj).booleanValue();
        lambda.second = ((Boolean) obj2).booleanValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
