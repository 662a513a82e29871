/*
 * Continuation state for a suspended writeScope call on h_2. It saves the connection, block, z_2
 * handle and state across its suspension points, and re-enters h_2.d with itself when resumed.
 */
package app.datastore;

import app.datastore.h_2;

import m91.z_2;

import org.jetbrains.annotations.NotNull;

// Continuation state of the suspending writeScope call.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.datastore.core.okio.OkioStorageConnection", f = "OkioStorage.kt", l = {231, 137}, m = "writeScope")
public final class WriteScopeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public h_2 savedConnection;
    public Object savedBlock;
    public z_2 savedHandle;
    public Object savedState;
    public Object result;
    public int label;
    public final h_2<Object> connection;

    public WriteScopeContinuation(h_2<Object> connection, kotlin.coroutines.Continuation<? super WriteScopeContinuation> continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, leaving the stored label value in the
        // lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.connection.d(null, this);
    }
}
