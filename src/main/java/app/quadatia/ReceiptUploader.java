/*
 * Single suspend operation taking two required strings and an optional third, with a DataState
 * result returned through the continuation.
 */
package app.quadatia;

import org.jetbrains.annotations.NotNull;

public abstract interface ReceiptUploader {

	public abstract Object connect(@NotNull String first, @NotNull String second, String third, @NotNull kotlin.coroutines.Continuation<? super app.environment.DataState<?>> continuation);

}
