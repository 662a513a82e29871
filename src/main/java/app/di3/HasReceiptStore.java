/*
 * One getter, getReceiptStore, supplies the implementer's DebugImpressionConfig object.
 */
package app.di3;

import impressions.DebugImpressionConfig;

public interface HasReceiptStore {
    DebugImpressionConfig getReceiptStore();
}
