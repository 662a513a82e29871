/*
 * Future resolver that queues an o_2 runnable, built with kind 1, the shared state and the
 * completer, on the state's executor, then returns a fixed label string.
 */
package app.camera.control;

import androidx.lifecycle.o_2;

import futures.CallbackFuture;

public final class ClearOptionsCompleter implements CallbackFuture.Resolver {

    public final Camera2CameraControlState owner;

    public ClearOptionsCompleter(final Camera2CameraControlState owner) {
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(final CallbackFuture.Completer completer) {
        var vmx = this.owner;
        o_2 vm = new o_2(1, vmx, completer);
        vmx.executor.execute(vm);
        return "clearCaptureRequestOptions";
    }

}
