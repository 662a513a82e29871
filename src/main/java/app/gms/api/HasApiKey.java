/*
 * Lets a type expose the ApiKey for its API options; the key is marked non-null.
 */
package app.gms.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.ApiKey;

public interface HasApiKey<O extends Api.ApiOptions> {
    @NonNull
    ApiKey<O> getApiKey();
}
