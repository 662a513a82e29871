/*
 * Turns a list of FetchShopMerchant into domain items. It looks up each merchant's two associated
 * lists in the two maps, using merchant.id as the key. invoke makes a fresh instance, stores the
 * merchants and maps in the L$ fields and runs invokeSuspend straight away. The result list comes
 * back in the same order as the input merchants.
 */
package app.shop.flows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import mw.FetchShopMerchant;

import app.receiptdetail.mapping.ItemMappingKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.shop.data.impl.repositories.DefaultFetchShopRepository$getMerchantsById$1",
   f = "DefaultFetchShopRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MerchantsByIdContinuation extends SuspendLambda implements Function4 {
   public List L$0;
   public Map L$1;
   public Map L$2;

   public MerchantsByIdContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object merchants, Object firstMap, Object secondMap, Object completion) {
      MerchantsByIdContinuation continuation = new MerchantsByIdContinuation(4, (Continuation)completion);
      continuation.L$0 = (List)merchants;
      continuation.L$1 = (Map)firstMap;
      continuation.L$2 = (Map)secondMap;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Iterable merchants = (Iterable)this.L$0;
      Map firstMap = this.L$1;
      Map secondMap = this.L$2;
      ResultKt.throwOnFailure(result);
      ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(merchants, 10));

      // lists missing from either map fall back to an empty list
      for(FetchShopMerchant merchant : (Iterable<FetchShopMerchant>)merchants) {
         List firstList = (List)firstMap.get(merchant.id);
         if (firstList == null) {
            firstList = EmptyList.INSTANCE;
         }

         List secondList = (List)secondMap.get(merchant.id);
         if (secondList == null) {
            secondList = EmptyList.INSTANCE;
         }

         mapped.add(ItemMappingKt.toDomainItem(merchant, firstList, secondList));
      }

      return mapped;
   }
}
