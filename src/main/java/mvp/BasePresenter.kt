package mvp

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.quaterel.lib_common.lifecycle.IMvpView
import org.quaterel.lib_common.lifecycle.IPresenter

/**
 * Presenter bound to its view by BaseActivity/BaseFragment and following their lifecycle. The
 * subscriptions added with addDispose are disposed in onDestroy.
 */
abstract class BasePresenter<V : IMvpView> : IPresenter<V> {
    private lateinit var boundView: V
    private val disposables = CompositeDisposable()

    @get:JvmName("viewProperty")
    val view: V
        get() = boundView

    fun getView(): V = boundView

    @Suppress("UNCHECKED_CAST")
    fun setView(view: IMvpView) {
        boundView = view as V
    }

    fun addDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {
        disposables.clear()
    }
}
