package app.brand.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.List;

import kotlin.Unit;

/**
 * Room-style data access for TorraRixItem; observeAll re-emits whenever that table changes.
 */
public final class TorraRixDaoImpl implements TorraRixItemDao {
    public TorraRixDaoImpl(@NonNull DatabaseHelper __db) {
        this.database = __db;
        this.insertAdapter = new TorraRixItemInsertAdapter(__db);
        this.deleteAllStatement = new DeleteCarouselItemsStatement(__db);
    }

    @Override
    public Flow observeAll() {
        final qa.y_2 _statement = qa.y_2.c(0, "SELECT * FROM TorraRixItem");
        return qa.g_2.a(database, false, new String[] {
            "TorraRixItem"}, new CarouselItemsQuery(this, _statement));
    }

    @Override
    public Object insertAll(final List items, CarouselSyncTask.SyncContinuation $completion) {
        return qa.g_2.b(database, new CarouselInsertCallable2(this, items), $completion);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        return qa.g_2.b(database, new DeleteCarouselItemsCallable(this), $completion);
    }

    @Override
    public Object sync(final List<TorraRixItemEntity> items, kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Runs the default sync in one transaction, so the table is never seen partly replaced.
        return qa.w_2.a(database, new CarouselReplaceFunction(this, items), $completion);
    }

    public final qa.u_2 database;

    public final TorraRixItemInsertAdapter insertAdapter;

    public final DeleteCarouselItemsStatement deleteAllStatement;
}
