package app.network;

import io.privonor.protection.t_2;
import io.privonor.protection.u_2;

import org.json.JSONObject;

/**
 * Turns an HttpResult into exactly one listener call: success, or b with an error.
 */
public final class ResponseHandler {

    public final Callback listener;

    public ResponseHandler(t_2 callback) {
        this.listener = callback;
    }

    /**
     * An error takes priority, then a null body; an empty body string still counts as a body.
     */
    public final void handleResult(Object res) {
        HttpResult result = (HttpResult) res;
        Callback listener = this.listener;
        if (listener != null) {
            u_2.a_2 response = ((t_2) listener).a;
            if (response != null) {
                String body = result.body;
                HttpException error = result.error;
                if (error != null) {
                    response.b(error);
                } else if (body == null) {
                    response.b(new Exception("Empty body"));
                } else {
                    int code = result.statusCode;
                    if (code >= 200 && code < 300) {
                        // Only the b_2 listener subtype gets the body parsed as JSON; a parse
                        // failure goes to b instead.
                        if (response instanceof u_2.b_2) {
                            try {
                                ((u_2.b_2) response).c(new JSONObject(body));
                            } catch (Exception e) {
                                response.b(e);
                            }
                        } else {
                            response.a();
                        }
                    } else {
                        // The error is always null on this branch, so b receives null.
                        response.b(error);
                    }
                }
            }
        }
    }
}
