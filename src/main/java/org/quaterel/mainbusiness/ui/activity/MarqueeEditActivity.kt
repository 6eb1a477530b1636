/*
 * Edits or creates one marquee entry. The item and marquee ids come from the launching intent and
 * the channel from ManageFragment.currChannelId. When an item id is present, the view model loads
 * that item, and its LiveData replaces newsParam and refreshes the form. newsParam.clickType
 * decides which input section is visible and which checks submit runs. A linked article is picked
 * in NewsChooseActivity through resultLauncher, and a reported save ends the screen with
 * RESULT_OK.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import util.hideKeyboard
import app.util.setupEdgeToEdge
import app.util.showToastText
import helper.SpanHelper
import app.ext.ViewUtils
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.databinding.ActivityMarqueeEditBinding
import org.quaterel.mainbusiness.listener.GetListener
import org.quaterel.mainbusiness.model.MarqueeNewsParam
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.view.SingleOptionsPicker
import org.quaterel.mainbusiness.viewmodel.MarqueeViewModel

/**
 * 跑马灯编辑页面
 */
class MarqueeEditActivity : BaseVmActivity<ActivityMarqueeEditBinding>() {

    /**
     * Lazy without locking, so it must only be touched from the main thread, as every use here is.
     */
    private val viewModel: MarqueeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(MarqueeViewModel::class.java)
    }

    /**
     * Working copy that all edits write into; it is replaced wholesale when a loaded item arrives,
     * and it is the object handed to saveMarqueeItem.
     */
    private var newsParam = MarqueeNewsParam()
    /**
     * Order matters: the picker position is stored directly as clickType, so index 0 is news, 1 is
     * external link and 2 is the remaining type.
     */
    private val newsTypes = listOf("新闻", "外链", "政情")

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onNewsChosen(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this)
        // Reads newsParam.marqueeItemId, which only initListener fills from the intent, so it
        // depends on initListener having run first; without an id nothing is loaded and the form
        // stays a new entry.
        loadMarqueeItem()
    }

    override fun initListener() {
        newsParam.channelId = ManageFragment.currChannelId
        newsParam.marqueeItemId = intent.getStringExtra("MARQUEE_ITEM_ID")
        newsParam.marqueeId = intent.getStringExtra("MARQUEE_ID")
    }

    override fun initView() {
        ViewUtils.applySystemInsets(binding.root)

        updateView()

        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.includeBottomConfirm.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.includeBottomConfirm.tvConfirm.setOnClickListener { onSaveClick(it) }
        binding.linChoice.setOnClickListener { onChooseNewsClick(it) }
        binding.llNewsType.setOnClickListener { onNewsTypeClick(it) }
    }

    override fun initData() {
        viewModel.getMarqueeItem().observe(this) { onParamLoaded(it as MarqueeNewsParam?) }
        viewModel.getSaveResult().observe(this) { onSaveSuccess(it as Int?) }
    }

    /**
     * Any emitted save result counts as success, whatever its value; RESULT_OK tells
     * MarqueeListActivity to reload its list.
     */
    private fun onSaveSuccess(integer: Int?) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onParamLoaded(param: MarqueeNewsParam?) {
        if (param != null) {
            newsParam = param
            updateView()
        }
    }

    /**
     * Text fields are filled only while empty, so a later load or type change never overwrites
     * what the user typed. Example: picking position 1 sets clickType 1, which hides the news row
     * and shows the URL row; any value other than 0 or 1 hides both rows.
     */
    private fun updateView() {
        if (TextUtils.isEmpty(binding.etNewsTitle.text.toString())) {
            binding.etNewsTitle.setText(newsParam.title)
        }

        if (TextUtils.isEmpty(binding.etLinkUrl.text.toString())) {
            binding.etLinkUrl.setText(newsParam.clickUrl)
        }

        binding.tvChooseNews.text = newsParam.clickNewsTitle
        when (newsParam.clickType) {
            0 -> {
                binding.tvChooseNewsType.text = newsTypes[0]
                binding.llAddNews.visibility = View.VISIBLE
                binding.llLink.visibility = View.GONE
            }

            1 -> {
                binding.tvChooseNewsType.text = newsTypes[1]
                binding.llAddNews.visibility = View.GONE
                binding.llLink.visibility = View.VISIBLE
            }

            else -> {
                binding.tvChooseNewsType.text = newsTypes[2]
                binding.llAddNews.visibility = View.GONE
                binding.llLink.visibility = View.GONE
            }
        }
    }

    private fun loadMarqueeItem() {
        val marqueeItemId = newsParam.marqueeItemId
        if (marqueeItemId != null) {
            viewModel.loadMarqueeItem(marqueeItemId)
        }
    }

    private fun onNewsTypeClick(view: View?) {
        hideKeyboard(this)
        SingleOptionsPicker.showSingleLevelPicker(
            this,
            newsTypes,
            binding.tvChooseNewsType,
            "新闻类型",
            optionsListener
        )
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onCancelClick(view: View?) {
        finish()
    }

    private fun onSaveClick(view: View?) {
        submit()
    }

    private fun onChooseNewsClick(view: View?) {
        hideKeyboard(this)
        val intent = Intent(this@MarqueeEditActivity, NewsChooseActivity::class.java)
        intent.putExtra("NEWS_ID", newsParam.clickNewsId)
        intent.putExtra("NEWS_TITLE", newsParam.clickNewsTitle)
        resultLauncher.launch(intent)
    }

    /**
     * Only an OK result updates the chosen article; a cancelled chooser keeps the previous id and
     * title, and a missing title becomes empty text.
     */
    private fun onNewsChosen(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            newsParam.clickNewsId = result.data?.getStringExtra("NEWS_ID")
            newsParam.clickNewsTitle = result.data?.getStringExtra("NEWS_TITLE") ?: ""
            binding.tvChooseNews.text = newsParam.clickNewsTitle
        }
    }

    private val optionsListener =
        GetListener { item: String?, key: String?, position: Int ->
            this@MarqueeEditActivity.onOptionSelected(item, key, position)
        }

    /**
     * Only the position is used; the item text and key are ignored.
     */
    private fun onOptionSelected(item: String?, key: String?, position: Int) {
        newsParam.clickType = position
        updateView()
    }

    /**
     * Validation stops at the first failure with a toast, and newsParam.title is written only
     * after every check passes. Types other than 0 and 1 need nothing beyond a title.
     */
    private fun submit() {
        val title = binding.etNewsTitle.text.toString()
        if (TextUtils.isEmpty(title)) {
            showToastText(this, "请输入标题")
            return
        }

        when (newsParam.clickType) {
            0 -> {
                if (TextUtils.isEmpty(newsParam.clickNewsId)) {
                    showToastText(this, "请选择新闻")
                    return
                }
            }

            1 -> {
                val url = binding.etLinkUrl.text?.toString()
                if (TextUtils.isEmpty(url)) {
                    showToastText(this, "请输入外链地址")
                    return
                }

                // TextUtils.isEmpty is true for null, so reaching here means url is non-null.
                if (!SpanHelper.isUrl(url!!)) {
                    showToastText(this, "请输入正确的外链地址")
                    return
                }
                // The URL is stored only for the link type; for type 0 the earlier clickUrl is
                // left as it was.
                newsParam.clickUrl = url
            }
        }
        newsParam.title = title

        viewModel.saveMarqueeItem(newsParam)
    }
}
