/*
 * Inserts three built-in Language records through LanguageDao as the body of a coroutine. create
 * builds a fresh instance around the same DAO and completion, and invoke calls create and then
 * invokeSuspend. invokeSuspend does the insert once and returns Unit. There is no suspension
 * point, so the body finishes in one pass.
 */
package app.database.migrations;

import app.language2.LanguageDao;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@s31.e_2(c = "com.lanlevan.lanlevan.data.DatabaseHelper$Companion$prepopulateDatabaseCallback$1$syncLanguages$1", f = "DatabaseHelper.kt", l = {}, m = "invokeSuspend")
public final class SyncLanguagesCoroutine extends s31.i_2 implements Function2 {
   // The DAO is the only state, and create passes it on so every new instance writes to the same
   // DAO.
   public final LanguageDao languageDao;

   public SyncLanguagesCoroutine(LanguageDao languageDao, q31.a_2<? super SyncLanguagesCoroutine> completion) {
      super(2, (q31.a_2) completion);
      this.languageDao = languageDao;
   }

   @Override
   @NotNull
   public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
      return (q31.a_2<Unit>) (q31.a_2) new SyncLanguagesCoroutine(this.languageDao, (q31.a_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is cast to x61.i0_2 and handed to create, and the new instance's invokeSuspend
      // receives Unit.a as its starting result.
      return ((SyncLanguagesCoroutine) (Object) this.create((x61.i0_2) scope, (q31.a_2) continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      r31.a_2 coroutineSuspended = r31.a_2.COROUTINE_SUSPENDED;
      n31.t_2.b(result);
      // built-in languages stored in the language table
      Language[] languages = new Language[]{
         new Language("en", "English", "English", true, kotlin.collections.t_2.c("US")), 
         new Language("en-XA", "Gibberish", "\u01f4\u00ed\u1e03\u1e03\u1ec7\u0159\u00ed\u1e67\u021f", false, kotlin.collections.t_2.c("US")), 
         new Language("es-419", "Spanish (Latin America)", "Español (Latinoamérica)", true, kotlin.collections.t_2.c("US"))
      };
      // All three entries reach the DAO in one insert call. What happens to a code that already
      // exists depends on that DAO method.
      this.languageDao.insert(languages);
      return Unit.a;
   }
}
