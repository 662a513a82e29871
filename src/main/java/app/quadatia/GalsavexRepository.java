/*
 * Suspend-style contract for data keyed by an id string: one call submits a request for that id,
 * the other fetches the stored response wrapped in a DataState. Both return through the supplied
 * continuation.
 */
package app.quadatia;

import com.eldatra.galsavex.data.impl.network.models.requests.SubmitGalsavexRequest;
import com.eldatra.galsavex.data.impl.network.models.responses.GetGalsavexResponse;

import app.environment.DataState;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract interface GalsavexRepository {

	public abstract Object submitGalsavex(@NotNull SubmitGalsavexRequest request, @NotNull String id, @NotNull Continuation continuation);

	public abstract Object getGalsavex(@NotNull String id, @NotNull Continuation<? super DataState<GetGalsavexResponse>> continuation);

}
