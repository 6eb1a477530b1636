/*
 * Lets the user search a paged list of users and pick some of them. The picks live in
 * presenter.selectedUsers, and each row's isSelected flag mirrors that list. Tapping a row flips
 * its flag and adds it to or removes it from the presenter. The selected button opens
 * CMSUserViewerActivity, and whatever list comes back replaces the selection and re-marks the
 * rows. Confirming posts the ids of the flagged users on the default EventBus and closes. The
 * presenter fills the list through setUsers, showUsers and showSearchResult, and ends paging
 * through showLoadMoreEnd and finishLoadMore.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.greenrobot.event.EventBus
import app.ext.ViewUtils
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCmsUserChooseBinding
import org.quaterel.mainbusiness.listener.OnRecyclerViewAdapterItemClickListener
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.presenter.UserChoosePresenter
import org.quaterel.mainbusiness.ui.adapter.ChooseAdapter
import org.quaterel.mainbusiness.ui.adapter.UsersChooseAdapter
import app.util.setupEdgeToEdge
import app.util.showToastText
import java.text.MessageFormat

class UserChooseActivity : BaseActivity<UserChoosePresenter>(), OnRecyclerViewAdapterItemClickListener {

    companion object {
        const val INCLUDE_SELF = "include_self"
        /**
         * Request code for CMSUserViewerActivity. onActivityResult checks it before applying a
         * returned list.
         */
        const val REQUEST_CHOOSE_USER = 2801
    }

    //==================属性========================================================================================================================
    private var users = ArrayList<CMSUser>()

    /**
     * Cleared and refilled on each confirm before it is posted.
     */
    private var selectedUserIds = ArrayList<String>()

    lateinit var mBinding: ActivityCmsUserChooseBinding

    private var chooseAdapter: ChooseAdapter? = null
    /**
     * Must first be read after setContentView, because its setup uses mBinding.resultList.
     * initViews is where that first read happens. Loading more starts when half a page of items
     * remains: for a page size of 20, that is 10 items from the end.
     */
    val usersAdapter: UsersChooseAdapter by lazy(LazyThreadSafetyMode.NONE) {
        UsersChooseAdapter(ArrayList()).apply {
            setPreLoadNumber(presenter.pageSize / 2)
            setOnLoadMoreListener({ loadMoreUsers() }, mBinding.resultList)
            setOnItemClickListener { _, _, position ->
                val user = data[position]
                // Flips the row's flag and redraws just that row with payload 0. It then adds the
                // user to or removes the user from the presenter's selection and refreshes the
                // count label.
                user.isSelected = !user.isSelected
                notifyItemChanged(position, 0)
                if (user.isSelected){
                    presenter.addUser(user)
                } else {
                    presenter.removeUser(user)
                }
                refreshCount()
            }
        }
    }

    private fun refreshCount(){
        updateSelectedCount()
    }

    private fun loadMoreUsers(){
        presenter.onLoadMore()
    }

    //============生命周期==========================================================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cms_user_choose)
        setupEdgeToEdge(this)
        ViewUtils.setupHideKeyboard(mBinding.root)

        // initViews runs first so the adapter is attached. readIntentExtras then sets the count on
        // the already-bound selectedButton.
        initViews()
        readIntentExtras()
    }

    //============UI更新==========================================================================================================================
    private fun updateSelectedCount(){
        val count = presenter.selectedUsers.size
        // Formats the count into the user_selected_count string resource.
        val text = MessageFormat.format(getString(R.string.user_selected_count), count)
        mBinding.selectedButton.text = text
    }

    private fun readIntentExtras(){
        val selectedUsers: ArrayList<CMSUser>? = intent.getParcelableArrayListExtra("users")
        // 设置已经选择的用户
        if (selectedUsers != null && selectedUsers.isNotEmpty()){
            presenter.selectedUsers = selectedUsers
        }
        updateSelectedCount()
        // 是否包含自己
        presenter.includeSelf = intent.getBooleanExtra(INCLUDE_SELF, false)
    }

    private fun initViews(){
        // 设置 RecyclerView
        mBinding.resultList.layoutManager = LinearLayoutManager(this)
        mBinding.resultList.adapter = usersAdapter
        // 设置searchInput回车监听
        mBinding.searchInput.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        mBinding.backButton.setOnClickListener { onBackClick(it) }
        mBinding.cancelButton.setOnClickListener { onCloseClick(it) }
        mBinding.selectedButton.setOnClickListener { onSelectedViewClick(it) }
        mBinding.saveButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?) : Boolean {
        // Reacts to the keyboard's send action or to a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            // 软键盘动作不带按键事件，按键事件只在抬起时触发搜索
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                showProgressDialog()
                presenter.searchKey = mBinding.searchInput.text.toString()
                presenter.search()
                // Starts a search, whose progress dialog is closed by setUsers or
                // showSearchResult. false is returned so the event is not consumed.
                return false
            }
            // The Enter key-down is consumed without searching, so each key press triggers only
            // one search, on release.
            return true
        }
        return false
    }

    /**
     * 关闭搜索页面
     */
    private fun onBackClick(view: View){
        finish()
    }

    private fun onCloseClick(view: View){
        finish()
    }

    /**
     * 跳转到已选择的人员页面
     */
    private fun onSelectedViewClick(view: View){
        val intent = Intent(this, CMSUserViewerActivity::class.java)
        intent.putParcelableArrayListExtra("users", presenter.selectedUsers)
        startActivityForResult(intent, REQUEST_CHOOSE_USER)
    }

    /**
     * 关闭搜索页面并返回结果
     */
    private fun onConfirmClick(view: View){
        // 人员列表
        val selectedUsers = presenter.selectedUsers
        // With nothing selected, confirm does nothing and the screen stays open.
        if (selectedUsers.isEmpty()) {
            return
        }

        selectedUserIds.clear()

        for (user in selectedUsers){
            // Only users whose isSelected is true are posted. An entry in selectedUsers without
            // that flag is left out.
            if (user.isSelected){
                selectedUserIds.add(user.userId)
            }
        }
        // 使用 EventBus 传递数据
        EventBus.getDefault().post(selectedUserIds)
        finish()
    }

    /**
     * 显示用户列表
     */
    fun showUsers(users: List<CMSUser>){
        // Appends a further page to the rows already shown.
        usersAdapter.addData(users)
    }

    fun showSearchResult(result: String?) {
        // Clears the list and shows either the given message or a default no-results toast.
        this.usersAdapter.setNewData(null)
        this.dismissDialog()
        showToastText(this, result ?: "搜索不到结果哦")
    }

    fun showLoadMoreEnd() {
        this.usersAdapter.loadMoreEnd()
    }

    fun setUsers(users: List<CMSUser>?) {
        this.dismissDialog()
        // Stores the given users and replaces the adapter's rows with them.
        this.users = users as ArrayList<CMSUser>
        this.usersAdapter.setNewData(this.users)
    }

    fun finishLoadMore(success: Boolean){
        // Marks the pending page load as failed or complete, so the adapter can load again later.
        if (!success){
            usersAdapter.loadMoreFail()
        } else {
            usersAdapter.loadMoreComplete()
        }
    }

    //==================回调===========================================================================================================================
    override fun onItemClick(position: Int) {
        this.chooseAdapter?.setSelectedPosition(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to REQUEST_CHOOSE_USER is applied. A reply without a "users"
        // extra becomes an empty list, which clears the selection.
        if (requestCode == REQUEST_CHOOSE_USER && resultCode == RESULT_OK){
            if (data != null) {
                val selectedUsers = data.getParcelableArrayListExtra<CMSUser>("users") ?: ArrayList()
                presenter.selectedUsers = selectedUsers
                // 更新UI列表
                for (user in this.usersAdapter.data!!) {
                    user.isSelected = presenter.isSelected(user)
                }
                this.usersAdapter.notifyDataSetChanged()
                updateSelectedCount()
            }
        }
    }
}
