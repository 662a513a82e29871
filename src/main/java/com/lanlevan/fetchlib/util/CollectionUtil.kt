package com.lanlevan.fetchlib.util

import android.os.Bundle

/** Execute the `notNull` block for each item if the collection is not null and not empty. Otherwise, execute the `ifNull` block */
inline fun <T> Collection<T>?.forEachOrEmpty(notNull: (T) -> Unit, ifNull: () -> Unit) {
	// A null and an empty collection are treated the same: ifNull runs once and notNull never
	// runs.
	if (this != null && this.isNotEmpty()) {
		for (item in this) {
			notNull(item)
		}
	} else {
		ifNull()
	}
}

/** Execute the `notNull` block for each item if the array is not null and not empty. Otherwise, execute the `ifNull` block */
inline fun <T> Array<T>?.forEachOrEmpty(notNull: (T) -> Unit, ifNull: () -> Unit) {
	// Same rule as the collection version: null or zero-length arrays run only ifNull.
	if (this != null && this.isNotEmpty()) {
		for (item in this) {
			notNull(item)
		}
	} else {
		ifNull()
	}
}

/** Constructs a new bundle and applies `func` to it */
inline fun newBundle(func: (Bundle) -> Unit): Bundle {
	// The block fills the bundle in place before it is returned, so callers get it already
	// populated.
	val bundle = Bundle()
	func(bundle)
	return bundle
}
