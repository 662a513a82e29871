/*
 * Converts messages to and from values of T using a Moshi JSON adapter. The factory builds an
 * adapter for the requested type and its JSON qualifier annotations, then wraps it in a converter.
 * The converter parses incoming text or byte messages and encodes outgoing values as text
 * messages. Byte messages are read as UTF-8 after any leading byte order mark is dropped.
 */
package app.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import r01.r_2
import r01.s_2
import r01.t_2
import y01.d_2
import y01.e_2
import java.io.IOException
import java.lang.reflect.Type

internal class MoshiConverter<T : Any> constructor(
    private val delegate: JsonAdapter<T>,
) : e_2<T> {

    @Throws(IOException::class)
    override fun a(message: d_2): T {
        val body = when (message) {
            is d_2.b_2 -> message.a
            is d_2.a_2 -> {
                val source = message.a.toByteString()
                // Only a mark at the very start is removed, so the mark followed by "{}" parses as
                // "{}"; without this step the parser would receive the mark as part of the text.
                val text = if (source.startsWith(UTF8_BOM)) {
                    source.substring(UTF8_BOM.size).utf8()
                } else {
                    source.utf8()
                }
                text
            }
        }
        // A body that parses to JSON null makes the !! throw a NullPointerException instead of
        // returning null.
        return delegate.fromJson(body)!!
    }

    override fun b(value: T): d_2 {
        return d_2.b_2(delegate.toJson(value))
    }

    class MoshiConverterFactory(private val moshi: Moshi) : e_2.a_2 {
        private val config = Config()

        override fun a(type: Type, annotations: Array<Annotation>): e_2<*> {
            // Only annotations whose own class carries @JsonQualifier reach Moshi, so the adapter
            // lookup ignores unrelated annotations.
            val jsonAnnotations = annotations
                .filter { annotation ->
                    val annotationClass = annotation.annotationClass.java

                    annotationClass.isAnnotationPresent(JsonQualifier::class.java)
                }
                .toSet()

            val moshiAdapter: JsonAdapter<Any> = moshi.adapter(type, jsonAnnotations)
            // Each enabled wrapper wraps the adapter built so far, so the last one applied is the
            // outermost.
            var newAdapter: JsonAdapter<Any> = moshiAdapter
            if (config.lenient) {
                newAdapter = s_2(newAdapter)
            }
            if (config.serializeNull) {
                newAdapter = r_2(newAdapter)
            }
            if (config.failOnUnknown) {
                newAdapter = t_2(newAdapter)
            }

            return MoshiConverter(newAdapter)
        }

        internal data class Config(
            val lenient: Boolean = false,
            val serializeNull: Boolean = false,
            val failOnUnknown: Boolean = false,
        )
    }
    companion object {
        init {
            // Builds a default Moshi instance; the result is not kept.
            Moshi.Builder().build()
        }

        private val UTF8_BOM = "EFBBBF".decodeHex()
    }
}
