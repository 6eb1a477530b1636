/*
 * Shows a paged notification list with pull-to-refresh and load-more, fed by
 * NotificationViewModel. initView sets up the RecyclerView, adapter and refresh gesture, then
 * subscribes to the view model's page and error LiveData. Refresh and load-more only ask the view
 * model for data; the observers later push pages into the adapter and clear the spinner. A first
 * page replaces the list and asks MainActivity to fetch the unread count again, while later pages
 * are appended.
 */
package org.quaterel.mainbusiness.ui.fragment

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.getStatusBarHeight
import app.util.showToastFromFragment
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R
import org.quaterel.lib_common.component.BaseVmFragment
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.lib_common.utils.anko.setTopPadding
import org.quaterel.mainbusiness.databinding.FragmentNotificationBinding
import org.quaterel.mainbusiness.model.Notification
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.adapter.NotificationAdapter
import org.quaterel.mainbusiness.viewmodel.NotificationViewModel

class NotificationFragment : BaseVmFragment<FragmentNotificationBinding>() {
    /**
     * Unsynchronized lazy, which assumes first access happens on a single thread; the provider
     * scopes the view model to this fragment.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(NotificationViewModel::class.java)
    }
    val adapter by lazy { NotificationAdapter(arrayListOf()) }

    override fun initView() {
        //顶部菜单栏多出了状态栏的高度，增加顶部的padding
        binding.appBar.setTopPadding(context?.getStatusBarHeight() ?: 0)
        binding.rycNotification.layoutManager = LinearLayoutManager(activity)
        binding.refreshNotification.apply {
            setColorSchemeResources(R.color.colorPrimary)
        }
        adapter.apply {
            bindToRecyclerView(binding.rycNotification)
            setOnLoadMoreListener({ viewModel.loadMoreNotifications() },  binding.rycNotification)
        }.let {
            binding.rycNotification.addItemDecoration(
                SimpleDecoration(0,
                    AppContextWrapper.instance.resources.getColor(R.color.divider)))
        }

        binding.refreshNotification.setOnRefreshListener {
            onLazyLoad()
        }
        observeData()
    }

    // 根据懒加载标识决定是否立即加载
    fun loadIfNeeded() {
        if (!isLazyPending()){
            onLazyLoad()
        }
    }


    // 刷新通知列表并显示刷新状态
    override fun onLazyLoad() {
        viewModel.refreshNotifications()
        // The spinner is cleared only by the observers: when a page arrives, when the data is
        // null, or when an error occurs.
        binding.refreshNotification.isRefreshing = true
    }

    private fun observeData()= with(viewModel) {
        getNotificationPages().observe(this@NotificationFragment, { data: PagesData<Notification>? ->
            if (data == null) {
                adapter.loadMoreEnd()
                binding.refreshNotification.isRefreshing = false
                return@observe
            }
            if (data.isFirstPage) {
                adapter.setNewData(data.list)
                binding.refreshNotification.isRefreshing = false
                //刷新获取第一页数据的时候，获取未读消息的数量
                (activity as MainActivity?)?.fetchNotificationCount()
            } else {
                adapter.addData(data.list)
            }
            // The page flags decide the footer: loadMoreEnd stops further loads, while
            // loadMoreComplete lets the next scroll call loadMoreNotifications.
            if (data.isLastPage) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        })
        getErrorLiveData().observe(this@NotificationFragment, {
            it?.message?.run { showToastFromFragment(this) }
            // An error also ends load-more and clears the spinner, the same as null data.
            adapter.loadMoreEnd()
            binding.refreshNotification.isRefreshing = false
        })
    }
}
