package app.di2

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides a [MoshiConverterFactory], to be used by [Retrofit] to convert the bodies to and from
 * their corresponding Java and Kotlin classes, according to [Moshi] specs.
 */
object MoshiConverterFactoryProvider {

    /**
     * Builds a fresh Moshi from the given builder on each call, so adapters added to the builder
     * afterwards are not seen by this factory.
     */
    @JvmStatic
    fun createMoshiConverterFactory(moshiBuilder: Moshi.Builder): MoshiConverterFactory {
        // The builder is consumed here; the converter uses only this built instance.
        val moshi: Moshi = moshiBuilder.build()
        return MoshiConverterFactory.create(moshi)
    }
}
