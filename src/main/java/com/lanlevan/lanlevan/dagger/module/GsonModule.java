/*
 * Adds receipt and redemption deserializers to a builder taken from the graph under the name
 * basicGsonBuilder and returns it for wider use.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.support.annotation.NonNull;

import com.lanlevan.lanlevan.models.RewardRedemption;
import com.lanlevan.lanlevan.models.receipt.RewardReceipt;
import com.lanlevan.lanlevan.repos.deserializer.receipt.ReceiptDeserializer;
import com.lanlevan.lanlevan.repos.deserializer.receipt.ReceiptSummaryTypeAdapterFactory;
import com.lanlevan.lanlevan.repos.deserializer.reward.RewardRedemptionArrDeserializer;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class GsonModule {

    @Provides
    @Singleton
    @NonNull
    static GsonBuilder providesGsonBuilder(@Named("basicGsonBuilder") GsonBuilder gsonBuilder) {
        // GsonBuilder's register methods change the builder and return it, so the result is the
        // same object passed in, and anyone else holding it also sees these three additions.
        return gsonBuilder.registerTypeAdapterFactory(new ReceiptSummaryTypeAdapterFactory())
                .registerTypeAdapter(RewardReceipt.class, new ReceiptDeserializer())
                .registerTypeAdapter(RewardRedemption[].class, new RewardRedemptionArrDeserializer());
    }

}
