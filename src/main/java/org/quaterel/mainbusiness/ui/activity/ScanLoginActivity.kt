/*
 * Confirms a QR-code login. It reads the scanned text from the "scan_result" extra and reports the
 * scan to the presenter as soon as the screen is created. When the user taps login, it sends the
 * acceptance with the same uuid. The cancel and back buttons close the screen without accepting,
 * and any presenter message or a success callback also closes it after showing its feedback.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityScanLoginBinding
import org.quaterel.mainbusiness.presenter.ScanQrLoginPresenter
import app.util.setupEdgeToEdge
import app.util.showToastText

class ScanLoginActivity :
    BaseActivity<ScanQrLoginPresenter>() {

    // QR code content passed in by the scanner, used as the login uuid
    private val uuid: String by lazy {
        // A missing extra gives an empty string, which is still passed to both presenter calls.
        intent.getStringExtra("scan_result") ?: ""
    }
    private lateinit var mBinding: ActivityScanLoginBinding

    private fun bindClickListeners() {
        mBinding.login.setOnClickListener { presenter.acceptLogin(uuid) }
        mBinding.cancel.setOnClickListener { finish() }
        mBinding.btnBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_login)
        setupEdgeToEdge(this)
        bindClickListeners()
        // This runs after the binding and listeners exist, so the login button works even while
        // the scan report is in flight.
        presenter.scanLogin(uuid)
    }

    override fun showMessage(msg: String) {
        super.showMessage(msg)
        // The screen closes after any presenter message, whatever its content.
        finish()
    }

    fun showLoginSuccess() {
        showToastText(this, "登陆成功")
        finish()
    }
}
