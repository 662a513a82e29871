/*
 * Blocking calls to the Graph mail API that return parsed results or null. They fetch the
 * signed-in user, the first page of messages matching a merchant search, or a later page by its
 * link.
 */
package com.microblink.digital.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.digital.internal.services.GraphMessages;
import com.microblink.digital.internal.services.GraphUser;

public interface GraphService {

    @Nullable
    GraphUser me(@NonNull String authToken);

    @Nullable
    GraphMessages messages(@NonNull String authToken, @NonNull String merchant);

    @Nullable
    GraphMessages nextPage(@NonNull String authToken, @NonNull String nextPage);
}
