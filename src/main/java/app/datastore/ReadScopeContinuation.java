/*
 * Continuation state for a suspended readScope call on h_2. It keeps the connection, scope and
 * flag saved across the suspension point, and re-enters h_2.b with itself when resumed.
 */
package app.datastore;

import app.datastore.b_2;
import app.datastore.h_2;

import org.jetbrains.annotations.NotNull;

// Continuation state of the suspending readScope call.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.datastore.core.okio.OkioStorageConnection", f = "OkioStorage.kt", l = {113}, m = "readScope")
public final class ReadScopeContinuation<R> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public h_2 savedConnection;
    public b_2 savedScope;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final h_2<Object> connection;

    public ReadScopeContinuation(h_2<Object> connection, kotlin.coroutines.Continuation<? super ReadScopeContinuation> continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The OR sets only the sign bit, so the stored label value in the lower bits survives;
        // whatever b returns becomes this step's result.
        this.label |= Integer.MIN_VALUE;
        return this.connection.b(null, this);
    }
}
