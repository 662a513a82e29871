package ads.storage;

import androidx.annotation.NonNull;

import com.eldatra.ads.data.impl.local.database.FetchAdDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ads.entity.VideoAdV2Entity;

public final class AdDao implements VideoAdV2Writer {
    public final qa.u_2 database;
    public final DeleteAllVideoAdsV2Statement clearStatement;
    public final VideoAdV2InsertAdapter insertAdapter;

    public AdDao(@NonNull FetchAdDatabase database) {
        this.database = database;
        this.insertAdapter = new VideoAdV2InsertAdapter(this, database);
        this.clearStatement = new DeleteAllVideoAdsV2Statement(database);
        // The instance is not kept.
        new DeleteVideoAdV2ByMediaIdStatement(database);
    }

    @Override
    public Object insert(final VideoAdV2Entity videoAdV2Entity, q31.a_2<? super Unit> continuation) {
        final AdDao adDao = this;
        return qa.g_2.b(adDao.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // f sits between c and k; p runs only if f returns without throwing, and k runs in
                // every case.
                adDao.database.c();
                try {
                    adDao.insertAdapter.f(videoAdV2Entity);
                    // Must come after f and before the finally block, so that an exception from f
                    // skips it.
                    adDao.database.p();

                    return Unit.INSTANCE;
                } finally {
                    adDao.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(q31.a_2<? super Unit> continuation) {
        final AdDao adDao = this;
        return qa.g_2.b(adDao.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                qa.u_2 db = adDao.database;
                qa.e0_2 sharedStatement = adDao.clearStatement;
                // The statement is taken from the shared holder and always handed back through c
                // in the outer finally, even when the inner block throws.
                va.f_2 statement = sharedStatement.a();
                try {
                    db.c();
                    try {
                        // The inner try makes k run before the statement is returned to the shared
                        // holder.
                        statement.F();
                        db.p();
                        return Unit.INSTANCE;
                    } finally {
                        db.k();
                    }
                } finally {
                    sharedStatement.c(statement);
                }
            }
        }, continuation);
    }
}
