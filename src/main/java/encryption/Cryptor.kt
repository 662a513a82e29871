/*
 * Encrypts and decrypts strings with a symmetric cipher whose key and IV both come from the bytes
 * of a caller-supplied key string. encrypt and decrypt each get a cipher whose transformation name
 * comes from StringDecoder. They init it with buildKey's key and an IV of the key's first 8 bytes,
 * then Base64-encode or Base64-decode with NO_WRAP. Any failure goes to the ErrorReporter and
 * gives a null result.
 */
package encryption

import android.util.Base64
import app.infra.ErrorReporter
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.coroutines2.decodeTrimmedUtf8

class Cryptor(
    val errorHandlingUtils: ErrorReporter
)  {
    /**
     * Takes the first length bytes as key material; encrypt and decrypt pass the full key size, so
     * the whole key string is used. A reported exception yields null.
     */
    private fun buildKey(length: Int, bytes: ByteArray): SecretKeySpec? {
        var key: SecretKeySpec? = null
        try {
            key = SecretKeySpec(
                bytes.copyOfRange(
                    0, length
                ),
                StringDecoder.decode("q=@H7:D9")
            )
        } catch (e: NoSuchAlgorithmException) {
            errorHandlingUtils.reportError(e, null)
        } catch (e: InvalidKeySpecException) {
            errorHandlingUtils.reportError(e, null)
        }
        return key
    }

    fun keyFromString(key: String): SecretKeySpec? {
        var keyToReturn: SecretKeySpec? = null
        try {
            keyToReturn = SecretKeySpec(
                key.toByteArray(),
                StringDecoder.decode("q=@H7:D9")
            )
        } catch (e: NoSuchAlgorithmException) {
            errorHandlingUtils.reportError(e, null)
        } catch (e: InvalidKeySpecException) {
            errorHandlingUtils.reportError(e, null)
        }
        return keyToReturn
    }

    /**
     * Empty input gives an empty result without touching the cipher. Otherwise the input is
     * Base64-decoded before doFinal. A key shorter than 8 bytes makes the IV slice throw, which is
     * reported and returns null.
     */
    fun decrypt(input: String, key: String): String? {
        return try {
            val inputMessage = input.toByteArray()
            val keyFactory = key.toByteArray()

            var decrypted: ByteArray?

            if (!Arrays.equals(inputMessage, byteArrayOf())) {
                val length = keyFactory.size
                val dcipher: Cipher? = Cipher.getInstance(StringDecoder.decode("q{~(ux\$w^rqr^!zr\$d!255:?8"))
                dcipher?.init(
                    Cipher.DECRYPT_MODE,
                    buildKey(length, keyFactory),
                    IvParameterSpec(keyFactory.copyOfRange(0, 8))
                )
                decrypted = dcipher?.doFinal(
                    Base64.decode(
                        inputMessage,
                        Base64.NO_WRAP
                    )
                )
            } else {
                decrypted = byteArrayOf()
            }
            decrypted?.let { it.decodeTrimmedUtf8() }
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
            null
        }
    }

    /**
     * Mirrors decrypt: empty input comes back unchanged, while non-empty input is encrypted and
     * Base64-encoded by encryptBytes and then turned back into a string.
     */
    fun encrypt(input: String, key: String): String? {
        return try {
            var inputMessage = input.toByteArray()
            val keyFactory = key.toByteArray()
            if (!Arrays.equals(inputMessage, byteArrayOf())) {
                val length = keyFactory.size
                val ecipher: Cipher? = Cipher.getInstance(StringDecoder.decode("q{~(ux\$w^rqr^!zr\$d!255:?8"))
                ecipher?.init(
                    Cipher.ENCRYPT_MODE,
                    buildKey(length, keyFactory),
                    IvParameterSpec(keyFactory.copyOfRange(0, 8))
                )
                inputMessage = encryptBytes(inputMessage, ecipher)
            }
            inputMessage.decodeTrimmedUtf8()
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
            null
        }
    }

    companion object {
        /**
         * Flag 2 is Base64.NO_WRAP, so the output has no line breaks, matching the flag decrypt
         * uses to decode.
         */
        fun encryptBytes(input: ByteArray, cipher: Cipher?): ByteArray {
            return Base64.encode(cipher?.doFinal(input), 2)
        }
    }

    // Rotates each printable ASCII character within the 94-character range; spaces are kept, other characters dropped.
    object StringDecoder {
        /**
         * Worked example: '!' (code 33) becomes (33 + 14) % 94 + 33 = 80, which is 'P'.
         */
        fun decode(input: String): String {
            var result = ""
            val base = 14
            for (char in input) {
                result +=
                    if (char.code in 33..126) { // ! to ~
                        ((char.code + base) % 94 + 33).toChar()
                    } else if (char.code == 32){ // space
                        " "
                    }
                    else continue
            }
            return result
        }

    }

}
