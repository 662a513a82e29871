/*
 * Parses injectable script bridge descriptions, each a URL with an optional namespace, from a
 * single JSON object or from an array of them. The array overload runs each element through the
 * object overload and collects the non-null results in a HashSet, where equals and hashCode key on
 * the URL alone.
 */
package com.rallelio.sdk.internal.api.models;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class InjectableScriptDTO {

    public final String bridgeUrl;
    public final String namespace;

    public static InjectableScriptDTO fromJson(final JSONObject bridgeJson) {
        // Null is returned when the object is missing, has no url key, or has an empty url. The
        // namespace stays null when it is absent.
        if (bridgeJson == null || !bridgeJson.has("url")) {
            return null;
        }
        String namespace = bridgeJson.optString("namespace", null);
        String url = bridgeJson.optString("url");

        if (url.isEmpty()) {
            return null;
        }

        return new InjectableScriptDTO(url, namespace);
    }

    public static Set<InjectableScriptDTO> fromJson(final JSONArray bridgesJson) {
        if (bridgesJson == null || bridgesJson.length() < 1) {
            return Collections.emptySet();
        }
        // Because equality ignores namespace, two entries with the same URL collapse to one, and
        // HashSet.add keeps whichever was added first.
        Set<InjectableScriptDTO> jsBridgeDTOS = new HashSet<>();
        for (int i = 0, size = bridgesJson.length(); i < size; i++) {
            InjectableScriptDTO dto = fromJson(bridgesJson.optJSONObject(i));
            if (dto != null) {
                jsBridgeDTOS.add(dto);
            }
        }
        return jsBridgeDTOS;
    }

    public InjectableScriptDTO(final String bridgeUrl, final String namespace) {
        this.bridgeUrl = bridgeUrl;
        this.namespace = namespace;
    }

    // Equality and hashing consider only the bridge URL.
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InjectableScriptDTO that = (InjectableScriptDTO) o;

        return bridgeUrl != null ? bridgeUrl.equals(that.bridgeUrl) : that.bridgeUrl == null;

    }

    @Override
    public int hashCode() {
        return bridgeUrl != null ? bridgeUrl.hashCode() : 0;
    }
}
