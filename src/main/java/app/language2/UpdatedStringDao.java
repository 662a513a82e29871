/*
 * Declares the UpdatedString data operations: lookup by language, bulk insert and version-based
 * delete. Each takes a continuation and returns Object.
 */
package app.language2;

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;

import app.repos.continuations.SaveUpdatedStringsContinuation;

import org.jetbrains.annotations.NotNull;

public interface UpdatedStringDao {
   Object findByLanguage(@NotNull String language, @NotNull FindStringsContinuation continuation);

   Object insertAll(@NotNull UpdatedString[] strings, @NotNull SaveUpdatedStringsContinuation continuation);

   Object deleteOlderThan(@NotNull String version, @NotNull DeleteOldStringsContinuation continuation);
}
