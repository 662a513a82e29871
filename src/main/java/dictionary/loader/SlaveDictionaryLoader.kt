/*
 * Reads a tensor file, renames aliased keys and wraps the result in a ModelBundle, then hands that
 * one bundle to every slave through a SlaveFileCallback. When a slave has a url and its rule file
 * is absent, a CardBounceCallback is executed with the url, path and callback; otherwise the
 * callback loads the local path directly. Any read, parse, alias or bundle failure ends the call
 * before any slave is touched.
 */
package dictionary.loader

import app.deeplink.CardBounceCallback
import app.filesync.SlaveFileCallback
import model.store.ModelBundle
import model.store.ModelManager
import model.store.ModelTensor
import org.json.JSONObject
import storage.DictionaryDirectory
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class SlaveDictionaryLoader(private val slaves: List<ModelManager.Slave>) :
    CardBounceCallback.PelmedorDaoDefaultImpls {

    override fun loadFile(file: File) {
        // Each stage yields null on failure and the elvis return drops the whole load, so slaves
        // get a complete bundle or nothing.
        val bundle = file.readDictionary()?.upgrade()?.let { tensors ->
            try {
                ModelBundle(tensors)
            } catch (e: Exception) {
                // A constructor failure is turned into null, which also ends the load through the
                // return below.
                null
            }
        } ?: return

        // Each slave's rule file is name_key_rule in the dictionary directory, e.g. name en and
        // key 3 give en_3_rule.
        slaves.forEach { slave ->
            val path = File(DictionaryDirectory.get(), "${slave.name}_${slave.key}_rule")

            val callback = SlaveFileCallback(slave, bundle)

            val url = slave.url
            // A missing url sends the path to callback.loadFile even when the file does not exist.
            if (url != null && !path.exists()) {
                CardBounceCallback(url, path, callback).execute()
            } else {
                callback.loadFile(path)
            }
        }
    }

    // Layout: 4-byte little-endian header length, a JSON header mapping each
    // tensor name to its shape, then the little-endian float data in sorted name order.
    private fun File.readDictionary(): HashMap<String, ModelTensor>? {
        try {
            val stream: InputStream = FileInputStream(this)
            // The whole file goes into one array sized by available().
            val available = stream.available()
            val input = DataInputStream(stream)
            val bytes = ByteArray(available)
            input.readFully(bytes)
            input.close()
            // Fewer than 4 bytes cannot hold the header length, so the file is rejected.
            if (available < 4) return null
            val lengthBuffer = ByteBuffer.wrap(bytes, 0, 4)
            lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val headerLength = lengthBuffer.int
            // Data starts right after the header: a headerLength of 120 puts the first tensor at
            // byte 124.
            var offset = headerLength + 4
            if (available < offset) return null
            // A negative or oversized length makes this throw, and the catch below returns null.
            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
            val names = header.names()
            val length = names.length()
            val keys = arrayOfNulls<String>(length)
            for (index in 0 until length) {
                keys[index] = names.getString(index)
            }
            // Tensor data is consumed sequentially, so keys must be visited in this sorted order
            // to meet their own bytes.
            keys.sort()
            val tensors = HashMap<String, ModelTensor>()
            for (key in keys) {
                if (key == null) continue
                val shapeJson = header.getJSONArray(key)
                val shape = IntArray(shapeJson.length())
                // count is the product of the shape: [3, 4] gives 12 floats, so 48 bytes; an empty
                // shape gives 1.
                var count = 1
                for (index in shape.indices) {
                    shape[index] = shapeJson.getInt(index)
                    count *= shape[index]
                }
                val byteCount = count * 4
                val end = offset + byteCount
                // A tensor running past the end rejects the whole file instead of returning a
                // partial map.
                if (end > available) return null
                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val tensor = ModelTensor(shape)
                buffer.asFloatBuffer().get(tensor.data, 0, count)
                tensors[key] = tensor
                // Moves to the next tensor's first byte; bytes after the last tensor are ignored.
                offset = end
            }
            return tensors
        } catch (e: Exception) {
            return null
        }
    }

    // Replaces renamed tensor keys; gives up when an alias maps to nothing.
    private fun HashMap<String, ModelTensor>.upgrade(): HashMap<String, ModelTensor>? {
        val renamed = HashMap<String, ModelTensor>()
        val aliases = ModelBundle.keyAliases
        for ((name, tensor) in this) {
            var key = name
            // Unaliased names keep their key; an alias old to new stores the tensor under new.
            if (aliases.containsKey(name)) {
                key = aliases[name] ?: return null
            }
            // If two names end with the same key, the one met later in map iteration order wins.
            renamed[key] = tensor
        }
        return renamed
    }
}
