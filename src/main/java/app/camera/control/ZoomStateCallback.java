/*
 * Serves two roles depending on the owner's type. A ZoomRange owner serves clampZoomRatio; a
 * Camera2CameraControlState owner serves attachCompleter, which posts updateCompleter to the
 * executor.
 */
package app.camera.control;

import futures.CallbackFuture;

import kotlin.ranges.RangesKt;

import zoom.ZoomRange;
import zoom.ZoomRatioFunction;

public final class ZoomStateCallback implements CallbackFuture.Resolver, ZoomRatioFunction {

    public final Object owner;

    public ZoomStateCallback(Object owner) {
        this.owner= owner;
    }

    @Override
    public double clampZoomRatio(double rawValue) {
        ZoomRange owner = (ZoomRange) this.owner;
        // Maps first, then coerces into [min, max]; e.g. a mapped 12.0 with range 1.0–8.0 returns
        // 8.0.
        return RangesKt.coerceIn(owner.mapping.apply(rawValue), owner.min, owner.max);
    }

    @Override
    public Object attachCompleter(final CallbackFuture.Completer completer) {
        final var c2State = ((Camera2CameraControlState) this.owner);
        Runnable r = () -> c2State.updateCompleter(completer);
        c2State.executor.execute(r);
        return "addCaptureRequestOptions";
    }

}
