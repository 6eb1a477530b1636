/*
 * Hosts a tabbed ViewPager2 of management sub-pages with a per-page search box and a channel
 * picker. Channels load lazily from ManageViewModel, and both a successful load and an error build
 * the pager: four tabs when tabType is TAB_TYPE_MODEL_4, two otherwise. Search text is cached per
 * page index in searchTexts, restored when the page changes, pushed to the current sub-page as its
 * keyword, and submitted through the keyboard's search action. Sub-pages are reached by position
 * in childFragmentManager.fragments, so refresh events, sort results and channel choices all rely
 * on that list's order. EventBus registration lasts from onCreateView to onDestroyView.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import app.util.getStatusBarHeight

import delegate.PreferenceDelegate

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.component.BaseVmFragment
import org.quaterel.lib_common.utils.anko.setTopPadding
import org.quaterel.mainbusiness.databinding.FragmentManageBinding
import org.quaterel.mainbusiness.model.ManagerTabTypeModel
import org.quaterel.mainbusiness.model.NewChannels
import org.quaterel.mainbusiness.model.TabType
import org.quaterel.mainbusiness.model.message.EventManagerRefresh
import org.quaterel.mainbusiness.ui.activity.NewsSortActivity
import org.quaterel.mainbusiness.viewmodel.ManageViewModel

class ManageFragment : BaseVmFragment<FragmentManageBinding>(), ChannelDialogFragment.Callback {
    /**
     * Read once when the fragment is constructed; every tab-layout branch below compares it with
     * TAB_TYPE_MODEL_4.
     */
    private var tabType = ManagerTabTypeModel.tabType

    /**
     * Keyed by ViewPager2 page index; get returns null for a page that has never had text typed
     * into it.
     */
    private val searchTexts = SparseArray<String>() // 缓存搜索关键词

    /**
     * Four-tab layout; ManageViewPagerAdapter builds the pages in this same order.
     */
    private val publishedTabTitles = listOf("已发布", "待发布", "我的稿件", "待审核")
    private val myTabTitles = listOf("我的稿件", "待审核")

    /**
     * Lazy, so an adapter is only built when setupPager first assigns it.
     */
    private val pagerAdapter by lazy {
        ManageViewPagerAdapter(this, publishedTabTitles)
    }
    private val pagerAdapterTwo by lazy {
        ManageViewPagerAdapterTwo(this, myTabTitles)
    }

    private val viewModel: ManageViewModel by viewModels<ManageViewModel>()

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment is started.
     */
    private val newsSortLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onNewsSortResult(result)
        }

    companion object {
        /**
         * Persists the selected channel id in preferences, with -1 when nothing has been saved;
         * being in the companion object, it is shared by every instance.
         */
        private val selectedChannelIdProp = PreferenceDelegate(
            AppContextWrapper.instance,
            "selected_channelId",
            -1L
        )
        var currChannelId: Long by selectedChannelIdProp
        /**
         * Flattened channels from all groups, rebuilt on each non-empty load and shared across
         * instances.
         */
        var channelList = ArrayList<NewChannels.MyChannels>()
    }

    /**
     * 描述:初始化
     */
    override fun initView() {
        // Pushes the content below the status bar, or uses 0 when no context is attached.
        binding.llContainer.setTopPadding(context?.getStatusBarHeight() ?: 0)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重复点击我的稿件时滑到顶部
                if (tab.text?.equals("我的稿件")!!) {
                    // The "我的稿件" tab is page 2 in the four-tab layout but page 0 in the two-tab
                    // layout.
                    if (tabType == TabType.TAB_TYPE_MODEL_4) {
                        getSubFragment(2)?.scrollToTop()
                    } else {
                        getSubFragment(0)?.scrollToTop()
                    }
                }
            }
        })

        binding.imgIntoSort.setOnClickListener { openNewsSort(it) }

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabType == TabType.TAB_TYPE_MODEL_4) {
                    // Pages 2 and 3 do not use the channel filter, so the sort and channel
                    // controls are hidden there; in the two-tab layout setupPager hides them
                    // permanently.
                    if (position == 2 || position == 3) {
                        binding.imgIntoSort.visibility = View.GONE
                        binding.tvChannel.visibility = View.GONE
                    } else {
                        binding.imgIntoSort.visibility = View.VISIBLE
                        binding.tvChannel.visibility = View.VISIBLE
                    }
                }
                // 恢复该页面的搜索关键词
                binding.etSearch.setText(searchTexts.get(binding.viewPager2.currentItem))
                // 设置光标始终在文字末尾
                binding.etSearch.text?.apply {
                    // Focus is dropped so that switching pages does not leave the search box being
                    // edited.
                    binding.etSearch.setSelection(this.length)
                    binding.etSearch.clearFocus()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do Nothing
            }
        })

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed by returning true; any other editor action is
                // left to default handling.
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val manager =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        // The keyword is read from the cache rather than the field;
                        // afterTextChanged keeps the two in step.
                        if (manager?.isActive!!) {
                            manager?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                            val manageSubFragment: SubManageBaseFragment? =
                                getSubFragment(binding.viewPager2.currentItem)
                            manageSubFragment?.searchByKeyword(searchTexts.get(binding.viewPager2.currentItem))
                            binding.etSearch.clearFocus()
                        }
                        true
                    }
                    else -> false
                }
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Also fires when onPageSelected restores text; an uncached page gets empty text,
                // so "" is stored and becomes that sub-page's keyword.
                searchTexts.put(binding.viewPager2.currentItem, s.toString())
                getSubFragment(binding.viewPager2.currentItem)?.keyword = s.toString()
            }
        })
    }

    /**
     * Channel loading starts only here, and the channel label becomes clickable at the same time.
     */
    override fun onLazyLoad() {
        viewModel.loadChannels().observe(this) {
            onChannelsLoaded(it as List<NewChannels>?)
        }
        viewModel.getErrorLiveData().observe(this) {
            onLoadError(it as Throwable?)
        }
        binding.tvChannel.setOnClickListener { showChannelDialog() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here and unregistering in onDestroyView means onMessageEvent, which uses
        // binding, only runs while the view exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEvent(message: EventManagerRefresh) {
        // Reloads every page the adapter reports; getSubFragment returns null for pages whose
        // fragment has not been created yet.
        val adapter = binding.viewPager2.adapter
        adapter?.run {
            for (i in 0 until this.itemCount) {
                getSubFragment(i)?.reloadData()
            }
        }
    }

    private fun setupPager() {
        // The four-tab adapter is reassigned on every call, while the two-tab adapter is only set
        // when no adapter exists.
        if (tabType == TabType.TAB_TYPE_MODEL_4) {
            binding.viewPager2.adapter = pagerAdapter
        } else {
            if (binding.viewPager2.adapter == null) {
                binding.viewPager2.adapter = pagerAdapterTwo
            }
            binding.imgIntoSort.visibility = View.GONE
            binding.tvChannel.visibility = View.GONE
        }
        val tabTitles = if (tabType == TabType.TAB_TYPE_MODEL_4) publishedTabTitles else myTabTitles
        //预加载全部页面
        binding.viewPager2.offscreenPageLimit = tabTitles.size - 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = if (tabType == TabType.TAB_TYPE_MODEL_4) publishedTabTitles[position] else myTabTitles[position]

            tab.view.setOnLongClickListener { true }//禁止长按

            tab.view.setPadding(0, 0, 0, 0)
        }.attach()
    }

    private fun onChannelsLoaded(data: List<NewChannels>?) {
        if (!data.isNullOrEmpty()) {
            channelList.clear()
            data.forEachIndexed { index, newChannels ->
                channelList.addAll(newChannels.channels)
            }
            if (channelList.isNotEmpty()) {
                // The saved id is restored if it is still present; otherwise the first channel is
                // used. The default -1 matches nothing, so the first channel is chosen and saved.
                val curChannel = channelList.firstOrNull { it.id == currChannelId } ?: channelList[0]
                currChannelId = curChannel.id
                binding.tvChannel.text = curChannel.name
            }
            // Groups without channels still get the pager, as a failed load does.
            setupPager()
        }
    }

    /**
     * A null error is ignored; a real one is printed and the pager is still built.
     */
    private fun onLoadError(exception: Throwable?) {
        if (exception != null) {
            exception.printStackTrace()
            setupPager()
        }
    }

    private fun openNewsSort(v: View) {
        newsSortLauncher.launch(Intent(context, NewsSortActivity::class.java))
    }

    private fun onNewsSortResult(result: ActivityResult) {
        // Only a RESULT_OK return refreshes pages 0 and 1, the channel-filtered pages of the
        // four-tab layout.
        if (result.resultCode == Activity.RESULT_OK) {
            getSubFragment(0)?.refreshData()
            getSubFragment(1)?.refreshData()
        }
    }

    /**
     * Returns null when the index is past the created child fragments or the fragment at that
     * index is not a SubManageBaseFragment.
     */
    fun getSubFragment(index: Int): SubManageBaseFragment? {
        val size = childFragmentManager.fragments.size
        if (index >= size) return null
        val fragment = childFragmentManager.fragments[index]
        if (fragment is SubManageBaseFragment) {
            return fragment
        }
        return null
    }

    /**
     * In the two-tab layout, positions from the four-tab layout are mapped onto it: 3 refreshes
     * page 1 and 2 refreshes page 0, and any other position does nothing.
     */
    fun refreshSubFragment(position: Int) {
        if (tabType == TabType.TAB_TYPE_MODEL_4) {
            getSubFragment(position)?.refreshData()
        } else {
            when (position) {
                3 -> getSubFragment(1)?.refreshData()
                2 -> getSubFragment(0)?.refreshData()
            }
        }
    }


    /**
     * Jumps to the "我的稿件" page, which is index 2 with four tabs and 0 with two, and refreshes that
     * page.
     */
    fun resetPagerPosition() {
        binding.viewPager2?.apply {
            if (tabType == TabType.TAB_TYPE_MODEL_4) {
                currentItem = 2
                getSubFragment(2)?.refreshData()
            } else {
                currentItem = 0
                getSubFragment(0)?.refreshData()
            }
        }
    }

    fun showChannelDialog() {
        val dialog = ChannelDialogFragment()
        // The current channel label is passed under "channelName"; the callback routes the user's
        // choice back to onChannelSelected.
        dialog.arguments = Bundle().apply { putString("channelName", binding.tvChannel.text.toString()) }
        dialog.setCallback(this)
        dialog.show(childFragmentManager, "channel")
    }

    override fun onChannelSelected(channel: NewChannels.MyChannels) {
        binding.tvChannel.text = channel.name
        currChannelId = channel.id
        // The label and saved id always change, but only the four-tab layout refreshes its
        // channel-filtered pages 0 and 1.
        if (tabType == TabType.TAB_TYPE_MODEL_4) {
            getSubFragment(0)?.refreshData()
            getSubFragment(1)?.refreshData()
        }
    }
}
