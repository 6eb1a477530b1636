/*
 * Shows the users passed in the "users" extra, each with a clear button, and returns whatever list
 * remains as RESULT_OK however the screen is closed. CMSUserChooseActivity takes that list as its
 * new selection.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setupEdgeToEdge
import app.util.getStatusBarHeight
import org.quaterel.lib_common.utils.anko.setTopPadding
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.LayoutCmsUserChooseViewerBinding
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.ui.adapter.UserViewerAdapter

class CMSUserViewerActivity : AppCompatActivity() {
    private lateinit var mBinding: LayoutCmsUserChooseViewerBinding

    /**
     * The factory is an object, so building the adapter captures no activity state. The default
     * synchronized lazy mode applies.
     */
    val adapter by lazy(ViewerAdapterFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_cms_user_choose_viewer)
        setupEdgeToEdge()

        mBinding.appBar.setTopPadding(getStatusBarHeight())
        setupViews()
        loadSelectedUsers()
    }

    private fun loadSelectedUsers() {
        val list = (intent.getParcelableArrayListExtra<CMSUser>("users"))
        // The extra goes to setNewData as is, including when it is absent.
        adapter.setNewData(list)
    }

    private fun setupViews() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.rvUsers.layoutManager = LinearLayoutManager(this)
        mBinding.rvUsers.adapter = adapter
    }

    /**
     * Sends system back through finish so the result is still set.
     */
    override fun onBackPressed() {
        finish()
    }

    // The remaining users are always handed back to the caller
    override fun finish() {
        val intent = Intent()
        // Copies the adapter's current rows, which reflect every clear-button removal, into a new
        // ArrayList for the extra.
        intent.putParcelableArrayListExtra("users", ArrayList(adapter.data))
        setResult(RESULT_OK, intent)

        super.finish()
    }

    private object ViewerAdapterFactory : () -> UserViewerAdapter {
        override fun invoke(): UserViewerAdapter {
            return UserViewerAdapter(mutableListOf()).apply {
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.btn_clear) {
                        // Removes the row from the adapter's data, so that user is left out of the
                        // list returned in finish.
                        remove(position)
                    }
                }
            }
        }
    }
}
