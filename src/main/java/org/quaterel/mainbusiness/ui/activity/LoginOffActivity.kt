/*
 * Shows the account log-off screen: onCreate enables edge-to-edge, and initView sets the toolbar
 * title from a string resource and closes the activity when the toolbar's navigation icon is
 * tapped.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import android.view.View
import app.util.setupEdgeToEdge
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityLogoffBinding

class LoginOffActivity : BaseVmActivity<ActivityLogoffBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
    }

    override fun initView() {
        binding.layoutToolbar.tvToolbarTitle.text = getString(R.string.account_logoff_title)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(::onBackClick)
    }


    private fun onBackClick(view: View) {
        finish()
    }
}
