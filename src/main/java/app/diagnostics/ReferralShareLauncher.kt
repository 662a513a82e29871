package app.diagnostics

import androidx.core.app.ShareCompat
import fetch.activity.BaseActivity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.ReferralStatus
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import localization.LocalizationManager
import app.resources4.StringIds
import app.social.InviteFriendsTracker
import java.util.Locale

/** Builds and launches the share intents used to send referral invites. */
class ReferralShareLauncher(
  private val localizationManager: LocalizationManager,
  private val sharingUtils: InviteFriendsTracker,
  val imageSaver: ImageSaver,
  private val context: Context
) {

  companion object {

    /**
     * Builds the referral message from [template], substituting the referral status and user
     * values into its placeholders. Returns null when the user or the referral code is missing.
     */
    @Suppress("VariableNaming")
    fun buildShareMessage(
      template: String,
      user: User?,
      status: ReferralStatus?,
    ): String? {
      // Null when the user or the referral code is missing; a null code string becomes empty text.
      val referralCode = status?.referralCode
      return if (user == null || referralCode == null) {
        null
      } else {
        // Literal backslash-n pairs become real newlines. Points use the default locale, e.g. 5000
        // gives "5,000" in US English and "5.000" in German.
        template
          .replace("\\n", "\n")
          .replace("[REFERRAL_CODE]", referralCode.code ?: "")
          .replace("[APP_NAME]", "Pointly")
          .replace("[REFERRER_NAME]", user.getFullName())
          // TODO Use NumberFormat instead of a string formatter
          .replace("[POINTS_VALUE]", String.format(Locale.getDefault(), "%,d", referralCode.value))
          .replace("[FETCH_WEBSITE]", "https://www.pointly.example/")
      }
    }
  }

  /**
   * Constructs and returns a referral share intent with a chooser, and supports additional share
   * options. Additionally the social share options will be added at the front of the intent, such
   * as the social share intent for Twitter.
   */
  fun createShareIntent(shareSubject: String, shareMessage: String, twitterText: String?): Intent {

    // The title travels in the generic send intent only.
    val shareTitle: String = localizationManager.getStringById(StringIds.generic_share_title)

    val mainIntent =
      Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TITLE, shareTitle)
        .putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        .putExtra(Intent.EXTRA_TEXT, shareMessage)

    // Extract additional Intents from the list of services
    val intentList = ArrayList<Intent>()

    // The Twitter option is added only when twitterText is given, and it sends twitterText instead
    // of shareMessage.
    if (twitterText != null) {
      intentList.addAll(
        getIntentsForService(
          Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            .putExtra(Intent.EXTRA_TEXT, twitterText),
          arrayOf("com.twitter.android")
        )
      )
    }

    // EXTRA_INITIAL_INTENTS puts the service-specific targets ahead of the generic send targets in
    // the chooser.
    val chooserIntent =
      Intent.createChooser(mainIntent, null)
        .putExtra(
          Intent.EXTRA_INITIAL_INTENTS,
          intentList.toTypedArray<Parcelable>(),
        )

    return chooserIntent
  }

  /** Brings up the email app with the referral message contained in the email's body. */
  fun shareByEmail(
    activity: BaseActivity,
    emailSubject: String,
    emailMessage: String,
    referralEntryPoint: InviteFriendsEntryPoint,
    contacts: List<String>?
  ) {
    // Tracked before launching, so it is counted even when no email app resolves.
    sharingUtils.trackEntryPoint(referralEntryPoint, "fetch_a_friend_email")

    val intentBuilder = ShareCompat.IntentBuilder(activity)
    val intent = intentBuilder.intent

    // Recipients are prefilled only for a non-empty list.
    if (contacts != null && contacts.isNotEmpty()) {
      intent.putExtra(Intent.EXTRA_EMAIL, contacts.toTypedArray())
      intentBuilder.setChooserTitle(null)
    }

    intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
    // The cast selects the CharSequence overload of putExtra.
    intent.putExtra(Intent.EXTRA_TEXT, emailMessage as CharSequence)
    // Type and extras must be set before createChooserIntent builds the final intent.
    intent.setType("message/rfc822")

    val emailIntent = intentBuilder.createChooserIntent()

    startShareActivity(emailIntent, activity)
  }

  /** Bring up the message composer with referral message as the text content of the message. */
  fun shareByText(
    activity: BaseActivity,
    textMessage: String,
    referralEntryPoint: InviteFriendsEntryPoint,
    phoneNumber: String?
  ) {
    sharingUtils.trackEntryPoint(referralEntryPoint, "fetch_a_friend_text")

    // With no phone number, a bare "smsto:" opens the composer without a recipient.
    val uri =
      Uri.parse(if (phoneNumber != null && phoneNumber.isNotEmpty()) {
        "smsto:$phoneNumber"
      } else {
        "smsto:"
      })

    val smsIntent =
      Intent(Intent.ACTION_SENDTO)
        .setData(uri) // This ensures only SMS apps respond
        .putExtra("sms_body", textMessage)

    startShareActivity(smsIntent, activity)
  }

  /** Opens the chooser of [createShareIntent] for the given texts. */
  fun shareByIntent(
    activity: BaseActivity,
    shareSubject: String,
    shareMessage: String,
    twitterText: String?,
    referralEntryPoint: InviteFriendsEntryPoint
  ) {
    startShareActivity(createShareIntent(shareSubject, shareMessage, twitterText), activity)
  }

  /**
   * Without server share texts: the message is the generic share template filled by
   * [buildShareMessage]; nothing is shared when the user or the referral code is missing.
   */
  fun shareByText(activity: BaseActivity, user: User?, status: ReferralStatus?, referralEntryPoint: InviteFriendsEntryPoint) {
    val message = buildShareMessage(localizationManager.getStringById(StringIds.generic_share_message), user, status) ?: return
    shareByText(activity, message, referralEntryPoint, null)
  }

  fun shareByEmail(activity: BaseActivity, user: User?, status: ReferralStatus?, referralEntryPoint: InviteFriendsEntryPoint) {
    val message = buildShareMessage(localizationManager.getStringById(StringIds.generic_share_message), user, status) ?: return
    shareByEmail(activity, localizationManager.getStringById(StringIds.generic_share_title), message, referralEntryPoint, emptyList())
  }

  fun shareByIntent(activity: BaseActivity, user: User?, status: ReferralStatus?, referralEntryPoint: InviteFriendsEntryPoint) {
    val message = buildShareMessage(localizationManager.getStringById(StringIds.generic_share_message), user, status) ?: return
    shareByIntent(activity, localizationManager.getStringById(StringIds.generic_share_title), message, null, referralEntryPoint)
  }

  /**
   * Returns one explicit intent for each activity in packages that handles intent. The list is
   * empty when intent has no type or none of the packages is installed.
   */
  private fun getIntentsForService(intent: Intent, packages: Array<String>): List<Intent> {

    val results = ArrayList<Intent>()
    if (intent.type != null) {
      val matches =
        context.packageManager.queryIntentActivities(
          intent,
          PackageManager.MATCH_ALL
        )
      val candidates: List<ResolveInfo> =
        matches.filter { resolveInfo ->
          val packageName = resolveInfo.activityInfo.packageName
          packages.contains(packageName)
        }
      candidates.mapTo(results) {
        // Each target gets its own copy, so the component is set per target and the input intent
        // stays unchanged.
        val targetIntent = Intent(intent)
        targetIntent.component =
          ComponentName(it.activityInfo.packageName, it.activityInfo.name)
        return@mapTo targetIntent
      }
    }

    return results
  }

  /**
   * Launches only when some activity resolves; otherwise nothing happens and nothing is shown.
   */
  fun startShareActivity(intent: Intent, activity: BaseActivity) {
    activity.packageManager?.let {
      if (intent.resolveActivity(it) != null) {
        try {
          // 17 is the request code of the share result
          activity.startActivityForResult(intent, 17)
        } catch (e: Exception) {
          // A failed launch is reported and the user is told that no share app was found.
          ErrorReporter.reportError(e, null)
          Toast.makeText(
              activity,
              localizationManager.getString("no_share_app_found"),
              Toast.LENGTH_LONG
            )
            .show()
        }
      }
    }
  }
}
