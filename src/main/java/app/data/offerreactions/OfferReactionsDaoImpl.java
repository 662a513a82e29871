package app.data.offerreactions;

import a71.s1_2;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import app.db.room.g_2;
import app.db.room.u_2;
import app.db.room.y_2;

public final class OfferReactionsDaoImpl implements OfferReactionsDao {
  public final u_2 database;

  public OfferReactionsDaoImpl(@NonNull final DatabaseHelper database) {
    this.database = database;
  }

  @Override
  public final s1_2 observeOfferReactions() {
    // The zero means the statement has no bound arguments.
    final y_2 _statement = y_2.c(0, "SELECT * FROM offer_reactions");
    // The true flag and the table name tie this to offer_reactions, so the query runs again after
    // each change to that table.
    return g_2.a(database, true, new String[] {"offer_reactions"}, new OfferReactionsQuery(this, _statement));
  }

}
