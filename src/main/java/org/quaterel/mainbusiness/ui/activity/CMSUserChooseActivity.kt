/*
 * Lets the user search CMSUser entries, toggle them on and off in a paged list, review the picks
 * in CMSUserViewerActivity, and hand the chosen list back to the caller. Intent extras seed the
 * presenter and decide which buttons show. Search and paging go through the presenter, which
 * answers through appendUsers, showSearchResults, showSearchError, showLoadMoreEnd and
 * finishLoadMore. The presenter's selectedUsers holds the selection: item clicks add and remove
 * users, and the viewer's result replaces the whole list. finish returns that list only after the
 * save button set shouldReturnResult.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setupEdgeToEdge
import app.util.showToastText
import app.ext.applyNavigationBarPadding
import app.ext.applyStatusBarPadding
import java.text.MessageFormat
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCmsUserChooseBinding
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.presenter.CMSUserChoosePresenter
import org.quaterel.mainbusiness.ui.adapter.UserChooseAdapter

class CMSUserChooseActivity : BaseActivity<CMSUserChoosePresenter>() {
    lateinit var mBinding: ActivityCmsUserChooseBinding
    /**
     * Only the save button sets this, so closing through back or cancel sends no result and the
     * caller sees RESULT_CANCELED.
     */
    private var shouldReturnResult = false
    /**
     * Read from the intent and echoed back in the result when present, so the caller can tell
     * which item the selection belongs to.
     */
    private var newsId: String? = null

    /**
     * NONE skips locking because the adapter is only touched on the main thread. The factory reads
     * presenter and mBinding.resultList, so the first access must come after the binding is inflated; that
     * first access is in setupViews.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE, ChooseAdapterFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCmsUserChooseBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupEdgeToEdge()

        mBinding.appBar.applyStatusBarPadding()
        mBinding.root.applyNavigationBarPadding()

        setupViews()
        initSelectedUsers()
    }

    fun appendUsers(users: List<CMSUser>) {
        adapter.addData(users)
    }

    fun showLoadMoreEnd() {
        adapter.loadMoreEnd()
    }

    fun finishLoadMore(success: Boolean) {
        if (success) adapter.loadMoreComplete() else adapter.loadMoreFail()
    }

    private fun initSelectedUsers() {
        // A missing or empty list leaves the presenter's own selectedUsers untouched instead of
        // replacing it with nothing.
        intent.getParcelableArrayListExtra<CMSUser>("users")?.let {
            if (it.isNotEmpty()) {
                presenter.selectedUsers = it
            }
        }
        // Runs even when no users were passed, so the selected button always shows a count.
        updateSelectedCount()

        presenter.includeSelf = intent.getBooleanExtra("include_self", false)
        newsId = intent.getStringExtra("newsId")
    }

    private fun setupViews() {
        // A non-blank btn_name relabels save, hides cancel and shows the button that opens the
        // viewer. Otherwise cancel is shown and the viewer cannot be reached.
        intent.getStringExtra("btn_name")?.takeIf { it.isNotBlank() }?.let {
            mBinding.saveButton.text = it
            mBinding.cancelButton.visibility = View.GONE
            mBinding.selectedButton.visibility = View.VISIBLE
        } ?: run {
            mBinding.cancelButton.visibility = View.VISIBLE
            mBinding.selectedButton.visibility = View.GONE
        }

        mBinding.resultList.layoutManager = LinearLayoutManager(this)
        mBinding.resultList.adapter = adapter

        // Search runs when the enter key is released
        mBinding.searchInput.setOnEditorActionListener editorAction@{ _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // For key events the down half returns true and the search fires on the up half,
                // so one press runs one search. After searching it returns false and reports the
                // action as not handled.
                return@editorAction if (event == null || event.action == KeyEvent.ACTION_UP) {
                    showProgressDialog()

                    presenter.searchKey = mBinding.searchInput.text.toString()
                    presenter.search()

                    false
                } else true
            }
            // Any other action is left to the default handling.
            false
        }

        mBinding.backButton.setOnClickListener { finish() }
        mBinding.cancelButton.setOnClickListener { finish() }

        mBinding.selectedButton.setOnClickListener {
            val intent = Intent(this, CMSUserViewerActivity::class.java)
            intent.putParcelableArrayListExtra("users", presenter.selectedUsers)
            // The same request code is matched in onActivityResult to take back the edited
            // selection.
            startActivityForResult(intent, 2801)
        }

        mBinding.saveButton.setOnClickListener {
            shouldReturnResult = true
            finish()
        }
    }

    private fun refreshSelectedCount() {
        updateSelectedCount()
    }

    /**
     * As an inner class it reads this activity's presenter and mBinding, so it may only run after
     * onCreate inflates the binding. A page size of 20 gives a preload number of 10.
     */
    private inner class ChooseAdapterFactory : () -> UserChooseAdapter {
        override fun invoke(): UserChooseAdapter {
            return UserChooseAdapter(mutableListOf()).apply {
                setPreLoadNumber(presenter.pageSize / 2)
                setOnLoadMoreListener({ presenter.onLoadMore() }, mBinding.resultList)
                setOnItemClickListener { adapter, _, position ->
                    val user = adapter.data[position] as CMSUser
                    // The flag is flipped on the row object itself, and the non-null payload asks
                    // for a partial rebind of that row.
                    user.isSelected = !user.isSelected
                    notifyItemChanged(position, 0)

                    // Keeps the presenter's list in step with the flag just flipped.
                    if (user.isSelected) {
                        presenter.addUser(user)
                    } else {
                        presenter.removeUser(user)
                    }

                    refreshSelectedCount()
                }
            }
        }
    }

    fun showSearchResults(result: List<CMSUser>?) {
        // Closes the progress dialog that the search action opened.
        dismissDialog()
        adapter.setNewData(result)
    }

    fun showSearchError(msg: String?) {
        // Clears the old results so a failed search does not leave stale rows. A null message
        // falls back to a fixed text.
        adapter.setNewData(null)
        dismissDialog()

        showToastText(msg ?: "搜索不到结果哦")
    }

    fun updateSelectedCount() {
        val selectedCount = presenter.selectedUsers.size
        // The count is formatted into the user_selected_count pattern with MessageFormat.
        mBinding.selectedButton.text = MessageFormat.format(getString(R.string.user_selected_count), selectedCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2801 && resultCode == RESULT_OK && data != null) {
            // A result without the extra is treated as an empty selection.
            val result = data.getParcelableArrayListExtra<CMSUser>("users") ?: arrayListOf()
            presenter.selectedUsers = result
            // The viewer may have removed users, so each loaded row's flag is recomputed from the
            // new selection rather than kept.
            adapter.data.forEach { it.isSelected = presenter.isSelected(it) }
            adapter.notifyDataSetChanged()
            updateSelectedCount()
        }
    }

    override fun finish() {
        // The selection is returned only after the confirm button was pressed
        if (shouldReturnResult) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("users", presenter.selectedUsers)
            newsId?.let { intent.putExtra("newsId", it) }
            setResult(RESULT_OK, intent)
        }

        super.finish()
    }

    companion object
}
