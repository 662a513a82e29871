/*
 * A version made of any count of integers, with a fixed current version and a reader that decodes
 * one from a stream.
 */
package app.metadata

import versioning.VersionBase

class Version( vararg numbers : Int ) 
  : VersionBase( *numbers )
{
  companion object {
    @JvmField
    val currentVersion = Version( 1, 0, 7 )

    init {
      // An empty version is constructed once when the class is initialised
      Version()
    }
  }
  
  object Reader {
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun read( stream : java.io.InputStream    ) : Version {
      // Expects a big-endian int count followed by that many ints. A count of zero or less gives
      // an empty version.
      val input = java.io.DataInputStream( stream )
      val ints = (1..input.readInt())
        .map { input.readInt() }
        .toIntArray()

      return Version( *ints )
    }
  }
}
