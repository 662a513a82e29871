/*
 * Declares a contract mixing referral and image work: suspend methods return referral types
 * (profile data, invite-page data, synced contacts data, code details, a network
 * redeeming-referral model), and loadBitmap yields an Android Bitmap from a content string and a
 * ZXing error-correction level. getUploader returns its ReferralFlowMap directly, without
 * suspending. Continuation-taking methods are Kotlin suspend functions as seen from Java.
 */
package media.store;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import referral.ReferralProfileData;
import referral.invite.InviteFriendsPageData;
import referral.invite.ReferralSyncContactsData;
import referral.local.ReferralFlowMap;

public abstract interface MediaRepository
{
  public abstract Object checkAvailability(boolean enabled, @NotNull Continuation<? super ReferralProfileData> continuation);
  
  /**
   * clearCache, refreshPhotos and saveSettings resume with Unit, so callers learn only that the
   * call finished or threw.
   */
  public abstract Object clearCache(@NotNull Continuation<? super Unit> continuation);
  
  public abstract Object redeemReferral(@NotNull String photoId, @NotNull Continuation<? super com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral> continuation);
  
  public abstract Object getInviteFriendsPageData(boolean enabled, @NotNull Continuation<? super InviteFriendsPageData> continuation);
  
  @NotNull
  public abstract ReferralFlowMap getUploader();
  
  /**
   * The QR error-correction level trades density for robustness: a higher level adds redundancy,
   * so the symbol survives more damage but needs more modules.
   */
  public abstract Object loadBitmap(@NotNull String content, @NotNull com.google.zxing.qrcode.decoder.ErrorCorrectionLevel config, @NotNull Continuation<? super Bitmap> continuation);
  
  /**
   * getReferralData and observeState return streams to collect, not values read once.
   */
  @NotNull
  public abstract kotlinx.coroutines.flow.Flow<app.pendingresult.PendingStatus<referral.ReferralDataWithReferredUsers>> getReferralData();
  
  @NotNull
  public abstract kotlinx.coroutines.flow.Flow<app.pendingresult.PendingStatus<InviteFriendsPageData>> observeState();
  
  public abstract Object refreshPhotos(@NotNull Continuation<? super Unit> continuation);
  
  public abstract Object saveSettings(@NotNull Continuation<? super Unit> continuation);
  
  public abstract Object syncPhotos(@NotNull Continuation continuation);
  
  public abstract Object updateVisibility(boolean primary, boolean secondary, @NotNull Continuation<? super ReferralSyncContactsData> continuation);
  
  public abstract Object getReferralCodeDetails(@NotNull String photoId, @NotNull Continuation<? super com.lanlevan.lanlevan.models.ReferralCodeDetails> continuation);
}
