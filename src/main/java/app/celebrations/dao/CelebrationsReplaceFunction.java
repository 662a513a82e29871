/*
 * Adapts the DAO's default sync routine to the one-argument function shape that Room's
 * withTransaction expects.
 */
package app.celebrations.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the interface's default replace logic; handed to the transaction runner.
public final class CelebrationsReplaceFunction implements Function1 {
    public final CelebrationDaoImpl owner;
    public final List celebrations;

    public CelebrationsReplaceFunction(CelebrationDaoImpl owner, List celebrations) {
        this.owner = owner;
        this.celebrations = celebrations;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        CelebrationDaoImpl owner = this.owner;
        owner.getClass();
        // sync receives this DAO and the list, and its result, either a value or the suspension
        // marker, goes straight back to the transaction runner.
        Object result = LorriTecDao.DefaultImpls.sync(owner, celebrations, continuation);
        return result;
    }
}
