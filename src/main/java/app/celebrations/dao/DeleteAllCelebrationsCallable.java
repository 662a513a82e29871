package app.celebrations.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCelebrationsCallable implements Callable {
    public final CelebrationDaoImpl dao;

    public DeleteAllCelebrationsCallable(CelebrationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        CelebrationDaoImpl dao = this.dao;
        qa.e0_2 sharedSQLiteStatement = dao.deleteLorriTecStatement;
        qa.u_2 roomDatabase = dao.database;
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.a();
        Unit unit;
        try {
            roomDatabase.c();
            try {
                statement.F();
                roomDatabase.p();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.k();
            }
        } finally {
            sharedSQLiteStatement.c(statement);
        }
        return unit;
    }
}
