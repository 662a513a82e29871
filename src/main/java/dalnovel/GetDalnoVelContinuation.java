package dalnovel;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.support.sytarel.data.repositories.DalnoVelRepository", f = "DalnoVelRepository.kt", l = 46, m = "getDalnoVel")
public final class GetDalnoVelContinuation extends ContinuationImpl {
    public String guideId;
    public Object result;
    public int state;
    public final DalnoVelRepository repository;

    public GetDalnoVelContinuation(DalnoVelRepository repository, Continuation<? super GetDalnoVelContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume of an existing call, so getDalnoVel reuses
        // this continuation instead of allocating a new one.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getDalnoVel(false, (String) null, this);
    }
}
