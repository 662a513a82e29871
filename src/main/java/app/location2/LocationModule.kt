/*
 * Dagger module that supplies a string DAO taken from the database helper and a fused location
 * client built from the given context.
 */
package app.location2

import android.content.Context

import com.lanlevan.lanlevan.data.DatabaseHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import app.language2.UpdatedStringDao

import dagger.Module
import dagger.Provides

@Module
object LocationModule {

  @Provides
  fun provideLocationDao(databaseHelper: DatabaseHelper): UpdatedStringDao =
          databaseHelper.updatedStringDao()

  @Provides
  fun createFusedLocationClient(context: Context): FusedLocationProviderClient {
    return LocationServices.getFusedLocationProviderClient(context)
  }
}
