/*
 * Base activity that inflates a data binding of the subclass's VB type and sets its root as the
 * content view. It then calls initView, initData and initListener in that order, and only initView
 * must be implemented. The same lazy TransparentDialog progress helpers are offered.
 */
package org.quaterel.lib_common.lifecycle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import org.quaterel.lib_common.component.TransparentDialog
import helper.inflateActivity

abstract class BaseVmActivity<VB : ViewDataBinding> : AppCompatActivity() {

    val binding by lazy {
        inflateActivity<VB>(this, layoutInflater)
    }

    private val dialogLazy = lazy {
        TransparentDialog()
    }

    val progressDialog: TransparentDialog
        get() = dialogLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is first read here, after super.onCreate, so the views exist before initView
        // runs.
        setContentView(binding.root)
        initView()
        initData()
        initListener()
    }

    open fun initListener() {}

    abstract fun initView()

    open fun initData() {}

    fun showProgressDialog(msg: String? = null) {
        progressDialog.setMessage(msg)
        progressDialog.showProgress(supportFragmentManager)
        supportFragmentManager.executePendingTransactions()
    }

    fun dismissDialog() {
        val dialog = progressDialog.dialog
        if (dialog != null && dialog.isShowing) {
            progressDialog.dismiss()
        }
    }

}
