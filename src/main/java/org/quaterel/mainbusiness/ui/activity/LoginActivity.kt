/*
 * Signs a user in by one of three routes: mobile plus password and image captcha, mobile plus SMS
 * code, or carrier one-key authentication. Each route checks that the fields it needs are not
 * empty, shows a progress dialog and hands the work to LoginPresenter. The presenter answers
 * through showVerifyCode, showMessage, showLoginError, resetSendButton and navigateToMain. cToken
 * links the captcha shown to the password login that follows, and countDownTimer links sending an
 * SMS to the send button's state.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import app.util.decodeBase64Bitmap
import app.util.setupEdgeToEdge
import com.unicom.xiaowo.login.result.AuthManager
import java.math.BigInteger
import java.security.MessageDigest
import org.json.JSONObject
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityLoginBinding
import org.quaterel.mainbusiness.model.ImgCode
import org.quaterel.mainbusiness.presenter.LoginPresenter

/**
 * Login by password (with the image captcha), by SMS code or one-key through the carrier. A
 * successful login stores the manage tab type and opens the main screen.
 */
class LoginActivity : BaseActivity<LoginPresenter>() {
    private lateinit var mBinding: ActivityLoginBinding

    /** Issued with the captcha image; the password login sends it back with the typed code. */
    private var cToken = ""

    /**
     * True shows the password and captcha fields, false the SMS code fields; login() picks its
     * branch from this flag.
     */
    private var passwordLogin = true

    /**
     * Not null only while the send button counts down; onDestroy and resetSendButton cancel it, so
     * no tick rewrites the button later.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        setupEdgeToEdge(this)
        mBinding.ivImgCode.setOnClickListener { presenter.getVerifyCode() }
        mBinding.tvChangeLoginType.setOnClickListener { showLoginType(!passwordLogin) }
        mBinding.btnSendVerifyCode.setOnClickListener { sendVerifyCode() }
        mBinding.btnLogin.setOnClickListener { login() }
        mBinding.btnOneLogin.setOnClickListener { oneLogin() }
        // Starts in password mode and fetches the first captcha at once, because a password login
        // cannot be sent without a cToken.
        showLoginType(true)
        presenter.getVerifyCode()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun showLoginType(password: Boolean) {
        passwordLogin = password
        val passwordVisibility = if (password) View.VISIBLE else View.GONE
        val codeVisibility = if (password) View.GONE else View.VISIBLE
        mBinding.etPsd.visibility = passwordVisibility
        mBinding.etImgCode.visibility = passwordVisibility
        mBinding.ivImgCode.visibility = passwordVisibility
        mBinding.etVerifyCode.visibility = codeVisibility
        mBinding.btnSendVerifyCode.visibility = codeVisibility
        // The link names the other way of logging in.
        mBinding.tvChangeLoginType.setText(if (password) R.string.login_type_verify_code else R.string.login_type_password)
    }

    private fun sendVerifyCode() {
        val mobile = mBinding.etMobile.text.toString().trim()
        if (mobile.isEmpty()) {
            showMessage(getString(R.string.hint_input_tel))
            return
        }
        // Disabled before the timer starts, so further taps cannot send another SMS until onFinish
        // or resetSendButton enables it again.
        mBinding.btnSendVerifyCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division of the time left, e.g. 45,300 ms left shows 45.
                mBinding.btnSendVerifyCode.text =
                    getString(R.string.resend_verify_code, (millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                resetSendButton()
            }
        }.start()
        showProgressDialog()
        presenter.sendSmsCode(mobile)
    }

    private fun login() {
        val mobile = mBinding.etMobile.text.toString().trim()
        if (mobile.isEmpty()) {
            showMessage(getString(R.string.hint_input_tel))
            return
        }
        if (passwordLogin) {
            // Not trimmed, unlike the other fields, so leading or trailing spaces are part of the
            // hashed password.
            val password = mBinding.etPsd.text.toString()
            val imgCode = mBinding.etImgCode.text.toString().trim()
            when {
                password.isEmpty() -> showMessage(getString(R.string.hint_input_password))
                imgCode.isEmpty() -> showMessage(getString(R.string.hint_input_verify_code))
                else -> {
                    showProgressDialog()
                    // Sends the cToken from the latest showVerifyCode, together with the code the
                    // user typed for that image.
                    presenter.loginByPwd(mobile, md5(password), cToken, imgCode)
                }
            }
        } else {
            val code = mBinding.etVerifyCode.text.toString().trim()
            if (code.isEmpty()) {
                showMessage(getString(R.string.hint_input_verify_code))
            } else {
                showProgressDialog()
                presenter.loginByCode(code, mobile)
            }
        }
    }

    /** The carrier signs the number in and answers with it; the number then logs in without a password. */
    private fun oneLogin() {
        val mobile = mBinding.etMobile.text.toString().trim()
        if (mobile.isEmpty()) {
            showMessage(getString(R.string.hint_input_tel))
            return
        }
        showProgressDialog()
        AuthManager.getInstance().login(mobile) { result ->
            val json = JSONObject(result)
            // A reply without resultCode counts as failure through the default of 1; on success
            // the presenter gets the number the carrier returned, not the typed one.
            if (json.optInt("resultCode", 1) == 0) {
                presenter.mobileLogin(json.getJSONObject("resultData").getString("mobile"))
            } else {
                showMessage(json.optString("resultMsg"))
            }
        }
    }

    /** The server takes the password as a 32-digit lower-case MD5 hex string. */
    private fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        // BigInteger(1, digest) reads the 16 bytes as a positive number, and the zero padding
        // keeps 32 digits when the first byte is below 16.
        return String.format("%032x", BigInteger(1, digest))
    }

    fun showVerifyCode(imgCode: ImgCode) {
        // Kept for loginByPwd; each new image replaces it.
        cToken = imgCode.cToken
        mBinding.ivImgCode.setImageBitmap(imgCode.img.decodeBase64Bitmap())
    }

    override fun showMessage(msg: String) {
        // Every message, error or not, ends the progress dialog that sendVerifyCode, login or
        // oneLogin started.
        dismissDialog()
        super.showMessage(msg)
    }

    fun resetSendButton() {
        // Called on an SMS failure as well as by onFinish, so a failed send ends the countdown
        // early.
        countDownTimer?.cancel()
        countDownTimer = null
        mBinding.btnSendVerifyCode.isEnabled = true
        mBinding.btnSendVerifyCode.setText(R.string.send_verify_code)
    }

    /** A captcha is good for one try, so a failed password login loads a new one. */
    fun showLoginError(msg: String) {
        showMessage(msg)
        mBinding.etImgCode.setText("")
        presenter.getVerifyCode()
    }

    fun navigateToMain() {
        // The screen opens only in the callback, after mobileMenu runs with the token and user id
        // held in MainApp.
        presenter.mobileMenu(MainApp.userToken, MainApp.userId) {
            dismissDialog()
            startActivity(Intent(this, MainActivity::class.java)
                .putExtra("isFromJPush", intent.getBooleanExtra("isFromJPush", false)))
            // Finishing removes the login screen, so Back from the main screen does not return
            // here.
            finish()
        }
    }
}
