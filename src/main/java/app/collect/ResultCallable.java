/*
 * Defers a lookup: each call() reads the wrapped ModuleLoader's moduleKey at that moment and
 * resolves it through ModuleResolver.INSTANCE.
 */
package app.collect;

import app.module.ModuleResolver;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
   public final ModuleLoader source;

   public ResultCallable(ModuleLoader source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      return ModuleResolver.INSTANCE.resolve(this.source.moduleKey);
   }
}
