/*
 * Holds the table and column names shared by the schema and the queries in FetchLibDBHelper, and
 * the private constructor prevents instances. Token keys its rows by user id, while RequestStorage
 * keeps one JSON request per autoincrement id.
 */
package com.lanlevan.fetchlib.data;

public class Contract {
    private Contract() {}

    public static class Token {
        public static final String TABLE = "token";
        public static final String USER_ID_KEY = "user_id";
        public static final String ACCESS_TOKEN_KEY = "access";
        public static final String REFRESH_TOKEN_KEY = "refresh";
    }

    public static class RequestStorage {
        public static final String TABLE = "requests";
        public static final String ID_KEY = "id";
        public static final String REQUEST_KEY = "request_full";
    }
}
