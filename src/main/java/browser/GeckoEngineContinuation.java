/*
 * Coroutine body that makes one call on the object held in engine: it checks that the object is
 * non-null, calls c(null, false) on it and returns Unit. create copies only engine, so each launch
 * gets a new instance that repeats the same call.
 */
package browser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import t71.g_2;

@DebugMetadata(
   c = "com.eldatra.galsavex.browser.gecko.geckoengine.GeckoComponents$engine$2$1$1",
   f = "GeckoComponents.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GeckoEngineContinuation extends SuspendLambda implements Function2 {
   public final g_2 engine;

   public GeckoEngineContinuation(g_2 engine, Continuation<? super GeckoEngineContinuation> completion) {
      super(2, (Continuation)completion);
      this.engine = engine;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation)(new GeckoEngineContinuation(this.engine, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is cast for its type only and then discarded by create.
      return ((GeckoEngineContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      g_2 currentEngine = this.engine;
      // getClass throws NullPointerException if engine is null, before c is called.
      currentEngine.getClass();
      currentEngine.c(null, false);
      return Unit.INSTANCE;
   }
}
