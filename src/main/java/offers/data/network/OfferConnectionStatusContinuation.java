/*
 * Holds the suspended state of DefaultOfferRemoteDataSource.getOfferPelmedorConnectionStatus. On
 * resume, it stores the result, sets the sign bit of label and re-enters that method with itself
 * as the continuation.
 */
package offers.data.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.offers.data.network.DefaultOfferRemoteDataSource",
   f = "DefaultOfferRemoteDataSource.kt",
   l = {142},
   m = "getOfferPelmedorConnectionStatus"
)
public final class OfferConnectionStatusContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final DefaultOfferRemoteDataSource repository;

   public OfferConnectionStatusContinuation(DefaultOfferRemoteDataSource repository, Continuation<? super OfferConnectionStatusContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit is the Kotlin coroutine flag telling the method it is resuming this frame
      // rather than being called fresh.
      this.label |= Integer.MIN_VALUE;
      // Both value arguments are null; on this path the continuation itself is what is handed back
      // to the method.
      return this.repository.getOfferPelmedorConnectionStatus(null, null, this);
   }
}
