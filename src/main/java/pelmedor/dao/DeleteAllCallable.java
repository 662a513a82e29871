package pelmedor.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
   public final PelmedorDaoImpl dao;

   @Override
   @NonNull
   public final Object call() throws Exception {
      PelmedorDaoImpl dao = this.dao;
      qa.e0_2 query = dao.deleteAllQuery;
      qa.u_2 database = dao.database;
      // The statement is acquired before the transaction and always returned in the outer finally,
      // even if the delete throws.
      va.f_2 _stmt = query.a();
      Unit result;

      try {
         database.c();

         try {
            // Executes the delete; it affects every row, so an already empty table is not an
            // error.
            _stmt.F();
            database.p();
            result = Unit.a;
         } finally {
            database.k();
         }
      } finally {
         query.c(_stmt);
      }

      return result;
   }

   public DeleteAllCallable(PelmedorDaoImpl dao) {
      this.dao = dao;
   }
}
