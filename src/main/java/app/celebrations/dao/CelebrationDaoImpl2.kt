package app.celebrations.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.database.migrations.getMapper
import com.eldatra.celebrations.data.api.models.Celebration
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class CelebrationRoomDao(
	__db: DatabaseHelper,
) : CelebrationDao {
	private val __db: DatabaseHelper

	private val __insertAdapterOfCelebration: EntityInsertionAdapter<Celebration>

	private val __deleteAdapterOfCelebration: EntityDeletionOrUpdateAdapter<Celebration>

	/**
	 * These two statements are built and then dropped without being stored; only their
	 * construction runs here.
	 */
	init {
		this.__db = __db
		this.__insertAdapterOfCelebration = CelebrationInsertAdapter(__db)
		this.__deleteAdapterOfCelebration = CelebrationDeleteAdapter(__db)
		DeleteCelebrationsStatement(__db)
		ResetCelebrationsStatement(__db)
	}

	public override suspend fun upsertCelebration(celebration: Celebration) {
		// The true flag runs this inside a transaction, and the explicit begin and end here nest
		// within it.
		return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					__insertAdapterOfCelebration.insert(celebration)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		})
	}

	public override suspend fun deleteCelebration(celebration: Celebration) {
		return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					__deleteAdapterOfCelebration.handle(celebration)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		})
	}

	/**
	 * The flow re-queries whenever the Celebration table changes, and each emission holds the
	 * whole table.
	 */
	public override fun observeCelebrations(): Flow<List<Celebration>> {
		val _sql: String = "SELECT * FROM Celebration"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		return CoroutinesRoom.createFlow(__db, true, arrayOf("Celebration"), object : Callable<List<Celebration>> {
			public override fun call(): List<Celebration> {
				// The cursor is closed in finally, so a parse error on any row still frees it.
				val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
				try {
					// Columns are looked up by name, so a renamed column throws here rather than
					// reading the wrong field.
					val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
					val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
					val _cursorIndexOfCtaText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText")
					val _cursorIndexOfCtaUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl")
					val _cursorIndexOfViewTypes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTypes")
					val _cursorIndexOfCtaUrlList: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrlList")
					val _cursorIndexOfBusinessProducts: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "businessProducts")
					val _cursorIndexOfMarkets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "markets")
					val _result: MutableList<Celebration> = mutableListOf<Celebration>()
					while (_cursor.moveToNext()) {
						val _item: Celebration
						val _tmpId: String
						_tmpId = _cursor.getString(_cursorIndexOfId)
						val _tmpTitle: String
						_tmpTitle = _cursor.getString(_cursorIndexOfTitle)
						val _tmpContent: String
						_tmpContent = _cursor.getString(_cursorIndexOfContent)
						// ctaText and ctaUrl are the only nullable columns; the other string reads
						// expect non-null values.
						val _tmpCtaText: String?
						if (_cursor.isNull(_cursorIndexOfCtaText)) {
							_tmpCtaText = null
						} else {
							_tmpCtaText = _cursor.getString(_cursorIndexOfCtaText)
						}
						val _tmpCtaUrl: String?
						if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
							_tmpCtaUrl = null
						} else {
							_tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl)
						}
						val _tmpViewTypes: List<ViewType>
						val _raw: String
						_raw = _cursor.getString(_cursorIndexOfViewTypes)
						// A fresh Moshi adapter is built for every row, not once per query.
						val _tmp: JsonAdapter<List<ViewType>>? = getMapper().build().adapter<List<ViewType>>(Types.newParameterizedType(List::class.java, ViewType::class.java))
						if (_tmp == null) {
							throw IllegalStateException("Moshi JsonAdapter  was null")
						} else {
							val _parsedValue: List<ViewType>? = _tmp.fromJson(_raw)
							// A stored JSON literal null in viewTypes fails the whole query rather
							// than yielding an empty list.
							if (_parsedValue == null) {
								throw IllegalStateException("Fetched a null value from a non-null column `viewTypes` in Celebration.")
							} else {
								_tmpViewTypes = _parsedValue
							}
						}
						val _tmpCtaUrlList: List<Pair<String, String>>
						// The list columns go through Converters, so their storage format is
						// defined there, not here.
						_tmpCtaUrlList = Converters.toCtaUrlList(_cursor.getString(_cursorIndexOfCtaUrlList))
						val _tmpBusinessProducts: List<DeliveryService>
						_tmpBusinessProducts = Converters.toBusinessProduct(_cursor.getString(_cursorIndexOfBusinessProducts))
						val _tmpMarkets: List<Market>
						_tmpMarkets = Converters.toMarket(_cursor.getString(_cursorIndexOfMarkets))
						_item = Celebration(_tmpId,_tmpTitle,_tmpContent,_tmpCtaText,_tmpCtaUrl,_tmpViewTypes,_tmpCtaUrlList,_tmpBusinessProducts,_tmpMarkets)
						_result.add(_item)
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			// The pooled query is released only when this callable is garbage collected, because
			// the flow may run it many times.
			protected fun finalize() {
				_statement.release()
			}
		})
	}

	public override suspend fun getCelebration(id: String): Celebration? {
		val _sql: String = "SELECT * FROM Celebration WHERE id = ?"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
		// Argument indices in SQLite start at 1.
		var _argIndex: Int = 1
		_statement.bindString(_argIndex, id)
		// Cancelling the calling coroutine signals this query so it can stop early.
		val _cancellationSignal: CancellationSignal? = CancellationSignal()
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Celebration?> {
			public override fun call(): Celebration? {
				val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
				try {
					val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
					val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
					val _cursorIndexOfCtaText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText")
					val _cursorIndexOfCtaUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl")
					val _cursorIndexOfViewTypes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTypes")
					val _cursorIndexOfCtaUrlList: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrlList")
					val _cursorIndexOfBusinessProducts: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "businessProducts")
					val _cursorIndexOfMarkets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "markets")
					val _result: Celebration?
					if (_cursor.moveToFirst()) {
						val _tmpId: String
						_tmpId = _cursor.getString(_cursorIndexOfId)
						val _tmpTitle: String
						_tmpTitle = _cursor.getString(_cursorIndexOfTitle)
						val _tmpContent: String
						_tmpContent = _cursor.getString(_cursorIndexOfContent)
						val _tmpCtaText: String?
						if (_cursor.isNull(_cursorIndexOfCtaText)) {
							_tmpCtaText = null
						} else {
							_tmpCtaText = _cursor.getString(_cursorIndexOfCtaText)
						}
						val _tmpCtaUrl: String?
						if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
							_tmpCtaUrl = null
						} else {
							_tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl)
						}
						val _tmpViewTypes: List<ViewType>
						val _raw: String
						_raw = _cursor.getString(_cursorIndexOfViewTypes)
						val _tmp: JsonAdapter<List<ViewType>>? = getMapper().build().adapter<List<ViewType>>(Types.newParameterizedType(List::class.java, ViewType::class.java))
						if (_tmp == null) {
							throw IllegalStateException("Moshi JsonAdapter  was null")
						} else {
							val _parsedValue: List<ViewType>? = _tmp.fromJson(_raw)
							if (_parsedValue == null) {
								throw IllegalStateException("Fetched a null value from a non-null column `viewTypes` in Celebration.")
							} else {
								_tmpViewTypes = _parsedValue
							}
						}
						val _tmpCtaUrlList: List<Pair<String, String>>
						_tmpCtaUrlList = Converters.toCtaUrlList(_cursor.getString(_cursorIndexOfCtaUrlList))
						val _tmpBusinessProducts: List<DeliveryService>
						_tmpBusinessProducts = Converters.toBusinessProduct(_cursor.getString(_cursorIndexOfBusinessProducts))
						val _tmpMarkets: List<Market>
						_tmpMarkets = Converters.toMarket(_cursor.getString(_cursorIndexOfMarkets))
						_result = Celebration(_tmpId,_tmpTitle,_tmpContent,_tmpCtaText,_tmpCtaUrl,_tmpViewTypes,_tmpCtaUrlList,_tmpBusinessProducts,_tmpMarkets)
					} else {
						_result = null
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * Despite its name, this only reads every Celebration and writes nothing.
	 */
	public override suspend fun insertCelebrations(): List<Celebration> {
		val _sql: String = "SELECT * FROM Celebration"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		var _cancellationSignal: CancellationSignal? = CancellationSignal()
		return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<Celebration>> {
			public override fun call(): List<Celebration> {
				// The true argument here is the only difference from observeCelebrations, which
				// passes false for the same read.
				val _cursor: Cursor = DBUtil.query(__db, _statement, true, null)
				try {
					val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
					val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
					val _cursorIndexOfCtaText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText")
					val _cursorIndexOfCtaUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl")
					val _cursorIndexOfViewTypes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTypes")
					val _cursorIndexOfCtaUrlList: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrlList")
					val _cursorIndexOfBusinessProducts: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "businessProducts")
					val _cursorIndexOfMarkets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "markets")
					val _result: MutableList<Celebration> = mutableListOf<Celebration>()
					while (_cursor.moveToNext()) {
						val _item: Celebration
						val _tmpId: String
						_tmpId = _cursor.getString(_cursorIndexOfId)
						val _tmpTitle: String
						_tmpTitle = _cursor.getString(_cursorIndexOfTitle)
						val _tmpContent: String
						_tmpContent = _cursor.getString(_cursorIndexOfContent)
						val _tmpCtaText: String?
						if (_cursor.isNull(_cursorIndexOfCtaText)) {
							_tmpCtaText = null
						} else {
							_tmpCtaText = _cursor.getString(_cursorIndexOfCtaText)
						}
						val _tmpCtaUrl: String?
						if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
							_tmpCtaUrl = null
						} else {
							_tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl)
						}
						val _tmpViewTypes: List<ViewType>
						val _raw: String
						_raw = _cursor.getString(_cursorIndexOfViewTypes)
						val _tmp: JsonAdapter<List<ViewType>>? = getMapper().build().adapter<List<ViewType>>(Types.newParameterizedType(List::class.java, ViewType::class.java))
						if (_tmp == null) {
							throw IllegalStateException("Moshi JsonAdapter  was null")
						} else {
							val _parsedValue: List<ViewType>? = _tmp.fromJson(_raw)
							if (_parsedValue == null) {
								throw IllegalStateException("Fetched a null value from a non-null column `viewTypes` in Celebration.")
							} else {
								_tmpViewTypes = _parsedValue
							}
						}
						val _tmpCtaUrlList: List<Pair<String, String>>
						_tmpCtaUrlList = Converters.toCtaUrlList(_cursor.getString(_cursorIndexOfCtaUrlList))
						val _tmpBusinessProducts: List<DeliveryService>
						_tmpBusinessProducts = Converters.toBusinessProduct(_cursor.getString(_cursorIndexOfBusinessProducts))
						val _tmpMarkets: List<Market>
						_tmpMarkets = Converters.toMarket(_cursor.getString(_cursorIndexOfMarkets))
						_item = Celebration(_tmpId,_tmpTitle,_tmpContent,_tmpCtaText,_tmpCtaUrl,_tmpViewTypes,_tmpCtaUrlList,_tmpBusinessProducts,_tmpMarkets)
						_result.add(_item)
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}
}
