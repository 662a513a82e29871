package app.playtime2;

import android.content.Context;

public final class OfferwallClickTask implements Runnable {

    public final Offer2 previousOffer;
    public final PackageMetadata offer;
    public final Context context;
    public final TrackingCallback callback;

    /** Erstellt einen Task, der {@code previousOffer} anhand des Paketnamens mit {@link #offer} vergleicht.
     *
     * @param previousOffer das vorherige Angebot.
     * @param offer das aktuelle Angebot.
     * @param context der Android-Context.
     * @param callback wird an den {@link OfferTracker} übergeben.*/
    public OfferwallClickTask(final Offer2 previousOffer, final PackageMetadata offer,
                       final Context context, final TrackingCallback callback) {
        this.previousOffer = previousOffer;
        this.offer = offer;
        this.context = context;
        this.callback = callback;
    }

    /** Meldet das Angebot nur, wenn es denselben Paketnamen wie das vorherige hat.*/
    @Override
    public final void run() {
        if (this.previousOffer == null
                || this.previousOffer.packageName == null
                || !this.previousOffer.packageName.equals(this.offer.packageName)) {
            return;
        }
        if (this.offer.packageName == null) {
            return;
        }
        // Reports immediately, with a delay of 0, unlike OfferwallRewardTask.
        OfferTracker.track(0L, this.context, "offerwall", this.previousOffer, this.offer, this.callback);
    }
}
