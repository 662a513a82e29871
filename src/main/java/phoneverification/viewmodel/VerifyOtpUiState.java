/*
 * Translates a DataState response from an OTP check, plus a Boolean saying whether the user needs
 * no PII, into the PhoneInputState the screen shows. invoke copies both values into a new instance
 * that shares the LocalizationManager and evaluates invokeSuspend immediately; the manager is used
 * only to fetch the fallback text for API errors.
 */
package phoneverification.viewmodel;

import app.environment.DataState;
import auth.verification.ErrorMessage;
import auth.verification.PhoneInputState;
import auth.verification.Duplicate;
import auth.verification.Generic;
import auth.verification.NoConnection;
import localization.LocalizationManager;
import app.resources4.StringIds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel$verifyOtpUiState$2",
   f = "VerifyPhoneViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VerifyOtpUiState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public DataState response;
   public boolean isNoPiiRequiredUser;
   public final LocalizationManager errorResolver;

   public VerifyOtpUiState(LocalizationManager errorResolver, Continuation<? super VerifyOtpUiState> completion) {
      super(3, (Continuation) completion);
      this.errorResolver = errorResolver;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DataState response = this.response;
      boolean isNoPiiRequiredUser = this.isNoPiiRequiredUser;
      // Branches are tested in order, so a value matching an earlier branch never reaches a later
      // one; anything that is not a default, status, loading, no-connection or API error state
      // ends as Generic, null included.
      if (response instanceof DataState.DefaultState) {
         return PhoneInputState.InitPhoneInputState.INSTANCE;
      } else if (response instanceof DataState.StatusState) {
         // A status response routes to the PII route when the flag is true and to the finished
         // route otherwise.
         return isNoPiiRequiredUser ? PhoneInputState.PhoneInputRouteState.PiiRouteState.INSTANCE : PhoneInputState.PhoneInputRouteState.FinishedRoute.INSTANCE;
      } else if (response instanceof DataState.LoadingState) {
         return PhoneInputState.LoadingPhoneInputState.INSTANCE;
      } else if (response instanceof DataState.ErrorState.NoConnectionState) {
         return NoConnection.INSTANCE;
      } else {
         String defaultMessage;
         if (response instanceof DataState.ErrorState.ApiErrorState) {
            // The fallback text is looked up before the status check, even though a 409 response
            // does not use it.
            defaultMessage = this.errorResolver.getStringById(StringIds.otp_invalid);
            DataState.ErrorState.ApiErrorState apiError = (DataState.ErrorState.ApiErrorState) response;
            String userFacingMessage;
            // HTTP 409 becomes Duplicate; any other API error becomes ErrorMessage.Default
            // carrying the server's user-facing message, or the localized otp_invalid text when
            // that message is null, so a 400 with no message shows the fallback.
            return apiError.getHttpStatus() == 409 ? Duplicate.INSTANCE : new ErrorMessage.Default((userFacingMessage = apiError.getUserFacingMessage()) != null ? userFacingMessage : defaultMessage);
         } else {
            return Generic.INSTANCE;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      DataState response = (DataState) p1;
      boolean isNoPiiRequiredUser = (Boolean) p2;
      Continuation completion = (Continuation) p3;
      VerifyOtpUiState lambda = new VerifyOtpUiState(this.errorResolver, completion);
      lambda.response = response;
      lambda.isNoPiiRequiredUser = isNoPiiRequiredUser;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
