package app.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.apiHelper.ApiResult

/**
 * The observer is added with observeForever, so it stays attached until one of the removal
 * conditions below is met.
 */
fun <T> LiveData<T>.observeUntilLoaded(observer: Observer<T>) {
            val wrapper = object : Observer<T> {
                override fun onChanged(value: T) {
                    observer.onChanged(value)
                    // For ApiResult values, observation stops on the first non-loading result; other
                    // values stop at the first non-null one.
                    if (value is ApiResult<*>) {
                        if (!value.isLoading()) {
                            this@observeUntilLoaded.removeObserver(this)
                        }
                    } else {
                        if (value != null) {
                            this@observeUntilLoaded.removeObserver(this)
                        }
                    }
                }
            }
            this.observeForever(wrapper)
        }
