package app.playtime2;

import android.content.Context;

public final class OfferwallRewardTask implements Runnable {

    public final Offer2 previousOffer;
    public final PackageMetadata offer;
    public final Context context;
    public final TrackingCallback callback;
    public final long delayMillis;
    public final String source;

    public OfferwallRewardTask(final long delayMillis, final Context context,
                        final String source, final Offer2 previousOffer,
                        final PackageMetadata offer,
                        final TrackingCallback callback) {
        this.previousOffer = previousOffer;
        this.offer = offer;
        this.context = context;
        this.callback = callback;
        this.delayMillis = delayMillis;
        this.source = source;
    }

    /**
     * The same package goes to tracking with the previous offer. Otherwise a0_2.J decides between
     * tracking without it and dispatching the event.
     */
    @Override
    public final void run() {
        if (this.previousOffer != null
                && this.previousOffer.packageName != null
                && this.previousOffer.packageName.equals(this.offer.packageName)) {
            if (this.offer.packageName == null) {
                return;
            }
            // Tracks with the previous offer when both offers share a package name.
            OfferTracker.track(this.delayMillis, this.context, "offerwall", this.previousOffer, this.offer, this.callback);
        } else if (io.privonor.sdk.internal.a0_2.J(this.context)) {
            if (this.offer.packageName != null) {
                OfferTracker.track(this.delayMillis, this.context, "offerwall", null, this.offer, this.callback);
            }
        } else {
            // The source is written onto the shared callback before dispatch.
            this.callback.source = this.source;
            ViewModelEventChannel.dispatch(this.context, this.offer.packageName, this.callback);
        }
    }
}
