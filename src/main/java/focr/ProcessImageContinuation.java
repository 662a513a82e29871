/*
 * A continuation that keeps the request, the last result and the label state of
 * DefaultFocrRepository.processImage between suspension points. invokeSuspend stores the resumed
 * value and calls processImage again with this object.
 */
package focr;

import app.ralrovex.ImageSource;

import org.jetbrains.annotations.NotNull;

import q31.Continuation;

import s31.ContinuationImpl;
import s31.DebugMetadata;

@DebugMetadata(
        c = "com.eldatra.data.scan.impl.network.DefaultFocrRepository",
        f = "DefaultFocrRepository.kt",
        l = { 44, 49 },
        m = "processImage"
)
public final class ProcessImageContinuation extends ContinuationImpl {
    public ImageSource request;
    public Object result;
    public int label;
    public final DefaultFocrRepository repository;

    public ProcessImageContinuation(DefaultFocrRepository defaultFocrRepository, Continuation<? super ProcessImageContinuation> continuation) {
        super(continuation);
        this.repository = defaultFocrRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so 1 becomes -2147483647, before re-entering processImage
        // with null, null and 0 as its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.processImage(null, null, 0, this);
    }
}
