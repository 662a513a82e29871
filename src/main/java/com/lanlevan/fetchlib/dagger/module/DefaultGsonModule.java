/*
 * Supplies a GsonBuilder, named "basicGsonBuilder", that already carries custom handlers for
 * java.util.Date, Joda LocalDateTime and DateTime, AuthTokens and AppStatus. Code that injects
 * this name gets those conversions without registering them itself.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.deserializer.AppStatusHandler;
import com.lanlevan.fetchlib.data.deserializer.AuthTokensHandler;
import com.lanlevan.fetchlib.data.deserializer.GsonDateHandler;
import com.lanlevan.fetchlib.data.deserializer.GsonJodaDateHandler;
import com.lanlevan.fetchlib.data.deserializer.GsonJodaLocalDateTimeHandler;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.Date;

import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

@dagger.Module
public class DefaultGsonModule {

    @Provides
    @Named("basicGsonBuilder")
    public GsonBuilder providesGsonBuilder() {
        // There is no scope annotation, so each injection point gets a new builder with new
        // handler instances. Returning a builder instead of a built Gson lets each consumer
        // register more adapters before calling create().
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonDateHandler())
                .registerTypeAdapter(LocalDateTime.class, new GsonJodaLocalDateTimeHandler())
                .registerTypeAdapter(DateTime.class, new GsonJodaDateHandler())
                .registerTypeAdapter(AuthTokens.class, new AuthTokensHandler())
                .registerTypeAdapter(AppStatus.class, new AppStatusHandler());
    }

}
