/*
 * Opens one Room database, named lanlevan-db, when the module is constructed and exposes that
 * database and two DAOs from it as singleton bindings. The providers only read the field the
 * constructor set, so all three come from one database object.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.data.dao.RewardsGroupDao;
import com.lanlevan.lanlevan.data.dao.ShoppingListDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule {

    private DatabaseHelper databaseHelper;

    public DatabaseModule(Application application) {
        // The database is built eagerly, before any injection. Queries may run on the main thread,
        // and a schema version change with no migration drops and recreates the tables, so stored
        // rows are lost.
        databaseHelper = Room.databaseBuilder(application, DatabaseHelper.class,
                "lanlevan-db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    ShoppingListDao providesShoppingListDao() {
        return databaseHelper.shoppingListDao();
    }

    @Provides
    @Singleton
    RewardsGroupDao providesRewardsGroupDao() {
        return databaseHelper.rewardsGroupDao();
    }

    @Provides
    @Singleton
    DatabaseHelper providesDatabaseHelper() {
        return databaseHelper;
    }
}
