/*
 * Shows a searchable, filterable, paged list of topics and lets the user pick one, returning its
 * guid and title to the caller. The current filters (keyword, role, importance, category and date
 * range) live in fields of the activity. Each filter change, search action, pull-to-refresh or
 * date result writes those fields and calls reloadTopicList, which passes them all to the
 * presenter; load-more sends the same values to a second presenter call. The presenter answers
 * through showPage or onLoadError. The chosen topic is held on the adapter: onCreate seeds it from
 * the launching intent and onBackPressed writes it back as the result.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import display.DisplayUtils
import filter.FilterItem
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityDayangTopicBinding
import org.quaterel.mainbusiness.model.TopicPage
import org.quaterel.mainbusiness.model.TopicPage.TopicList
import org.quaterel.mainbusiness.presenter.DaYangTopicPresenter
import org.quaterel.mainbusiness.ui.adapter.DyTopicAdapter
import org.quaterel.mainbusiness.view.SimpleDropDownMenu
import app.util.endOfDay
import app.util.setupEdgeToEdge
import app.util.startOfDay
import window.WindowHelper
import java.text.DateFormat
import java.text.SimpleDateFormat

class DaYangTopicActivity : BaseActivity<DaYangTopicPresenter>() {

    companion object {}

    lateinit var binding: ActivityDayangTopicBinding

    /**
     * Role filter sent to the presenter; 0 is what the role menu stores when its placeholder row
     * is picked.
     */
    private var roleType = 0
    private var keyword = ""
    /**
     * Date bounds are empty until the date screen returns a range; result code 11 clears them back
     * to empty.
     */
    private var createdAtBegin = ""
    private var createdAtEnd = ""
    private var importance = ""
    private var category = ""
    /**
     * In each menu list, index 0 is the placeholder title shown when no filter is set, and index 1
     * is the "全部" entry.
     */
    val roleItems: MutableList<FilterItem> = mutableListOf()
    val importanceItems: MutableList<FilterItem> = mutableListOf()
    val categoryItems: MutableList<FilterItem> = mutableListOf()
    /**
     * Registered as a field so it exists before the activity is started, which the activity result
     * API requires; any result code not matched below leaves the dates unchanged and triggers no
     * reload.
     */
    private val dateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 11: 重置日期; RESULT_OK / 12 / 13: 携带起止日期返回
        when (it.resultCode) {
            11 -> {
                createdAtBegin = ""
                createdAtEnd = ""
                reloadTopicList()
            }

            Activity.RESULT_OK, 12, 13 -> {
                // Dates come back as "yyyy-MM-dd" strings, are parsed, and are widened with the
                // startOfDay and endOfDay helpers, so a single chosen day still spans a full day.
                val createdAtBegin = it.data?.getStringExtra("createdAtBegin")
                val createdAtEnd = it.data?.getStringExtra("createdAtEnd")
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                val start = formatter.parse(createdAtBegin)
                val end = formatter.parse(createdAtEnd)

                this@DaYangTopicActivity.createdAtBegin = start!!.startOfDay()
                this@DaYangTopicActivity.createdAtEnd = end!!.endOfDay()
                reloadTopicList()
            }
        }
    }
    /**
     * Created on first use and touched only on the main thread, so no lazy locking is used; it
     * also holds the selected topic guid and title.
     */
    val adapter: DyTopicAdapter by lazy(LazyThreadSafetyMode.NONE) { DyTopicAdapter(ArrayList()) }

    init {
        roleItems.add(FilterItem("角色"))
        roleItems.add(FilterItem("全部"))
        roleItems.add(FilterItem("创建人"))
        roleItems.add(FilterItem("参与人"))
        roleItems.add(FilterItem("负责人"))

        importanceItems.add(FilterItem("重要程度"))
        importanceItems.add(FilterItem("全部"))
        importanceItems.add(FilterItem("高"))
        importanceItems.add(FilterItem("中"))
        importanceItems.add(FilterItem("低"))

        categoryItems.add(FilterItem("类别"))
        categoryItems.add(FilterItem("全部"))
        categoryItems.add(FilterItem("当日重点"))
        categoryItems.add(FilterItem("规定动作"))
        categoryItems.add(FilterItem("独家新闻"))
        categoryItems.add(FilterItem("一般选题"))
    }

    /**
     * Wires the three filter menus: fills their items, dims the window while any menu is open, and
     * turns each item click into a filter value plus a reload.
     */
    private fun setupDropDownMenus() {
        binding.secondMenu?.apply {
            // 设置角色下拉菜单
            setMenuItems(roleItems)
        }

        binding.firstMenu?.apply {
            // 设置重要程度下拉菜单
            setMenuItems(importanceItems)
        }

        binding.thirdMenu?.apply {
            // 设置类别下拉菜单
            setMenuItems(categoryItems)
        }

        binding.secondMenu?.apply {
            // All three menus share this behaviour: the window alpha is 0.5 while the menu is open
            // and goes back to 1.0 when it closes.
            dropDownMenuOpenStateListener = object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
                override fun onOpenStateChanged(open: Boolean) {
                    if (open) {
                        setWindowAlpha(0.5f)
                    }
                    else {
                        setWindowAlpha(1.0f)
                    }
                }

            }
        }

        binding.firstMenu?.apply {
            dropDownMenuOpenStateListener = object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
                override fun onOpenStateChanged(open: Boolean) {
                    if (open) {
                        setWindowAlpha(0.5f)
                    }
                    else {
                        setWindowAlpha(1.0f)
                    }
                }
            }
        }

        binding.thirdMenu?.apply {
            dropDownMenuOpenStateListener = object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
                override fun onOpenStateChanged(open: Boolean) {
                    if (open) {
                        setWindowAlpha(0.5f)
                    }
                    else {
                        setWindowAlpha(1.0f)
                    }
                }
            }
        }

        binding.secondMenu?.run {
            menuItemClickListener = object : SimpleDropDownMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(position: Int) {
                    // The stored roleType is the clicked position itself, while the title is taken
                    // from index position + 1; for example, position 1 gives roleType 1 with title
                    // roleItems[2] "创建人". Position 0 restores the placeholder title and sets
                    // roleType to 0.
                    var currentRole = 0
                    if (position >= 1) {
                        currentRole = position
                        binding.secondMenu?.setTitleItem(roleItems[currentRole + 1])
                    } else {
                        binding.secondMenu?.setTitleItem(roleItems[0])
                        currentRole = 0
                    }
                    roleType = currentRole
                    reloadTopicList()
                }
            }
        }

        binding.firstMenu?.run {
            menuItemClickListener = object : SimpleDropDownMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(position: Int) {
                    // Importance is sent as the position number in string form, for example
                    // position 2 gives "2" with title importanceItems[3] "中"; position 0 sends an
                    // empty string.
                    var currentImportance = ""
                    if (position >= 1) {
                        currentImportance = position.toString()
                        binding.firstMenu?.setTitleItem(importanceItems[position + 1])
                    } else {
                        binding.firstMenu?.setTitleItem(importanceItems[0])
                        currentImportance = ""
                    }
                    importance = currentImportance
                    reloadTopicList()
                }
            }
        }

        binding.thirdMenu?.run {
            menuItemClickListener = object : SimpleDropDownMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(position: Int) {
                    // Unlike the other menus, category sends the item's label, for example
                    // position 1 gives "当日重点"; position 0 sends an empty string.
                    var currentCategory = ""
                    if (position >= 1) {
                        binding.thirdMenu?.setTitleItem(categoryItems[position + 1])
                        currentCategory = categoryItems[position + 1].name
                    } else {
                        binding.thirdMenu?.setTitleItem(categoryItems[0])
                        currentCategory = ""
                    }
                    category = currentCategory
                    reloadTopicList()
                }
            }
        }

        // The button named backButton opens the date range screen rather than leaving the
        // activity.
        binding.backButton.setOnClickListener {
            openDateSelector()
        }
    }

    private fun openDateSelector() {
        val intent = Intent(this, DateSelectActivity::class.java)
        dateLauncher.launch(intent)
    }

    /**
     * Changes the alpha of the activity's own window; reassigning attributes is what applies the
     * change, and FLAG_DIM_BEHIND is added each call and never cleared here.
     */
    fun setWindowAlpha(alpha: Float?) {
        if (alpha == null) return
        val window = WindowHelper.windowOf(this)
        val ap = window.attributes
        ap.alpha = alpha
        WindowHelper.windowOf(this).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        WindowHelper.windowOf(this).attributes = ap
    }

    /**
     * The presenter delivers one page at a time. Page 1 replaces the list, which covers a refresh
     * or new filters, and any later page is appended. When currentPage is below totalPage,
     * load-more stays enabled (page 2 of 3); otherwise it ends (page 3 of 3). A null page only
     * stops the refresh indicator.
     */
    fun showPage(page: TopicPage?) {
        if (page != null) {
            // 第一页，首先清空旧的数据
            if (page.currentPage == 1) {
                adapter.setNewData(page.list)
            } else {
                page.list?.let { adapter.addData(it) }
            }
            if (page.currentPage < page.totalPage) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
        // 无论是否有结果都结束刷新
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Needs binding to be set, so onCreate calls it only after setContentView; the menu listeners,
     * refresh, load-more and search all read the shared filter fields.
     */
    fun initViews() {
        setupDropDownMenus()
        binding.refreshLayout.setColorSchemeResources(
            org.quaterel.lib_common.R.color.colorPrimary
        )
        binding.refreshLayout.setOnRefreshListener {
            reloadTopicList()
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        adapter.setEnableLoadMore(true)
        // Asks the adapter to trigger load-more while 25 items still remain before the end, so the
        // next page is requested before the user reaches the bottom.
        adapter.setPreLoadNumber(25)
        binding.topicList.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(binding.topicList)
        adapter.setEmptyView(R.layout.layout_topic_list_none, binding.topicList)
        binding.topicList.addItemDecoration(
            SimpleDecoration(
                0,
                AppContextWrapper.context.resources.getColor(org.quaterel.lib_common.R.color.divider)
            )
        )
        // Load-more uses getDyTopicList, while reloadTopicList uses reFreshTopicList; both receive
        // the same six filter values in the same order.
        adapter.setOnLoadMoreListener(
            {
                presenter.getDyTopicList(keyword, roleType, createdAtBegin, createdAtEnd, importance, category)
            },
            binding.topicList
        )
        adapter.setOnItemClickListener { _, _, position ->
            val topic = adapter.data[position]
            showTopicDialog(topic!!)
        }

        // Only the keyboard search action starts a query. The reload runs only when the input
        // method reports itself active, but the action is consumed in both cases.
        binding.searchInput.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    if (imm?.isActive!!) {
                        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0)
                        reloadTopicList()
                        binding.searchInput.clearFocus()
                    }
                    return true
                }
                return false
            }
        })
        binding.searchInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps keyword in step with every edit without querying; the new text is applied on
            // the next search action, refresh, filter change or load-more.
            override fun afterTextChanged(s: Editable) {
                keyword = s.toString()
            }

        })
    }

    /**
     * Shows the refresh spinner first so that showPage or onLoadError can turn it off when the
     * presenter answers.
     */
    fun reloadTopicList() {
        binding.refreshLayout.isRefreshing = true
        presenter.reFreshTopicList(keyword, roleType, createdAtBegin, createdAtEnd, importance, category)
    }

    /**
     * Shows the dialog at full width and a fixed height of 530 dp, docked at the bottom unless
     * another gravity is given.
     */
    fun showBottomDialog(dialog: Dialog, contentView: View, gravity: Int = Gravity.BOTTOM) {
        dialog.setContentView(contentView)
        val window = dialog.window
        if (window != null) {
            window.setGravity(gravity)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = DisplayUtils.dpToPx(530)
            window.attributes = layoutParams
        }
        dialog.show()
    }

    //主题库展示
    fun showTopicDialog(item: TopicList) {
        val dialog = Dialog(this, R.style.ActionDialogStyle)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_dy_topic, null) as LinearLayout
        val btnCancelView = root.findViewById<TextView>(R.id.tv_cancel)
        val btnConfirmView = root.findViewById<TextView>(R.id.tv_confirm)
        btnCancelView.setOnClickListener {
            if (adapter.selectedTopicGuid == item.topicGuid) {
                adapter.selectedTopicGuid = ""
                adapter.selectedTopicTitle = ""
            }
            dialog.dismiss()
        }
        btnConfirmView.setOnClickListener {
            if (adapter.selectedTopicGuid != item.topicGuid) {
                adapter.selectedTopicGuid = item.topicGuid
                adapter.selectedTopicTitle = item.topicTitle
            }
            dialog.dismiss()
        }

        val topicNewsclassDicStrView = root.findViewById<TextView>(R.id.topicNewsclassDicStr)
        topicNewsclassDicStrView.text = item.topicNewsclassDicStr
        val topicImportantView = root.findViewById<TextView>(R.id.topicImportant)
        topicImportantView.text = item.importantStr
        val topicCreatorView = root.findViewById<TextView>(R.id.topicCreator)
        topicCreatorView.text = item.topicCreator
        // Joins the participant names with "、" and skips empty names, so the names "A", "" and "B"
        // display as "A、B".
        val buffer = StringBuffer()
        val participants = item.participant
        if (participants != null) {
            var i = 0
            while (i < participants.size) {
                val user = participants[i]
                if (!TextUtils.isEmpty(user.tuUserName)) {
                    if (buffer.length > 0) {
                        buffer.append("、")
                    }
                    buffer.append(user.tuUserName)
                }
                i++
            }
        }
        val topicContributorView = root.findViewById<TextView>(R.id.participant)
        topicContributorView.text = buffer.toString()
        val topicTimeView = root.findViewById<TextView>(R.id.topicCreateTime)
        topicTimeView.text = item.topicCreateTime
        val titleView = root.findViewById<TextView>(R.id.topicTitle)
        titleView.text = item.topicTitle
        val topicHtmlView = root.findViewById<HtmlTextView>(R.id.topicContentHtml)
        // Renders the topic body as HTML; the image getter fetches images referenced by http(s)
        // URLs into the same view.
        topicHtmlView.setHtml(item.topicContentHtml, HtmlHttpImageGetter(topicHtmlView))
        showBottomDialog(dialog, root)
    }

    /**
     * Marks load-more as failed so the adapter can offer a retry, and stops the refresh spinner;
     * the message is shown only when it is non-empty.
     */
    fun onLoadError(errorMsg: String?) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showMessage(errorMsg!!)
        }
        adapter.loadMoreFail()
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Also reached from the toolbar navigation. It always returns RESULT_OK with the extras on the
     * activity's own intent, so an empty guid and title mean nothing is selected.
     */
    override fun onBackPressed() {
        intent.putExtra("topic_id", adapter.selectedTopicGuid)
        intent.putExtra("topic_title", adapter.selectedTopicTitle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_dayang_topic
        )
        initViews()
        // The selection is seeded from the caller's extras after initViews, so a topic picked
        // earlier stays selected and is returned again if the user leaves without changing it.
        val topicId = intent.getStringExtra("topic_id")
        adapter.selectedTopicGuid = if (topicId.isNullOrEmpty()) "" else topicId
        val topicTitle = intent.getStringExtra("topic_title")
        adapter.selectedTopicTitle = if (topicTitle.isNullOrEmpty()) "" else topicTitle
        reloadTopicList()
    }
}
