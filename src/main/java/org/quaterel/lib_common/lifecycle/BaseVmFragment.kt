/*
 * Fragment base that holds a ViewBinding from onCreateView until onDestroyView and runs initView,
 * initData and initListener once the view is created. Resume and pause are tracked as visibility,
 * and lazyLoad runs on the first resume after the view exists.
 */
package org.quaterel.lib_common.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import helper.inflateFragment

abstract class BaseVmFragment<VB : ViewBinding> : Fragment() {

    protected var isViewCreated = false
    private var _binding: VB? = null
    protected val binding: VB
        get() = _binding!!
    private var isVisibleToUser = false
    private var needsLazyLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateFragment(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true

        initView()
        initData()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initView();

    protected open fun initListener() {}

    protected open fun initData() {}

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    protected open fun onInvisible() {
        isVisibleToUser = false
    }

    protected open fun onVisible() {
        isVisibleToUser = true
        // needsLazyLoad is never reset, so lazyLoad runs at most once per fragment instance, even
        // after the view is recreated.
        if (isViewCreated && needsLazyLoad) {
            lazyLoad()
            needsLazyLoad = false
        }
    }

    protected open fun lazyLoad() {

    }


}
