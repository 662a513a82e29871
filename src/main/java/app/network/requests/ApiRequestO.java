/*
 * Final ReceiptAnalyticsEvent subclass with no members of its own; its constructor hands all five
 * arguments to the parent.
 */
package app.network.requests;

import processor.ReceiptProcessor;

import java.util.Map;

import scan.FocrVersion;

public final class ApiRequestO extends ReceiptAnalyticsEvent {
    public ApiRequestO(String str, ReceiptProcessor receiptProcessor, FocrVersion focrVersion, String str2, Map map) {
        super(str, receiptProcessor, focrVersion, str2, map);
    }
}
