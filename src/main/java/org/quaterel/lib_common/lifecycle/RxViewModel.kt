/*
 * A ViewModel that collects RxJava disposables and disposes all of them when it is cleared.
 */
package org.quaterel.lib_common.lifecycle

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class RxViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        // clear disposes the current entries but keeps the container usable for later additions.
        disposables.clear()
        super.onCleared()
    }
}
