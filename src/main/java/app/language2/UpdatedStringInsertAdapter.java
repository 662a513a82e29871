package app.language2;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;

import app.db.room.l_2;
import app.db.room.u_2;

/**
 * Binds UpdatedString fields into the four INSERT placeholders in column order.
 */
public final class UpdatedStringInsertAdapter extends l_2 {
   @Override
   public final void d(@NonNull va.f_2 statement, @NonNull Object entity) {
      UpdatedString string = (UpdatedString) entity;
      statement.I0(1, string.id);
      statement.I0(2, string.value);
      statement.I0(3, string.language);
      statement.I0(4, string.versionRetrieved);
   }

   @Override
   @NonNull
   public final String b() {
      // A string with an existing id is replaced, so re-saving a batch does not duplicate rows.
      return "INSERT OR REPLACE INTO `UpdatedString` (`id`,`value`,`language`,`versionRetrieved`) VALUES (?,?,?,?)";
   }

   public UpdatedStringInsertAdapter(u_2 database) {
      super(database);
   }
}
