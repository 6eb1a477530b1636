/*
 * Lets the user change their nickname. The field starts with the current user's nickname, input
 * filters reject emoji and special characters, and a clear button shows only while the field has
 * text. Confirm checks that the length is 2 to 10 and that the name differs from the old one,
 * keeps it in submittedNickname, and asks the view model to update it. When updateResult emits
 * true, the kept name is written into MainApp.user, the user object is posted on EventBus, and the
 * screen closes.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.result.EmptyResult
import app.result.FlowResult
import app.result.SuccessResult
import app.ext.ViewUtils
import app.util.InputFilters
import app.util.setupEdgeToEdge
import com.blankj.utilcode.util.ToastUtils
import de.greenrobot.event.EventBus
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityUserInfoModifyNicknameBinding
import org.quaterel.mainbusiness.viewmodel.UserInfoViewModel

class ModifyNickNameActivity : BaseVmActivity<ActivityUserInfoModifyNicknameBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
    }

    val viewModel: UserInfoViewModel by viewModels()
    /**
     * Set just before the update request, so the result observer writes the name that was sent
     * rather than whatever the field holds when the result arrives.
     */
    private var submittedNickname: String? = null
    override fun initView() {
        ViewUtils.setupToolbar(binding.toolbar)
        binding.etNickname.filters = arrayOf(
            InputFilters.emojiFilter(getString(R.string.toast_nickname_no_emoji)),
            InputFilters.specialCharFilter(getString(R.string.toast_nickname_no_special_char))
        )

        binding.tvConfirm.text = getString(R.string.nickname_modify)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Captured once and used by the confirm check. With no user this is null, and
        // TextUtils.equals never matches null against a typed name, so any valid-length name
        // passes.
        val oldName = MainApp.user?.nickName
        // The text is set before the watcher is attached, so this prefill does not run
        // afterTextChanged; ivClear keeps its layout visibility until the first edit.
        binding.etNickname.setText(oldName)
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Hide the clear button while the input is empty, show it otherwise
                val result: FlowResult<Unit> = if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.GONE
                    SuccessResult(Unit)
                } else {
                    EmptyResult
                }
                // Only EmptyResult changes anything here; the SuccessResult branch just reads
                // Unit, because GONE was already set above.
                when (result) {
                    is EmptyResult -> binding.ivClear.visibility = View.VISIBLE
                    is SuccessResult -> result.data
                }

            }
        })

        binding.ivClear.setOnClickListener {
            // Setting empty text runs afterTextChanged with an empty value, which hides this
            // button again.
            binding.etNickname.setText("")
        }
        binding.tvConfirm.setOnClickListener {
            val nickname = binding.etNickname.text.toString()
            // Length counts UTF-16 chars: "a" fails with invalid_1, and "abc" passes on to the
            // same-name check.
            if (nickname.length >= 2 && nickname.length <= 10) {
                if (TextUtils.equals(nickname, oldName)) {
                    ToastUtils.showShort(getString(R.string.nickname_edit_invalid_2))
                    return@setOnClickListener
                }
            } else {
                ToastUtils.showShort(getString(R.string.nickname_edit_invalid_1))
                return@setOnClickListener
            }
            submittedNickname = nickname
            viewModel.updateNickname(nickname)
        }
    }

    override fun initData() {
        super.initData()
        // A false result is ignored, so the screen stays open with the typed text for another try.
        viewModel.updateResult.observe(this) {
            if (it) {
                // Uses the value that was submitted, falling back to the field if none is kept.
                val nickname = submittedNickname ?: binding.etNickname.text.toString()
                MainApp.user?.nickName = nickname
                EventBus.getDefault().post(MainApp.user)
                finish()
            }
        }
    }
}
