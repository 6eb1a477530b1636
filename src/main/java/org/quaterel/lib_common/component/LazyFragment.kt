/*
 * Fragment base that defers loadData until the fragment is really visible, driven either by
 * onViewCreated or by setUserVisibleHint, with lazyPending making sure it runs only once per
 * instance. lazyReady marks the span between onViewCreated and onDestroyView, so visibility hints
 * that arrive without a view are ignored. On view creation it calls initView then onViewReady
 * before the visibility check; on view destruction it dismisses the progress dialog and drops the
 * binding.
 */
package org.quaterel.lib_common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import helper.inflateBinding

abstract class LazyFragment<VB : ViewDataBinding> : Fragment() {
    private var _binding: VB? = null
    protected val binding get() = _binding!!
    private val transparentDialog by lazy { TransparentDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateBinding(this, inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        dismissDialog()
        super.onDestroyView()
        _binding = null
        // Later visibility hints are ignored until a new view is created; lazyPending stays false,
        // so loadData is not repeated.
        lazyReady = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onViewReady()

        lazyReady = true
        // True when the fragment is not hidden but its user-visible hint is false; a hidden
        // fragment therefore does not block loading here.
        val notReallyVisible =
            (!this.isHidden && !this.userVisibleHint)
        val parentInvisible =
            (parentFragment != null) && (!requireParentFragment().isHidden && !requireParentFragment().userVisibleHint)
        if (!notReallyVisible && lazyPending && !parentInvisible) {
            loadData()
            lazyPending = false
        }
    }


    private var visible = false

    private var lazyReady = false

    /**
     * Fragment被显示时是否是第一次
     */
    private var lazyPending = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val parentInvisible =
            ((parentFragment) != null) && !requireParentFragment().userVisibleHint
        if (lazyReady) {
            if (isVisibleToUser && !parentInvisible) {
                onFragmentVisible()
            } else {
                onFragmentHidden()
            }
        }
    }

    open fun onFragmentVisible() {
        visible = true

        if (lazyPending) {
            loadData()
            lazyPending = false
        }
    }

    open fun onFragmentHidden() {
        visible = false
    }

    /**
     * 此方法被调用在初始化后，并且一定会被调用
     */
    open fun onViewReady() {}


    abstract fun initView()


    /**
     * 首次可见且没加载过数据时调用，可加载数据。
     */
    abstract fun loadData()

    protected fun getDialog(): TransparentDialog {
        return transparentDialog
    }

    fun dismissDialog() {
        if (getDialog().dialog != null && getDialog().dialog!!.isShowing) {
            getDialog().dismiss()
        }
    }

}
