/*
 * Holds the state of a suspended CameraXFragment.scanAndReport call between resumptions: a
 * fragment slot, the last result, the resume label and the owning fragment.
 */
package app.brandsearch2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.example.shopper.scan.fragments.receiptprocessors.CameraXFragment", f = "CameraXFragment.kt", l = {129}, m = "setupCamera")
public final class SetupCameraContinuation extends ContinuationImpl {
    public CameraXFragment fragment;
    public Object result;
    public int label;
    public final CameraXFragment owner;

    public SetupCameraContinuation(CameraXFragment cameraXFragment, Continuation<? super SetupCameraContinuation> continuation) {
        this.owner = cameraXFragment;
        super((Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the resume point in the low bits but makes label negative;
        // label 0 becomes -2147483648. The call then re-enters scanAndReport with this object.
        this.label |= Integer.MIN_VALUE;
        return CameraXFragment.scanAndReport(this.owner, this);
    }
}
