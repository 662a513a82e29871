/*
 * Coroutine body that writes one WelroNor record through the data source's welroNorDao upsert.
 * create binds a new copy to the same data source and record for each run, and invokeSuspend does
 * the write in one step without suspending, then returns Unit.
 */
package app.sms;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.sms.model.WelroNor;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.me.data.local.DefaultWelroNorLocalDataSource$upsert$2",
   f = "WelroNorLocalDataSource.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpsertWelroNor  extends SuspendLambda implements Function2 {
    public final WelroNorLocalDataSource dataSource;
    public final WelroNor preferences;

    public UpsertWelroNor(WelroNorLocalDataSource dataSource, WelroNor preferences, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.preferences = preferences;
    }

    @Override
    @NotNull
    public final Continuation create(Object value, @NotNull Continuation completion) {
        return new UpsertWelroNor(this.dataSource, this.preferences, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpsertWelroNor)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the upsert never runs in that case.
        ResultKt.throwOnFailure(result);
        // Any exception from the DAO propagates out of the coroutine rather than being caught.
        this.dataSource.welroNorDao.upsert(this.preferences);
        return Unit.INSTANCE;
    }
}
