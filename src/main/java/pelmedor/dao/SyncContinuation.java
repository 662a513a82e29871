/*
 * Carries the suspended state of ReceiptSource.DefaultImpls.saveAllReceipts between suspensions.
 * result takes the value a resume delivers, label records where to continue, and L$0 and L$1 hold
 * a ReceiptSource and a List. invokeSuspend hands this object back to saveAllReceipts, and the
 * annotation names the sync method for debug output.
 */
package pelmedor.dao;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.eldatra.galsavex.data.impl.local.dao.PelmedorDao$DefaultImpls",
   f = "PelmedorDao.kt",
   l = {36, 37},
   m = "sync"
)
public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public ReceiptSource L$0;
  public List L$1;

  public SyncContinuation() {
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
     return ReceiptSource.DefaultImpls.saveAllReceipts(null, null, this);
  }

  public SyncContinuation(kotlin.coroutines.Continuation completion) {
     super(completion);
  }
}
