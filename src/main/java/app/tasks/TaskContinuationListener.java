/*
 * Completes a j_2 continuation from a Task when the task finishes, choosing one of three outcomes
 * and acting on exactly one.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import n31.s_2;
import n31.t_2;

import org.jetbrains.annotations.NotNull;

import x61.j_2;
import x61.k_2;

public final class TaskContinuationListener<TResult> implements OnCompleteListener {
   public final j_2<Object> continuation;

   public TaskContinuationListener(k_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(@NotNull Task task) {
      Exception exception = task.j();
      j_2<Object> target;
      Object result;
      // Order matters: a non-null exception resumes with t_2.a(exception); otherwise task.m()
      // being true calls I(null) and returns, and only then does the value from task.k() resume
      // the continuation.
      if (exception == null) {
         if (task.m()) {
            this.continuation.I(null);
            return;
         } else {
            s_2.a_2 companion = s_2.b;
            target = this.continuation;
            result = task.k();
         }
      } else {
         s_2.a_2 companion = s_2.b;
         target = this.continuation;
         result = t_2.a(exception);
      }

      target.resumeWith(result);
   }
}
