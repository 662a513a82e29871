/*
 * Pairs a result value with a success flag. success keeps the given value, which may itself be
 * null, and reports true. error always returns null and reports false, so a null value alone does
 * not tell the two apart.
 */
package com.lanlevan.fetchlib.data.network.interfaces;

public interface Response<T> {
    T getResponse();

    boolean isSuccessful();

    class ResponseFactory {
        public static <T> Response<T> success(final T response) {
            return new Response<T>() {
                @Override
                public T getResponse() {
                    return response;
                }

                @Override
                public boolean isSuccessful() {
                    return true;
                }
            };
        }

        public static <T> Response<T> error() {
            return new Response<T>() {
                @Override
                public T getResponse() {
                    return null;
                }

                @Override
                public boolean isSuccessful() {
                    return false;
                }
            };
        }
    }
}
