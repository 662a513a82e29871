/*
 * Binder client proxy whose detectBarcodes writes a wrapped object and options into a parcel,
 * sends transaction code 1, and turns the binder read from the reply into a
 * ClubOffersEventChannel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends BinderProxyBase implements DiscoverViewModel {
    @Override
    public final ClubOffersEventChannel detectBarcodes(wrappers.ObjectWrapper wrapped, CardBounceCallback options) throws RemoteException {

        Parcel parcel = obtainParcel();
        int i = LeaderboardTopRanksHeaderViewHolder.FLAGS;
        parcel.writeStrongBinder(wrapped);
        // Under the AIDL convention, the 1 marks the options as present; their parcelled form
        // follows.
        parcel.writeInt(1);
        options.writeToParcel(parcel, 0);
        Parcel result = transact(1, parcel);
        ClubOffersEventChannel bounds;
        IBinder bh = result.readStrongBinder();

        // A null binder in the reply yields a null result.
        if (bh == null) bounds = null;

        else {
            // A same-process object for this descriptor is returned as is if it is a
            // ClubOffersEventChannel; otherwise a new ClubOffersEventChannel wraps the remote
            // binder.
            IInterface here = bh.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            bounds = (here instanceof ClubOffersEventChannel)
                    ? (ClubOffersEventChannel) here
                    : new ClubOffersEventChannel(bh, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
        }
        // The reply is recycled only after its binder has been read.
        result.recycle();
        return bounds;
    }

    public NativeBarcodeDetectorProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
