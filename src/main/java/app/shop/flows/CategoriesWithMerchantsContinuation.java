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
   c = "com.eldatra.shop.data.impl.repositories.DefaultFetchShopRepository$categoriesWithMerchants$1",
   f = "DefaultFetchShopRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CategoriesWithMerchantsContinuation extends SuspendLambda implements Function4 {
   public List L$0;
   public Map L$1;
   public Map L$2;

   public CategoriesWithMerchantsContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object categories, Object firstMap, Object secondMap, Object completion) {
      CategoriesWithMerchantsContinuation continuation = new CategoriesWithMerchantsContinuation(4, (Continuation)completion);
      continuation.L$0 = (List)categories;
      continuation.L$1 = (Map)firstMap;
      continuation.L$2 = (Map)secondMap;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(@NotNull Object result) {
      Iterable categories = (Iterable)this.L$0;
      Map firstMap = this.L$1;
      Map secondMap = this.L$2;
      // On the invoke path the result is Unit, so this passes through; a failure result would be
      // rethrown before any mapping.
      ResultKt.throwOnFailure(result);
      // Presizes to the category count when L$0 is a Collection and to 10 otherwise; an empty list
      // yields an empty result.
      ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));

      for(CategoryWithMerchants category : (Iterable<CategoryWithMerchants>)categories) {
         mapped.add(ReceiptMappingKt.toDomainReceipt(category, firstMap, secondMap));
      }

      return mapped;
   }
}
