package app.shop.flows;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import mw.CategoryWithMerchants;

import app.receiptdetail.mapping.ReceiptMappingKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.shop.data.impl.repositories.DefaultFetchShopRepository$getCategoryWithMerchants$1",
   f = "DefaultFetchShopRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CategoryWithMerchantsContinuation extends SuspendLambda implements Function4 {
   public CategoryWithMerchants L$0;
   public Map L$1;
   public Map L$2;

   public CategoryWithMerchantsContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object category, Object firstMap, Object secondMap, Object completion) {
      CategoryWithMerchantsContinuation continuation = new CategoryWithMerchantsContinuation(4, (Continuation)completion);
      continuation.L$0 = (CategoryWithMerchants)category;
      continuation.L$1 = (Map)firstMap;
      continuation.L$2 = (Map)secondMap;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(@NotNull Object result) {
      CategoryWithMerchants category = this.L$0;
      Map firstMap = this.L$1;
      Map secondMap = this.L$2;
      ResultKt.throwOnFailure(result);
      // A null category short-circuits to a null result, so the mapper never sees null and neither
      // map is read in that case.
      if (category != null) {
         result = ReceiptMappingKt.toDomainReceipt(category, firstMap, secondMap);
      } else {
         result = null;
      }

      return result;
   }
}
