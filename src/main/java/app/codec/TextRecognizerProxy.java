/*
 * Client-side binder proxy for a remote text recognizer interface. newRecognizer marshals a
 * callback binder and a ParcelRecord, sends transaction 1, and turns the returned binder into a
 * TextRecognizerStub, reusing the local object when the service runs in the same process.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import remote.ClientCallback;

public final class TextRecognizerProxy extends RemoteInterface implements TextRecognizer {
    public TextRecognizerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final TextRecognizerStub newRecognizer(ClientCallback clientCallback, ParcelRecord parcelRecord) throws RemoteException {
        TextRecognizerStub textRecognizerStub;
        Parcel newRequestParcel = newRequestParcel();
        int i = ClassLoaderHolder.MODE;
        // Write order must match what the remote side reads: callback binder, a null binder, then
        // the record.
        newRequestParcel.writeStrongBinder(clientCallback);
        newRequestParcel.writeStrongBinder(null);
        // Marks the parcelable that follows as present, as AIDL-generated code does for non-null
        // parcelables.
        newRequestParcel.writeInt(1);
        parcelRecord.writeToParcel(newRequestParcel, 0);
        Parcel transactAndRead = transactAndRead(1, newRequestParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        // A null binder in the reply gives a null result instead of a stub.
        if (readStrongBinder == null) {
            textRecognizerStub = null;
        } else {
            // A local object for this descriptor means an in-process service, used directly
            // without a new wrapper.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerStub) {
                textRecognizerStub = (TextRecognizerStub) queryLocalInterface;
            } else {
                textRecognizerStub = new TextRecognizerStub(readStrongBinder);
            }
        }
        // The reply parcel is recycled only after the binder has been read from it.
        transactAndRead.recycle();
        return textRecognizerStub;
    }
}
