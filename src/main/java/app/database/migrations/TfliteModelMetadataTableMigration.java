/*
 * Creates the TfliteModelMetadata table, with one row per model id, as a Room migration step.
 * migrate is declared final.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration to create the dynamic tflite model metadata table
 */
public final class TfliteModelMetadataTableMigration extends Migration {

    public TfliteModelMetadataTableMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Besides id, the required columns are modelDataType, inputHeight, inputWidth,
        // modelOutputShape, isLocalModel, name and url. The quantization scales and zero points,
        // the normalization mean and stddev, and updatedAt are all nullable.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `TfliteModelMetadata` (`id` TEXT NOT NULL, `modelDataType` TEXT NOT NULL, `inputHeight` INTEGER NOT NULL, "
                + "`inputWidth` INTEGER NOT NULL, `inputQuantizationScale` REAL, `outputQuantizationScale` REAL, `inputQuantizationZeroPoint` REAL, "
                + "`outputQuantizationZeroPoint` REAL, `normalizationMean` REAL, `normalizationStddev` REAL, `modelOutputShape` TEXT NOT NULL, `updatedAt` INTEGER, "
                + "`isLocalModel` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
