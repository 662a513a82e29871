/*
 * Final ScanEvent.ScanResultEvent subclass with no added behaviour; its constructor forwards three
 * arguments unchanged.
 */
package app.network.requests;

import processor.ReceiptProcessor;

public final class ApiRequestS extends ScanEvent.ScanResultEvent {
    public ApiRequestS(ReceiptProcessor receiptProcessor, String str, String str2) {
        super(receiptProcessor, str, str2);
    }
}
