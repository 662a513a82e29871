// Stand-in: a renamed JSON-transform class inside a library that no artifact holds; only the parser
// interface that app.handlers.FileContentsReader implements.
package y7

class n_2 {
    /** Reads one value of type T from the reader. */
    interface a_2<T> {
        fun b(reader: android.util.JsonReader): T
    }
}
