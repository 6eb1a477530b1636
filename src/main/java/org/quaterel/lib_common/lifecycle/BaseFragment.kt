/*
 * MVP layer over BaseVmFragment: the presenter is built by reflection from the subclass's generic
 * arguments while the fragment is constructed, and it is bound to this fragment as its view.
 * onCreate, onPause, onStop and onDestroy are then forwarded to it.
 */
package org.quaterel.lib_common.lifecycle

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import mvp.BasePresenter
import org.quaterel.lib_common.component.TransparentDialog
import app.util.showToastFromFragment

/**
 * Fragment 的 MVP扩展
 *
 * @param VB    ViewBinding
 * @param P    Presenter
 */
abstract class BaseFragment<VB : ViewBinding, P : BasePresenter<*>> : BaseVmFragment<VB>(), IMvpView {

    /**
     * This is built eagerly during construction, so the presenter already exists when onCreate
     * forwards to it.
     */
    val presenter: P = createPresenter().apply {
        setView(this@BaseFragment)
    }
    private val dialogLazy = lazy {
        TransparentDialog()
    }

    /**
     * 沿父类链查找泛型参数中实现了 IPresenter 的类型，并反射创建其实例
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun createPresenter(): P {
        return sequence<Type> {
            var clazz: Class<*>? = this@BaseFragment.javaClass
            while (clazz != null) {
                // The sequence is lazy, so the walk stops at the first match; if there is none it
                // reaches Object, whose null genericSuperclass makes !! throw.
                yield(clazz.genericSuperclass!!)
                clazz = clazz.superclass
            }
        }.filter { it is ParameterizedType }
            .flatMap { (it as ParameterizedType).actualTypeArguments.asSequence() }
            .first { it is Class<*> && IPresenter::class.java.isAssignableFrom(it) }
            .let {
                (it as Class<P>).newInstance()
            }
    }

    open fun showMessage(msg: String) {
        showToastFromFragment(this@BaseFragment, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

}
