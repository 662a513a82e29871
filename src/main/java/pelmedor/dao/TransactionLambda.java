/*
 * Adapts loadReceipt to the Function1 that withTransaction expects. savePelmedor builds it with an
 * id and a block, and invoke forwards both, plus the continuation it receives, to
 * ReceiptSource.DefaultImpls.loadReceipt on the DAO.
 */
package pelmedor.dao;

import kotlin.jvm.functions.Function1;

public final class TransactionLambda implements Function1 {
  public final PelmedorDaoImpl dao;
  public final String id;
  public final Function1 block;

  @Override
  public final Object invoke(Object p1) {
     kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
     PelmedorDaoImpl dao = this.dao;
     return ReceiptSource.DefaultImpls.loadReceipt(dao, this.id, this.block, continuation);
  }

  public TransactionLambda(PelmedorDaoImpl dao, String id, Function1 block) {
     this.dao = dao;
     this.id = id;
     this.block = block;
  }
}
