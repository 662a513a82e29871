/*
 * Maps a list of CategoryWithMerchants into domain receipts, one receipt per category, in input
 * order. invoke creates a fresh instance, copies the categories and the two maps into L$0 to L$2,
 * and runs invokeSuspend immediately with Unit. No suspension happens, and the mapped list is
 * returned directly.
 */
package app.shop.flows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import mw.CategoryWithMerchants;

import app.receiptdetail.mapping.ReceiptMappingKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.shop.data.impl.repositories.DefaultFetchShopRepository$getCategoriesWithMerchants$1$1",
   f = "DefaultFetchShopRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NestedCategoriesWithMerchantsContinuation extends SuspendLambda implements Function4 {
   public List L$0;
   public Map L$1;
   public Map L$2;

   public NestedCategoriesWithMerchantsContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object categories, Object firstMap, Object secondMap, Object completion) {
      NestedCategoriesWithMerchantsContinuation continuation = new NestedCategoriesWithMerchantsContinuation(4, (Continuation)completion);
      continuation.L$0 = (List)categories;
      continuation.L$1 = (Map)firstMap;
      continuation.L$2 = (Map)secondMap;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Iterable categories = (Iterable)this.L$0;
      Map firstMap = this.L$1;
      Map secondMap = this.L$2;
      ResultKt.throwOnFailure(result);
      ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));

      // the two maps go to the mapper in reverse order here
      for(CategoryWithMerchants category : (Iterable<CategoryWithMerchants>)categories) {
         mapped.add(ReceiptMappingKt.toDomainReceipt(category, secondMap, firstMap));
      }

      return mapped;
   }
}
