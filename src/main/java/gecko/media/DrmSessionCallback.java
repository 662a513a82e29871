/*
 * Declares seven callbacks through which session events are reported: creation, update, closing,
 * messages, errors, batched key changes and rejected promises.
 */
package gecko.media;

import org.mozilla.gecko.media.SessionKeyInfo;

public interface DrmSessionCallback {
    void onRejectPromise(int i, String str);

    void onSessionBatchedKeyChanged(byte[] bArr, SessionKeyInfo[] sessionKeyInfoArr);

    void onSessionClosed(int i, byte[] bArr);

    void onSessionCreated(int i, int i2, byte[] bArr, byte[] bArr2);

    void onSessionError(byte[] bArr, String str);

    void onSessionMessage(byte[] bArr, int i, byte[] bArr2);

    void onSessionUpdated(int i, byte[] bArr);
}
