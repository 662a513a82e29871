/*
 * Holds the paused state of DefaultFetchShopRepository.updateLastMerchantViewed. The repository,
 * merchant id and view time are kept in fields while the call is suspended. Resuming re-enters
 * that method with this object.
 */
package app.shop.flows;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.eldatra.shop.data.impl.repositories.DefaultFetchShopRepository",
   f = "DefaultFetchShopRepository.kt",
   l = {272, 282},
   m = "updateLastMerchantViewed"
)
public final class UpdateLastMerchantViewedContinuation extends ContinuationImpl {
   public DefaultFetchShopRepository cachedRepository;
   public String merchantId;
   public long viewedAt;
   public Object result;
   public int label;
   public final DefaultFetchShopRepository repository;

   public UpdateLastMerchantViewedContinuation(DefaultFetchShopRepository repository, Continuation<? super UpdateLastMerchantViewedContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption, following the Kotlin
      // coroutine convention, so the method reuses this continuation instead of creating a new
      // one.
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateLastMerchantViewed(0L, (String)null, this);
   }
}
