// Stand-in for the Zendesk support SDK's ticket provider (zendesk.support.RequestProvider), which no served
// artifact holds. It files tickets in memory (status "new") and lists them by status; nothing is sent.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        Request request = new Request(UUID.randomUUID().toString(), createRequest.getSubject(), "new", new Date());
        synchronized (requests) {
            requests.add(request);
        }
        // Calls back at once, where the SDK waits for the server's reply.
        if (callback != null) callback.onSuccess(request);
    }

    /** The filed tickets whose status is one of [statuses] (comma separated). */
    public void getRequests(String statuses, ZendeskCallback<List<Request>> callback) {
        List<String> wanted = Arrays.asList(statuses.split(","));
        List<Request> result = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (wanted.contains(request.getStatus())) result.add(request);
            }
        }
        if (callback != null) callback.onSuccess(result);
    }
}
