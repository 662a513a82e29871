/*
 * Reads the value stored under the given key of a Bundle as a Serializable of type
 * EditReceiptEntryPoint.
 */
package app.receiptdetail.nav;

import android.os.Bundle;

import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint;

import java.io.Serializable;

public final class EntryPointArgs {
    public static Serializable readEntryPoint(String str, Bundle bundle) {
        return bundle.getSerializable(str, EditReceiptEntryPoint.class);
    }
}
