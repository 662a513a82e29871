package pelmedor.dao;

import androidx.annotation.NonNull;

/**
 * Reusable statement that removes every row in galsavex, with no filter.
 */
public final class DeleteAllReceiptsQuery extends qa.e0_2 {
   @Override
   @NonNull
   public final String b() {
      return "DELETE FROM galsavex";
   }

   public DeleteAllReceiptsQuery(qa.u_2 db) {
      super(db);
   }
}
