/*
 * Package-private contract for keeping Amazon credentials and per-email stored orders, and for
 * supplying the scraping script, each as a blocking call.
 */
package com.microblink.internal.services.amazon;

import com.microblink.AmazonCredentials;

import java.util.Map;

interface AmazonService {

    boolean applyCredentials(AmazonCredentials credentials);

    boolean applyStoredOrders(AmazonCredentials credentials,
                              Map<String, String> data);

    boolean clearCredentials();

    boolean clearOrders();

    AmazonCredentials credentials();

    String javaScript();

    Map<String, String> storedOrders(AmazonCredentials credentials);
}
