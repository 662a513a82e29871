/*
 * Converts a nullable RemoteSettingsConfig to and from a byte buffer. A leading flag byte marks
 * null (0) or present (1). After it come the collection name as a 4-byte byte count plus UTF-8
 * bytes, then bucket name and server URL through StringCodec, then an optional server variant
 * written as a flag byte and an Int tag from 1 to 4. read consumes fields in exactly the order
 * write emits them, and allocationSize gives an upper bound on the bytes write produces.
 */
package app.bridge2

import app.remote.settings.RemoteSettingsConfig
import app.remote.settings.ServerConfig
import app.remote.settings.StringCodec
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object FeatureConfigExtraDefConverter : FfiConverter<RemoteSettingsConfig?> {
    override fun write(value: RemoteSettingsConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            val collectionNameBytes = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(value.collectionName))
            }
            // The prefix is the encoded byte count, not the character count: "é" is one char but
            // two UTF-8 bytes, so read must get 2 here to consume the right amount.
            buf.putInt(collectionNameBytes.limit())
            buf.put(collectionNameBytes)
            StringCodec.writeNullableString(value.bucketName, buf)
            StringCodec.writeNullableString(value.serverUrl, buf)
            val server = value.server
            if (server == null) {
                buf.put(0)
            } else {
                buf.put(1)
                when (server) {
                    is ServerConfig.Primary -> buf.putInt(1)
                    is ServerConfig.Secondary -> buf.putInt(2)
                    is ServerConfig.Tertiary -> buf.putInt(3)
                    is ServerConfig.Custom -> {
                        buf.putInt(4)
                        val customBytes = Charsets.UTF_8.newEncoder().run {
                            onMalformedInput(CodingErrorAction.REPORT)
                            encode(CharBuffer.wrap(server.value))
                        }
                        buf.putInt(customBytes.limit())
                        buf.put(customBytes)
                    }
                }
            }
        }
    }

    override fun allocationSize(value: RemoteSettingsConfig?): Long {
        if (value == null) {
            return 1L
        } else {
            // Three bytes are reserved per UTF-16 char, the most UTF-8 needs for one. For "abc"
            // this gives 4 + 9 = 13, though write puts only 7.
            val totalCollectionNameSize = 4L + value.collectionName.length.toLong() * 3L
            // One flag byte always, plus a length prefix and a worst-case payload only when the
            // string is present; read expects this flag-then-length layout for both nullable
            // strings.
            val totalBucketNameSize = 1L + (if (value.bucketName == null) 0L else (value.bucketName.length.toLong() * 3L) + 4L)
            val totalServerUrlSize = 1L + (if (value.serverUrl == null) 0L else (value.serverUrl.length.toLong() * 3L) + 4L)
            val server = value.server
            // Tag-only variants need the flag plus a 4-byte tag, 5 bytes. A Custom value "x"
            // reserves 1 + 4 + 4 + 3 = 12.
            val totalServerConfigSize = 1L + (if (server == null) 0L else when (server) {
                is ServerConfig.Custom -> 4L + 4L + server.value.length.toLong() * 3L
                else -> 4L
            })
            // The leading 1 is the outer presence flag. For collection name "ab" with every other
            // field null: 1 + 10 + 1 + 1 + 1 = 14.
            return 1L + totalCollectionNameSize + totalBucketNameSize + totalServerUrlSize + totalServerConfigSize
        }
    }

    override fun read(buf: ByteBuffer): RemoteSettingsConfig? {
        val index = buf.get()
        return if (index == 0.toByte()) {
            null
        } else {
            val collectionName = ByteArray(buf.getInt()).let { bytes ->
                buf.get(bytes)
                String(bytes, Charsets.UTF_8)
            }
            val bucketName = if (buf.get() == 0.toByte()) null else ByteArray(buf.getInt()).let { bytes ->
                buf.get(bytes)
                String(bytes, Charsets.UTF_8)
            }
            val serverUrl = if (buf.get() == 0.toByte()) null else ByteArray(buf.getInt()).let { bytes ->
                buf.get(bytes)
                String(bytes, Charsets.UTF_8)
            }
            // Tags must match those write uses; any other value throws instead of producing a
            // config.
            val severConfig = if (buf.get() == 0.toByte()) null else when (buf.getInt()) {
                1 -> ServerConfig.Primary
                2 -> ServerConfig.Secondary
                3 -> ServerConfig.Tertiary
                4 -> ServerConfig.Custom(ByteArray(buf.getInt()).let { bytes ->
                    buf.get(bytes)
                    String(bytes, Charsets.UTF_8)
                })
                else -> throw RuntimeException("invalid enum value, something is very wrong!!")
            }
            RemoteSettingsConfig(collectionName, bucketName, serverUrl, severConfig)
        }
    }
}
