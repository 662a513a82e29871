/*
 * Final subclass of ScanEvent.ScanResultEvent adding nothing; the constructor passes its three
 * arguments straight through.
 */
package app.network.requests;

import processor.ReceiptProcessor;

public final class ApiRequestT extends ScanEvent.ScanResultEvent {
    public ApiRequestT(ReceiptProcessor receiptProcessor, String str, String str2) {
        super(receiptProcessor, str, str2);
    }
}
