package app.quadatia

import app.environment.DataState
import com.eldatra.galsavex.data.impl.network.models.requests.SubmitGalsavexRequest
import com.eldatra.galsavex.data.impl.network.models.responses.GetGalsavexResponse
import com.eldatra.galsavex.data.impl.network.models.responses.SubmitGalsavexResponse

/**
 * Both calls are suspending and take an id string alongside their payload.
 */
internal interface GalsavexRepository {

    /**
     * The request body and receiptKey are passed separately, and the outcome comes back as a
     * DataState.
     */
    suspend fun submit(request: SubmitGalsavexRequest, receiptKey: String): DataState<SubmitGalsavexResponse>

    /**
     * Failures surface inside DataState rather than as a thrown error.
     */
    suspend fun get(receiptKey: String): DataState<GetGalsavexResponse>
}
