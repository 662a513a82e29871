package app.language2;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

public final class UpdatedStringDeleteQuery extends e0_2 {
   @Override
   @NonNull
   public final String b() {
      // Keeps only rows fetched with exactly this version; everything else is removed.
      return "DELETE FROM UpdatedString WHERE versionRetrieved != ?";
   }

   public UpdatedStringDeleteQuery(u_2 database) {
      super(database);
   }
}
