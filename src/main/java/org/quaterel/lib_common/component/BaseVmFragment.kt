/*
 * Fragment base that inflates a data binding, then on view creation calls initView, initData and
 * onViewReady in that order. Resume and pause become onFragmentResume and onFragmentPause only
 * while the fragment is visible; when it is not, the check is retried once in a message posted to
 * the view. The first onFragmentResume after the view exists triggers onLazyLoad, and one lazily
 * created TransparentDialog serves as the progress indicator.
 */
package org.quaterel.lib_common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import helper.inflateBinding

abstract class BaseVmFragment<VB : ViewDataBinding> : Fragment() {
    private var _binding: VB? = null
    protected val binding get() = _binding!!

    private val transparentDialog by lazy { TransparentDialog() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateBinding(this, inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onFragmentResume only triggers onLazyLoad once this flag is set.
        viewCreated = true
        initView()
        initData()
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            onFragmentResume()
        } else {
            // The posted check still requires isVisible, so a fragment that stays invisible gets
            // no callback.
            view?.post { callOnResume(this) }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isVisible) {
            onFragmentPause()
        } else {
            view?.post { callOnPause(this) }
        }
    }

    /**
     * 懒加载（延时加载）
     */

    private var visible = false

    private var viewCreated = false

    /**
     * 标识是否是第一次显示
     */
    private var lazyPending = true

    private fun callOnResume(fragment: BaseVmFragment<*>) {
        if (fragment.isVisible) {
            fragment.onFragmentResume()
        }
    }

    private fun callOnPause(fragment: BaseVmFragment<*>) {
        if (fragment.isVisible) {
            fragment.onFragmentPause()
        }
    }


    /**
     * Fragment 可见时调用，首次可见时触发懒加载
     */
    open fun onFragmentResume() {
        visible = true
        if (viewCreated) {
            if (lazyPending) {
                onLazyLoad()
                // Nothing resets lazyPending to true, so onLazyLoad runs at most once per
                // instance.
                lazyPending = false
            }
        }
    }

    /**
     * 此方法被调用在初始化后，并且一定会被调用
     */
    open fun onViewReady() {}


    open fun onFragmentPause() {
        visible = false
    }

    abstract fun initView()

    /**
     * 初始化数据
     */
    open fun initData() {
    }

    protected fun getDialog(): TransparentDialog {
        return transparentDialog
    }

    protected fun isLazyPending(): Boolean {
        return lazyPending
    }

    /**
     * 当执行了onResume后并且没加载过数据则会调用，可初始化数据。
     */
    open fun onLazyLoad() {}

    fun showDialog() {
        // Each call removes and re-adds the same dialog through its show override.
        getDialog().showProgress(requireFragmentManager())
    }

    fun dismissDialog() {
        if (getDialog().dialog != null && getDialog().dialog!!.isShowing) {
            getDialog().dismiss()
        }
    }
}
