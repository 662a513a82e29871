/*
 * Implements the invite page DAO on top of Room's runtime helpers. Writes go through
 * InvitePageInsertionAdapter and a reusable delete statement, each run by CoroutinesRoom.execute
 * inside a transaction, and upsertPage wraps both in one outer transaction. Reads run the same
 * single-row SELECT and map the first cursor row to LocalInviteFriendsPageData, decoding
 * textElements from JSON with Moshi and the eligibility flag from an integer. loadPage runs once
 * and frees its query, while observePage keeps its query so Room can rerun it whenever
 * invite_friends_page changes.
 */
package app.invite2

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.squareup.moshi.Moshi
import com.lanlevan.lanlevan.components.domain.models.TextElement
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.flow.Flow
import referral.local2.LocalInviteFriendsPageData
import java.util.concurrent.Callable

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_ELSE_IN_WHEN",
  "REDUNDANT_AS_IN_IS_CHECK",
  "REDUNDANT_CAST_TO_NULLABLE"
)
public class InvitePageDaoImpl(
  __db: DatabaseHelper,
) : InvitePageDao() {
  /**
   * Assigned from the DatabaseHelper constructor argument, which therefore has to be a
   * RoomDatabase; every query and transaction below runs against it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfLocalInviteFriendsPageData: InvitePageInsertionAdapter

  /**
   * Holds the delete statement used by deleteCurrentPage; each call acquires it and releases it
   * afterwards.
   */
  private val __updateAdapterOfLocalInviteFriendsPageData: DeleteInviteFriendsPageStatement

  /**
   * Both adapters are built on the same database as the DAO, so their statements run inside the
   * DAO's transactions.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfLocalInviteFriendsPageData = InvitePageInsertionAdapter(__db)
    this.__updateAdapterOfLocalInviteFriendsPageData = DeleteInviteFriendsPageStatement(__db)
  }

  /**
   * The true flag has CoroutinesRoom run the insert in a transaction, and the adapter's INSERT OR
   * REPLACE overwrites a row with the same key.
   */
  public override suspend fun insertPage(page: LocalInviteFriendsPageData): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __insertAdapterOfLocalInviteFriendsPageData.insert(page)
    }
  })

  override suspend fun deleteCurrentPage(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __updateAdapterOfLocalInviteFriendsPageData.acquire()
      // The outer finally hands the statement back even when beginning the transaction or the
      // delete throws.
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          // Marking success before endTransaction is what commits the delete; if
          // executeUpdateDelete throws, endTransaction runs without it and the delete is rolled
          // back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __updateAdapterOfLocalInviteFriendsPageData.release(_stmt)
      }
    }
  })

  /**
   * Runs the base delete-then-insert inside one Room transaction; the nested calls dispatch to
   * this class's overrides and their transactions join the outer one, so a failing insert also
   * undoes the delete.
   */
  public override suspend fun upsertPage(page: LocalInviteFriendsPageData): Unit = __db.withTransaction {
    super.upsertPage(page)
  }

  override suspend fun loadPage(): LocalInviteFriendsPageData? {
    val _sql: String = "SELECT * FROM invite_friends_page LIMIT 1"
    // Zero bind arguments, since the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LocalInviteFriendsPageData?> {
      public override fun call(): LocalInviteFriendsPageData? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws instead of returning an index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTextElements: Int = getColumnIndexOrThrow(_cursor, "textElements")
          val _cursorIndexOfOwnerEligibleForReferralEntry: Int = getColumnIndexOrThrow(_cursor,
              "ownerEligibleForReferralEntry")
          val _cursorIndexOfQrLink: Int = getColumnIndexOrThrow(_cursor, "qrLink")
          val _cursorIndexOfQrOverlayUrl: Int = getColumnIndexOrThrow(_cursor, "qrOverlayUrl")
          val _cursorIndexOfTwitterMessage: Int = getColumnIndexOrThrow(_cursor, "twitterMessage")
          val _cursorIndexOfShareSubject: Int = getColumnIndexOrThrow(_cursor, "shareSubject")
          val _cursorIndexOfShareMessage: Int = getColumnIndexOrThrow(_cursor, "shareMessage")
          val _cursorIndexOfEmailSubject: Int = getColumnIndexOrThrow(_cursor, "emailSubject")
          val _cursorIndexOfEmailMessage: Int = getColumnIndexOrThrow(_cursor, "emailMessage")
          val _cursorIndexOfTextMessage: Int = getColumnIndexOrThrow(_cursor, "textMessage")
          val _result: LocalInviteFriendsPageData?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTextElements: List<TextElement>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfTextElements)
            // Building the type as List<TextElement> makes Moshi decode the column into
            // TextElement objects rather than generic maps.
            val _textElementsType = Types.newParameterizedType(List::class.java, TextElement::class.java)
            _tmpTextElements = Moshi.Builder().build()
                .adapter<List<TextElement>>(_textElementsType, Util.NO_ANNOTATIONS, null)
                .fromJson(_tmp) ?: emptyList<TextElement>()
            val _tmpOwnerEligibleForReferralEntry: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwnerEligibleForReferralEntry)
            // The flag is stored as an integer: 1 maps to true, 0 to false, and any other nonzero
            // value also to true.
            _tmpOwnerEligibleForReferralEntry = _tmp_1 != 0
            val _tmpQrLink: String
            _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink)
            val _tmpQrOverlayUrl: String
            _tmpQrOverlayUrl = _cursor.getString(_cursorIndexOfQrOverlayUrl)
            val _tmpTwitterMessage: String
            _tmpTwitterMessage = _cursor.getString(_cursorIndexOfTwitterMessage)
            val _tmpShareSubject: String
            _tmpShareSubject = _cursor.getString(_cursorIndexOfShareSubject)
            val _tmpShareMessage: String
            _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage)
            val _tmpEmailSubject: String
            _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject)
            val _tmpEmailMessage: String
            _tmpEmailMessage = _cursor.getString(_cursorIndexOfEmailMessage)
            val _tmpTextMessage: String
            _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage)
            _result = LocalInviteFriendsPageData(_tmpId, _tmpTextElements,
                _tmpOwnerEligibleForReferralEntry, _tmpQrLink, _tmpQrOverlayUrl, _tmpTwitterMessage,
                _tmpShareSubject, _tmpShareMessage, _tmpEmailSubject, _tmpEmailMessage,
                _tmpTextMessage)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the statement here means this query object serves
          // this single load only.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override fun observePage(): Flow<LocalInviteFriendsPageData?> {
    val _sql: String = "SELECT * FROM invite_friends_page LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Room reruns the callable and emits a new value each time invite_friends_page is invalidated
    // by a write, emitting null whenever the table is empty at that moment.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("invite_friends_page"), object :
        Callable<LocalInviteFriendsPageData?> {
      public override fun call(): LocalInviteFriendsPageData? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTextElements: Int = getColumnIndexOrThrow(_cursor, "textElements")
          val _cursorIndexOfOwnerEligibleForReferralEntry: Int = getColumnIndexOrThrow(_cursor,
              "ownerEligibleForReferralEntry")
          val _cursorIndexOfQrLink: Int = getColumnIndexOrThrow(_cursor, "qrLink")
          val _cursorIndexOfQrOverlayUrl: Int = getColumnIndexOrThrow(_cursor, "qrOverlayUrl")
          val _cursorIndexOfTwitterMessage: Int = getColumnIndexOrThrow(_cursor, "twitterMessage")
          val _cursorIndexOfShareSubject: Int = getColumnIndexOrThrow(_cursor, "shareSubject")
          val _cursorIndexOfShareMessage: Int = getColumnIndexOrThrow(_cursor, "shareMessage")
          val _cursorIndexOfEmailSubject: Int = getColumnIndexOrThrow(_cursor, "emailSubject")
          val _cursorIndexOfEmailMessage: Int = getColumnIndexOrThrow(_cursor, "emailMessage")
          val _cursorIndexOfTextMessage: Int = getColumnIndexOrThrow(_cursor, "textMessage")
          val _result: LocalInviteFriendsPageData?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTextElements: List<TextElement>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfTextElements)
            val _textElementsType = Types.newParameterizedType(List::class.java, TextElement::class.java)
            _tmpTextElements = Moshi.Builder().build()
                .adapter<List<TextElement>>(_textElementsType, Util.NO_ANNOTATIONS, null)
                .fromJson(_tmp) ?: emptyList<TextElement>()
            val _tmpOwnerEligibleForReferralEntry: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwnerEligibleForReferralEntry)
            _tmpOwnerEligibleForReferralEntry = _tmp_1 != 0
            val _tmpQrLink: String
            _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink)
            val _tmpQrOverlayUrl: String
            _tmpQrOverlayUrl = _cursor.getString(_cursorIndexOfQrOverlayUrl)
            val _tmpTwitterMessage: String
            _tmpTwitterMessage = _cursor.getString(_cursorIndexOfTwitterMessage)
            val _tmpShareSubject: String
            _tmpShareSubject = _cursor.getString(_cursorIndexOfShareSubject)
            val _tmpShareMessage: String
            _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage)
            val _tmpEmailSubject: String
            _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject)
            val _tmpEmailMessage: String
            _tmpEmailMessage = _cursor.getString(_cursorIndexOfEmailMessage)
            val _tmpTextMessage: String
            _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage)
            _result = LocalInviteFriendsPageData(_tmpId, _tmpTextElements,
                _tmpOwnerEligibleForReferralEntry, _tmpQrLink, _tmpQrOverlayUrl, _tmpTwitterMessage,
                _tmpShareSubject, _tmpShareMessage, _tmpEmailSubject, _tmpEmailMessage,
                _tmpTextMessage)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is reused for every emission, so it is released only when the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
