/*
 * Holds the suspended state of SystemScriptRunner.startScript, so the call can resume after either
 * of its two suspension points.
 */
package app.galsavex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.galsavex.scriptrunner.systemrunner.SystemScriptRunner", f = "SystemScriptRunner.kt", l = {46, 47}, m = "startScript")
public final class StartScriptContinuation extends ContinuationImpl {
    // L$0 to L$4 hold the runner and the locals that startScript keeps across a suspension, filled
    // before it suspends and read back when it resumes.
    public SystemScriptRunner L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public String L$4;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ SystemScriptRunner this$0;

    public StartScriptContinuation(final SystemScriptRunner systemScriptRunner, final Continuation<? super StartScriptContinuation> continuation) {
        this.this$0 = systemScriptRunner;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption, so startScript reuses it and
        // continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startScript(null, null, null, null, null, this);
    }
}
