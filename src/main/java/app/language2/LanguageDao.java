/*
 * Declares the Language data operations: lookup by id, a varargs insert and a full listing. Both
 * reads take a continuation and return Object.
 */
package app.language2;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LanguageDao {
   Object findById(@NotNull String id, @NotNull FindLanguageContinuation continuation);

   void insert(@NotNull Language... languages);

   Object getAll(@NotNull q31.a_2<? super List<Language>> continuation);
}
