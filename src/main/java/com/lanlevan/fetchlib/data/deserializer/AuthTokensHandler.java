/*
 * Builds AuthTokens from a JSON array of token entries. Gson first binds the array into
 * AuthenticationToken objects. Entries of type 0 supply the user id, user token and created-user
 * flag, and entries of any other type supply the access token. If any of the three strings is
 * still null after the scan, a JsonParseException carrying the raw JSON is thrown.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AuthTokensHandler implements JsonDeserializer<AuthTokens> {

    @Override
    public AuthTokens deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement == null) {
            return null;
        }

        // Delegating to the context lets Gson fill each AuthenticationToken by field name, so no
        // manual JSON walking is needed here.
        AuthenticationToken[] tokens = context.deserialize(jsonElement, AuthenticationToken[].class);
        String userId = null;
        String userToken = null;
        String accessToken = null;
        boolean createdUserIndicator = false;
        // When several entries are of the same kind, the last one wins; e.g. two type-0 entries
        // leave the second one's user id and token.
        for (AuthenticationToken token : tokens) {
            // Any type other than 0, such as 1 or 5, is taken as the access token.
            if (token.getType() == 0) {
                userId = token.getUserId();
                userToken = token.getToken();
                createdUserIndicator = token.getCreatedUserIndicator();
            } else {
                accessToken = token.getToken();
            }
        }
        // createdUserIndicator is not part of this check, so it stays false when the type-0 entry
        // omits it.
        if (userId != null && userToken != null && accessToken != null) {
            return new AuthTokens(userId, userToken, accessToken, createdUserIndicator);
        } else {
            throw new JsonParseException("Unable to read AuthTokens: " + jsonElement.toString());
        }

    }

    /**
     * Holder for one array entry, filled by Gson by field name; type separates the user token (0)
     * from the access token (anything else).
     */
    public static class AuthenticationToken {
        private String token;
        private String userId;
        /**
         * An entry without "type" keeps the int default 0 and so counts as the user token.
         */
        private int type;
        private boolean createdUserIndicator;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean getCreatedUserIndicator() {
            return createdUserIndicator;
        }

        public void setCreatedUserIndicator(boolean createdUserIndicator) {
            this.createdUserIndicator = createdUserIndicator;
        }
    }
}
