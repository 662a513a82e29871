/*
 * Room insertion adapter that writes an EducationEntity into the education table with INSERT OR
 * REPLACE, so a row that clashes on a key is overwritten instead of failing. createQuery supplies
 * a statement with seven placeholders, and bind fills them from the entity in column order. The
 * change enum is turned into text by EducationRepositoryImpl.releaseToString, the same mapping the
 * repository uses to filter by change, so written rows can be found again.
 */
package education;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldatra.education.impl.local.database.EducationDatabase;

import education2.EducationEntity;

import java.time.LocalDate;

public final class EducationInsertionAdapter extends EntityInsertionAdapter {
    public final EducationRepositoryImpl converter;

    public EducationInsertionAdapter(EducationRepositoryImpl educationRepository, EducationDatabase educationDatabase) {
        super(educationDatabase);
        this.converter = educationRepository;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL; an entity with id 0 does not write the value 0
        // into id, while id 5 is written as 5 and replaces any row it clashes with.
        return "INSERT OR REPLACE INTO `education` (`id`,`change`,`semaphoreKeyString`,`approximateReleaseDate`,`remainingPeripheralEducation`,`remainingBlockingEducation`,`remainingOnboardingEducation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        EducationEntity educationEntity = (EducationEntity) obj;
        supportSQLiteStatement.bindLong(1, educationEntity.getId());
        this.converter.getClass();
        // releaseToString throws IllegalArgumentException for a change outside its cases, which
        // stops the bind and so the insert.
        supportSQLiteStatement.bindString(2, EducationRepositoryImpl.releaseToString(educationEntity.getChange()));
        String str = educationEntity.getSemaphoreKeyString();
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        LocalDate localDate = educationEntity.getApproximateReleaseDate();
        // LocalDate.toString gives ISO-8601 text, the form that LocalDate.parse in
        // QueryEducationCallable reads back.
        String localDate2 = localDate != null ? localDate.toString() : null;
        if (localDate2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, localDate2);
        }
        // The three remaining-education counters are bound as longs into columns 5 to 7.
        supportSQLiteStatement.bindLong(5, educationEntity.getRemainingPeripheralEducation());
        supportSQLiteStatement.bindLong(6, educationEntity.getRemainingBlockingEducation());
        supportSQLiteStatement.bindLong(7, educationEntity.getRemainingOnboardingEducation());
    }
}
