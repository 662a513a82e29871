/*
 * Carries the suspended state of ScanRecordSource.DefaultImpls.saveAllScans between suspensions.
 * result takes the value a resume delivers, label records where to continue, and L$0 and L$1 hold
 * a ScanRecordSource and a List. invokeSuspend passes this object back to saveAllScans, and the
 * annotation names the syncProviders method for debug output.
 */
package pelmedor.dao;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.eldatra.galsavex.data.impl.local.dao.PelmedorProviderDao$DefaultImpls",
   f = "PelmedorProviderDao.kt",
   l = {32, 33},
   m = "syncProviders"
)
public final class SyncProvidersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public ScanRecordSource L$0;
   public List L$1;

   public SyncProvidersContinuation() {
      super(null);
      if (true) {
         throw null;
      }
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sign bit tells the state machine that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return ScanRecordSource.DefaultImpls.saveAllScans(null, null, this);
   }

   public SyncProvidersContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
