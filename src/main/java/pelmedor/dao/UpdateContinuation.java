/*
 * Carries the suspended state of ReceiptSource.DefaultImpls.loadReceipt between suspensions.
 * result takes the value a resume delivers, label records where to continue, and L$0 and L$1 hold
 * an object and a Function1. invokeSuspend returns this object to loadReceipt, and the annotation
 * names the update method for debug output.
 */
package pelmedor.dao;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.eldatra.galsavex.data.impl.local.dao.PelmedorDao$DefaultImpls",
   f = "PelmedorDao.kt",
   l = {55, 59},
   m = "update"
)
public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public Object L$0;
  public Function1 L$1;

  public UpdateContinuation() {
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
     return ReceiptSource.DefaultImpls.loadReceipt(null, null, null, this);
  }

  public UpdateContinuation(kotlin.coroutines.Continuation completion) {
     super(completion);
  }
}
