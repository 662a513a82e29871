package app.language2;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import app.db.room.l_2;
import app.db.room.u_2;

import r01.l0_2;

/**
 * Binds a Language into the five INSERT placeholders in column order.
 */
public final class LanguageInsertAdapter extends l_2 {
   @Override
   public final void d(@NonNull va.f_2 statement, @NonNull Object entity) {
      Language language = (Language) entity;
      statement.I0(1, language.id);
      byte isPublic;
      if (language.isPublic) {
         isPublic = 1;
      } else {
         isPublic = 0;
      }

      // Booleans are stored as 1 or 0, matching the non-zero check on read.
      statement.X0(2, (long) isPublic);
      statement.I0(3, language.name);
      statement.I0(4, language.nameTranslated);
      l0_2.a_2 moshi = ConvertersKt.moshi;
      String marketplaces = ConvertersKt.toJsonList(language.marketplaces);
      // A null JSON result is written as SQL NULL; reading such a row back throws.
      if (marketplaces == null) {
         statement.o1(5);
      } else {
         statement.I0(5, marketplaces);
      }

   }

   @Override
   @NonNull
   public final String b() {
      // OR REPLACE makes a repeated id overwrite the stored row.
      return "INSERT OR REPLACE INTO `Language` (`id`,`isPublic`,`name`,`nameTranslated`,`marketplaces`) VALUES (?,?,?,?,?)";
   }

   public LanguageInsertAdapter(u_2 database) {
      super(database);
   }
}
