/*
 * Pairs a search query string with its result list into a ShopSearch, or yields null when either
 * is missing. invoke makes a new instance with arity 3, stores the query and results in L$0 and
 * L$1, and runs invokeSuspend immediately, returning the value directly.
 */
package app.shop.flows;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.shop.model.ShopSearch;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.shop.data.impl.repositories.DefaultFetchShopRepository$search$1",
   f = "DefaultFetchShopRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SearchContinuation extends SuspendLambda implements Function3 {
   public String L$0;
   public List L$1;

   public SearchContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object query, Object results, Object completion) {
      SearchContinuation continuation = new SearchContinuation(3, (Continuation)completion);
      continuation.L$0 = (String)query;
      continuation.L$1 = (List)results;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(@NotNull Object result) {
      String query = this.L$0;
      List results = this.L$1;
      ResultKt.throwOnFailure(result);
      ShopSearch search;
      // Both values must be non-null. A null query or a null list gives null, while an empty list
      // with a query still builds a ShopSearch.
      if (query != null && results != null) {
         search = new ShopSearch(query, results);
      } else {
         search = null;
      }

      return search;
   }
}
