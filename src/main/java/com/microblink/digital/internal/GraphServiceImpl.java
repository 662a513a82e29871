/*
 * Implements GraphService with synchronous Retrofit calls. Each method creates a fresh
 * GraphRemoteService proxy, sends a Bearer header built from the raw token and runs the call on
 * the calling thread, so callers must not be on Android's main thread, where network access is
 * rejected. Every failure is logged and returned as null: for a non-2xx response the parsed error
 * body is logged, and for a thrown exception the exception itself.
 */
package com.microblink.digital.internal;

import static com.microblink.digital.internal.services.GraphServiceGenerator.authorization;
import static com.microblink.digital.internal.services.GraphServiceGenerator.createService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.Timberland;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.digital.internal.services.GraphMessages;
import com.microblink.digital.internal.services.GraphRemoteService;
import com.microblink.digital.internal.services.GraphUser;

import retrofit2.Response;

public final class GraphServiceImpl implements GraphService {

    @Nullable
    @Override
    public GraphUser me(@NonNull final String authToken) {
        try {
            final Response<GraphUser> response = createService(GraphRemoteService.class).me(authorization(authToken)).execute();
            if (response.isSuccessful()) {
                // A successful response with an empty body also yields null, the same as a
                // failure, so null alone doesn't tell callers what went wrong.
                return response.body();
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (final Exception e) {
            Timberland.e(e);
        }

        return null;
    }

    @Nullable
    @Override
    public GraphMessages messages(@NonNull final String authToken, @NonNull final String merchant) {
        try {
            // The merchant string becomes the $search query value as given, and Retrofit
            // URL-encodes it.
            final Response<GraphMessages> response =
                    createService(GraphRemoteService.class).messages(authorization(authToken), merchant).execute();
            if (response.isSuccessful()) {
                return response.body();
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (final Exception e) {
            Timberland.e(e);
        }

        return null;
    }

    @Nullable
    @Override
    public GraphMessages nextPage(@NonNull final String authToken, @NonNull final String nextPage) {
        try {
            // The absolute next-page link goes through @Url and replaces the base URL, but the
            // authorization header still has to be added for each page.
            final Response<GraphMessages> response =
                    createService(GraphRemoteService.class).nextPage(nextPage, authorization(authToken)).execute();
            if (response.isSuccessful()) {
                return response.body();
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (final Exception e) {
            Timberland.e(e);
        }

        return null;
    }
}
