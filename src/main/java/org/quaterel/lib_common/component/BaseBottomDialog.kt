/*
 * Bottom sheet base that inflates a data binding for the subclass, runs initView once the view
 * exists, and fires onFirstVisible a single time when the sheet is first shown and its parent
 * fragment, if any, counts as visible. onHiddenChanged keeps a visibility flag in step with hidden
 * changes through onVisible and onInvisible. The binding is released in onDestroyView, so it is
 * only valid between onCreateView and that call.
 */
package org.quaterel.lib_common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import helper.inflateBinding

abstract class BaseBottomDialog<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB
        get() = _binding!!

    private var _binding: VB? = null

    private var lazyInit = true                      // 是否是第一次加载
    private var isVisibleToUser = false              // 对用户是否可见
    private var isViewCreated = false                // view 是否创建完毕

    /**
     * 子类 初始化视图，设置监听
     */
    protected abstract fun initView()

    /**
     * 第一次见时调用（懒加载）
     */
    protected open fun onFirstVisible() {}

    protected open fun onVisible() {
        isVisibleToUser = true

        // lazyInit is shared with onViewCreated, so whichever path fires first runs onFirstVisible
        // and the other skips it.
        if (lazyInit) {
            onFirstVisible()
            lazyInit = false
        }
    }

    protected open fun onInvisible() {
        isVisibleToUser = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateBinding(this, inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * dialog显示/隐藏切换时调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        var parentInvisible = false
        if (parentFragment != null) {
            parentInvisible = !requireParentFragment().userVisibleHint
        }

        if (isViewCreated) {
            if (!hidden && !parentInvisible) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 视图初始化完成时调用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isViewCreated = true
        initView()

        var parentInvisible = false
        if (parentFragment != null) {
            // The parent counts as invisible here only when it is not hidden but its user-visible
            // hint is false.
            parentInvisible = !requireParentFragment().isHidden && !requireParentFragment().userVisibleHint
        }

        if ((!isHidden && userVisibleHint) && lazyInit && !parentInvisible) {
            onFirstVisible()
            lazyInit = false
        }
    }
}
