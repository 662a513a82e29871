// Stand-in: a renamed library value class that no artifact holds: a named file's bytes, as
// app.handlers.FileContentsReader builds it from the JSON "filename" and "contents".
package nx0

class g_2(val filename: String?, val contents: ByteArray?)
