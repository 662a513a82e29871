/*
 * Adapts ReceiptSource.DefaultImpls.saveAllReceipts to the Function1 that withTransaction takes.
 * invoke receives the coroutine continuation as its only argument and forwards it together with
 * the DAO and the receipts given to deleteGalsavex.
 */
package pelmedor.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReplaceReceiptsLambda implements Function1 {
  public final PelmedorDaoImpl dao;
  public final List receipts;

  @Override
  public final Object invoke(Object p1) {
     kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
     PelmedorDaoImpl dao = this.dao;
     return ReceiptSource.DefaultImpls.saveAllReceipts(dao, (ArrayList) this.receipts, continuation);
  }

  public ReplaceReceiptsLambda(PelmedorDaoImpl dao, ArrayList receipts) {
     this.dao = dao;
     this.receipts = receipts;
  }
}
