package app.diagnostics

import java.util.zip.Deflater

/**
 * Returns [input] compressed with DEFLATE using the preset [dictionary].
 *
 * @param input The data to compress
 * @param dictionary The preset dictionary for the deflater
 */
fun deflateWithDictionary(input: ByteArray, dictionary: ByteArray): ByteArray {
  // Output is read in 1024-byte chunks; a chunk shorter than the buffer ends the loop.
  val buffer = ByteArray(1024)
  val output = mutableListOf<Byte>()
  val deflater =
    Deflater().also {
      // The dictionary must be set before deflating, and the same dictionary is needed to inflate
      // the result.
      it.setDictionary(dictionary)
      it.setInput(input)
    }
  while (!deflater.finished()) {
    val compressedDataLength = deflater.deflate(buffer)
    output.addAll(buffer.copyOf(compressedDataLength).asList())
    if (compressedDataLength < buffer.size) {
      deflater.finish()
    }
  }
  deflater.finish()
  // Releases the deflater's native memory; the instance cannot be used afterwards.
  deflater.end()
  return output.toByteArray()
}
