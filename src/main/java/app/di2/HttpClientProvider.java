/*
 * Each call to provideHttpClient builds a new OkHttpClient with one WebSocketModule interceptor
 * and passes it to f21.f_2.d before returning that same client.
 */
package app.di2;

import com.lanlevan.lanlevan.koin.WebSocketModule$Companion$webSocketClient$$inlined$_addInterceptor$1;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements f21.c_2<OkHttpClient> {
    public static OkHttpClient provideHttpClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new WebSocketModule$Companion$webSocketClient$$inlined$_addInterceptor$1()).build();
        f21.f_2.d(client);
        return client;
    }
}
