// Stand-in: a renamed library listener type that no artifact holds; app.handlers.FileContentsReader
// only casts to it.
package f8

class b_2
