// Stand-in: a renamed callback holder inside a library that no artifact holds; only the callback
// interface that app.handlers.FileContentsReader implements.
package ox0

class b_2 {
    /** Called with the listener it is handed. */
    interface a_2<T> {
        fun invoke(listener: T)
    }
}
