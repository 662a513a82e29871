/*
 * Binds a LocalInviteFriendsPageData into an INSERT OR REPLACE statement for invite_friends_page,
 * turning the text element list into JSON and the boolean into an integer so the columns match
 * what InvitePageDaoImpl reads back.
 */
package app.invite2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.squareup.moshi.Moshi
import com.lanlevan.lanlevan.components.domain.models.TextElement
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import referral.local2.LocalInviteFriendsPageData

public class InvitePageInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<LocalInviteFriendsPageData>(database) {
  /**
   * nullif(?, 0) binds an id of 0 as NULL while other ids, say 5, are stored as given; OR REPLACE
   * overwrites an existing row with the same key.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `invite_friends_page` (`id`,`textElements`,`ownerEligibleForReferralEntry`,`qrLink`,`qrOverlayUrl`,`twitterMessage`,`shareSubject`,`shareMessage`,`emailSubject`,`emailMessage`,`textMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, `value`: LocalInviteFriendsPageData) {
    statement.bindLong(1, `value`.id)
    // Uses the same List<TextElement> type that the DAO decodes with.
    val _textElementsType = Types.newParameterizedType(List::class.java, TextElement::class.java)
    val _tmpTextElements: String = Moshi.Builder().build()
        .adapter<List<TextElement>>(_textElementsType, Util.NO_ANNOTATIONS, null)
        .toJson(`value`.textElements)
    statement.bindString(2, _tmpTextElements)
    // true is stored as 1 and false as 0.
    val _tmp: Int = if (`value`.ownerEligibleForReferralEntry) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    statement.bindString(4, `value`.qrLink)
    statement.bindString(5, `value`.qrOverlayUrl)
    statement.bindString(6, `value`.twitterMessage)
    statement.bindString(7, `value`.shareSubject)
    statement.bindString(8, `value`.shareMessage)
    statement.bindString(9, `value`.emailSubject)
    statement.bindString(10, `value`.emailMessage)
    statement.bindString(11, `value`.textMessage)
  }
}
