/*
 * Runs a suspending API call, passed as a function of its continuation, and turns its ApiResponse
 * into a DataState of the same type; fromCache is left to the implementation.
 */
package app.result;

import api.ApiResponse;

import app.environment.DataState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract interface NetworkExecutor {

	public abstract <T> Object execute(boolean fromCache, @NotNull Function1<? super Continuation<? super ApiResponse<T>>, ? extends Object> call, @NotNull Continuation<? super DataState<T>> continuation);

}
