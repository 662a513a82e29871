/*
 * Callable that inserts one EducationEntity through the repository's insertion adapter inside a
 * database transaction and returns Unit.
 */
package education;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import education2.EducationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEducationCallable implements Callable<Object> {
    public final EducationEntity entity;
    public final EducationRepositoryImpl repository;

    public InsertEducationCallable(EducationRepositoryImpl educationRepository, EducationEntity educationEntity) {
        this.repository = educationRepository;
        this.entity = educationEntity;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        EducationRepositoryImpl educationRepository = this.repository;
        RoomDatabase database = educationRepository.database;
        database.beginTransaction();
        try {
            educationRepository.insertionAdapter.insert(this.entity);
            // If insert throws, this line is skipped and endTransaction in finally ends the
            // transaction without commit, so nothing is written.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
