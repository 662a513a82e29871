/*
 * Final subclass of ReceiptAnalyticsEvent that adds nothing; the constructor hands its five
 * arguments unchanged to the parent.
 */
package app.network.requests;

import processor.ReceiptProcessor;

import java.util.Map;

import scan.FocrVersion;

public final class ApiRequestJ extends ReceiptAnalyticsEvent {
    public ApiRequestJ(String str, ReceiptProcessor receiptProcessor, FocrVersion focrVersion, String str2, Map map) {
        super(str, receiptProcessor, focrVersion, str2, map);
    }
}
