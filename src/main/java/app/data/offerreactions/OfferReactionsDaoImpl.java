/*
 * Room-backed implementation: it prepares a select-all statement over offer_reactions and hands
 * it, wrapped in OfferReactionsQuery, to CoroutinesRoom.createFlow, which runs the query inside a
 * transaction and re-emits when that table changes.
 */
package app.data.offerreactions;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class OfferReactionsDaoImpl implements OfferReactionsDao {
  public final RoomDatabase database;

  public OfferReactionsDaoImpl(@NonNull final DatabaseHelper database) {
    this.database = database;
  }

  @Override
  public final Flow observeOfferReactions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offer_reactions", 0);
    return CoroutinesRoom.createFlow(database, true, new String[] {"offer_reactions"}, new OfferReactionsQuery(this, _statement));
  }

}
