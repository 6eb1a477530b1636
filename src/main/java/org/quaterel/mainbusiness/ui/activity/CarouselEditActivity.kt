/*
 * Lets the user create or edit one carousel entry, held in a CarouselNewsParam that arrives as the
 * "CAROUSEL_PARAM" intent extra and is kept in requestParam. The type picker, news chooser, cover
 * picker and text fields all write into requestParam, and bindViews redraws the screen from it.
 * publishNews checks the required fields for the chosen click type and hands requestParam to
 * CarouselViewModel.saveNews. Results come back only through the LiveData observers set up in
 * observeViewModel: a loaded entry is merged and redrawn, a save sets RESULT_OK and closes, a
 * duplicate flag opens a confirm dialog, and the loading flag shows or hides a progress dialog.
 * onCreate must assign requestParam before initViews, because bindViews reads it.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import app.crop.pickCroppedImage
import dialog.ConfirmDialog
import helper.SpanHelper
import app.ext.ViewUtils
import util.KeyboardUtils
import app.util.setupEdgeToEdge
import app.util.showToast
import app.util.showToastText
import org.quaterel.lib_common.component.TransparentDialog
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCarouselEditBinding
import org.quaterel.mainbusiness.listener.GetListener
import org.quaterel.mainbusiness.model.CarouselNewsParam
import org.quaterel.mainbusiness.view.SingleOptionsPicker
import org.quaterel.mainbusiness.viewmodel.CarouselViewModel

/**
 * 轮播图编辑页面，用于新增或修改轮播图
 */
open class CarouselEditActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil, before any method that touches a view can run.
     */
    lateinit var mBinding: ActivityCarouselEditBinding

    /**
     * A single progress dialog, built on first use and shared by showLoadingDialog and
     * dismissDialog.
     */
    private val transparentDialog by lazy { TransparentDialog() }

    /**
     * Every user choice is written here and publishNews sends it; reading it before onCreate
     * assigns it throws.
     */
    private lateinit var requestParam: CarouselNewsParam

    //注册intent回调
    private val newsChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onNewsChosen(result)
    }

    //新闻类型
    private val newsTypes = listOf("新闻", "外链", "政情")

    /**
     * Built on first access without synchronization; observeViewModel in onCreate is normally that
     * first access.
     */
    val viewModel: CarouselViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(CarouselViewModel::class.java)
    }

    //点选时选择的类型索引值
    private val optionsListener = GetListener { item, key, position ->
        onClickTypeSelected(item, key, position)
    }

    /**
     * Only if the extra is present does setup go past the layout; otherwise no listeners,
     * observers or data load are attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_carousel_edit)

        requestParam = intent.getParcelableExtra<CarouselNewsParam>("CAROUSEL_PARAM") ?: return
        initViews()
        observeViewModel()
        loadCarouselById()
    }

    /**
     * 根据id获取点选参数
     */
    private fun loadCarouselById() {
        // A new entry with an empty id loads nothing; an existing one is fetched and arrives later
        // through paramLiveData.
        if (!TextUtils.isEmpty(requestParam.id)) {
            viewModel.loadNewsParam(requestParam.id)
        }
    }

    /**
     * 类型选择
     */
    private fun onClickTypeSelected(item: String?, key: String?, position: Int) {
        // The picker position becomes clickType, so the order of newsTypes must match the 0, 1 and
        // other cases in bindViews.
        requestParam.clickType = position
        bindViews()
    }

    /**
     * 监听ViewModel数据
     */
    fun observeViewModel() {
        // Observers are bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        with(viewModel) {
            paramLiveData.observe(this@CarouselEditActivity) { param -> onNewsParamChanged(param) }
            saveLiveData.observe(this@CarouselEditActivity) { id -> onSaveSuccess(id) }
            duplicateLiveData.observe(this@CarouselEditActivity) { isDuplicate -> onPublishConfirmRequested(isDuplicate) }
            collectionLiveData.observe(this@CarouselEditActivity) { success -> onSubmitResult(success) }
            loading.observe(this@CarouselEditActivity) { loading -> onLoadingChanged(loading) }
        }
    }


    /**
     * 构建视图
     */
    private fun initViews() {
        bindViews()
        mBinding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        ViewUtils.setupRootView(mBinding.root)
        // The include binding is nullable here, so if it is null the cancel and confirm buttons
        // get no listeners.
        mBinding.includeBottomConfirm?.tvCancel?.setOnClickListener { onCancelClicked(it) }
        mBinding.includeBottomConfirm?.tvConfirm?.setOnClickListener { onPublishClicked(it) }
        mBinding.linChoice.setOnClickListener { onChooseNewsClicked(it) }
        mBinding.llNewsType.setOnClickListener { onChooseTypeClicked(it) }
        mBinding.ivCover.setOnClickListener { onPickImageClicked(it) }
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * 取消
     */
    private fun onCancelClicked(view: View) {
        finish()
    }

    /**
     * 发布
     */
    private fun onPublishClicked(view: View) {
        publishNews()
    }

    /**
     * 选择新闻
     */
    private fun onChooseNewsClicked(view: View?) {
        // The current selection goes to the chooser, and its reply is handled in onNewsChosen
        // through newsChooserLauncher.
        KeyboardUtils.hideKeyboard(this)
        val intent = Intent(this, NewsChooseActivity::class.java)
        intent.putExtra("NEWS_ID", requestParam.clickNewsId)
        intent.putExtra("NEWS_TITLE", requestParam.clickNewsTitle)
        newsChooserLauncher.launch(intent)
    }

    /**
     * 选择点击类型
     */
    private fun onChooseTypeClicked(view: View) {
        KeyboardUtils.hideKeyboard(this)
        SingleOptionsPicker.showSingleLevelPicker(this, newsTypes, mBinding.tvChooseNewsType, "新闻类型", optionsListener)
    }

    /**
     * 选择图片
     */
    private fun onPickImageClicked(view: View) {
        KeyboardUtils.hideKeyboard(this)
        // The crop is fixed at a 16:9 ratio, and the callback is moved to the UI thread because
        // uploadPickedImage changes views.
        pickCroppedImage(16f / 9f) { localMedia ->
            runOnUiThread {
                uploadPickedImage(localMedia)
            }
        }
    }

    private fun uploadPickedImage(localMedia: LocalMedia) {
        // The preview appears at once, but imageUrl is set only when the upload callback fires, so
        // publishing earlier shows the "choose a cover" toast.
        val bitmap = ImageUtils.getBitmap(localMedia.availablePath)
        mBinding.ivCover.setImageBitmap(bitmap)
        val bytes = ImageUtils.bitmap2Bytes(bitmap)
        viewModel.uploadBytes(bytes) { downloadUrl ->
            requestParam.imageUrl = downloadUrl
        }
    }

    private fun isDialogShowing(): Boolean {
        // Returns false when the dialog has not been created yet.
        return transparentDialog.dialog?.let { it.isShowing } ?: kotlin.run { false }
    }

    /**
     * 点击新闻后获取新闻信息
     */
    private fun onNewsChosen(result: ActivityResult) {
        // On a cancelled result, the current selection is left as it was; a missing id becomes ""
        // and a missing title becomes null.
        if (result.resultCode == RESULT_OK) {
            requestParam.clickNewsId = result.data?.getStringExtra("NEWS_ID") ?: ""
            val title = result.data?.getStringExtra("NEWS_TITLE")
            requestParam.clickNewsTitle = title
            mBinding.tvChooseNews.text = title
        }
    }

    /**
     * 初始化界面视图
     */
    private fun bindViews() {
        // Fields are filled only while empty, so text the user typed survives the rebinds caused
        // by type changes or loaded data.
        if (TextUtils.isEmpty(mBinding.newsTitle.text.toString())) {
            mBinding.newsTitle.setText(requestParam.imageDesc)
        }
        if (TextUtils.isEmpty(mBinding.linkUrl.text.toString())) {
            mBinding.linkUrl.setText(requestParam.clickUrl)
        }

        mBinding.tvChooseNews.text = requestParam.clickNewsTitle
        if (!TextUtils.isEmpty(requestParam.imageUrl)) {
            Glide.with(this).load(requestParam.imageUrl).apply(RequestOptions().placeholder(R.drawable.ic_add_pic)).into(mBinding.ivCover)
        }
        // For example, clickType 0 shows the news chooser, 1 shows the link field, and 2 or any
        // other value hides both.
        when (requestParam.clickType) {
            0 -> {   //新闻
                mBinding.tvChooseNewsType.text = newsTypes[0]
                mBinding.linChoice.visibility = View.VISIBLE
                mBinding.llLink.visibility = View.GONE
            }
            1 -> {  //外链
                mBinding.tvChooseNewsType.text = newsTypes[1]
                mBinding.linChoice.visibility = View.GONE
                mBinding.llLink.visibility = View.VISIBLE
            }
            else -> {
                mBinding.tvChooseNewsType.text = newsTypes[2]
                mBinding.linChoice.visibility = View.GONE
                mBinding.llLink.visibility = View.GONE
            }
        }
    }

    fun dismissDialog() {
        if (isDialogShowing()) {
            transparentDialog.dismiss()
        }
    }

    /**
     * 发布轮播图
     */
    fun publishNews() {
        // The description is read before validation but saved only after every check has passed.
        val desc = mBinding.newsTitle.text.toString()
        if (TextUtils.isEmpty(requestParam.imageUrl)) {
            showToastText(this, "请选择封面")
            return
        }
        // A clickType other than 0 or 1 needs only a cover.
        when (requestParam.clickType) {
            0 -> {
                if (TextUtils.isEmpty(requestParam.clickNewsId)) {
                    showToastText(this, "请选择新闻")
                    return
                }
            }
            1 -> {
                val url = mBinding.linkUrl.text?.toString()
                if (TextUtils.isEmpty(url)) {
                    showToastText(this, "请输入外链地址")
                    return
                }
                // url cannot be null here, because TextUtils.isEmpty returned true for null above.
                if (!SpanHelper.isUrl(url!!)) {
                    showToastText(this, "请输入正确的外链地址")
                    return
                }
                // clickUrl is overwritten only for type 1; other types send whatever clickUrl
                // already held.
                requestParam.clickUrl = url
            }
        }
        requestParam.imageDesc = desc
        viewModel.saveNews(requestParam)
    }

    fun showLoadingDialog() {
        transparentDialog.showProgress(supportFragmentManager)
    }

    /**
     * 添加到集合页发布提示
     */
    fun showPublishConfirm() {
        val messageRes = R.string.publish_news_title
        val positiveText = R.string.confirm
        val negativeText = R.string.cancel
        val confirmDialog = ConfirmDialog(this)
        if (messageRes > 0) {
            confirmDialog.setMessage(messageRes)
        }
        confirmDialog.setPositiveButton(positiveText, DialogInterface.OnClickListener { confirmDialog, _ ->
            confirmDialog.dismiss()
            // Nothing is sent if clickNewsId is null; a null channelId becomes "", and the outcome
            // comes back through collectionLiveData to onSubmitResult.
            requestParam.clickNewsId?.let {
                val channelId = requestParam.channelId?.toString() ?: ""
                viewModel.addToCollections(channelId, it)
            }
        })
        confirmDialog.setNegativeButton(negativeText, DialogInterface.OnClickListener { confirmDialog, _ ->
            confirmDialog.dismiss()
            // Declining closes the page without saving.
            finish()
        })
        confirmDialog.show()
    }

    private fun onNewsParamChanged(param: CarouselNewsParam?) {
        // A null value is ignored; otherwise the loaded data is merged into requestParam and the
        // screen is redrawn, and non-empty text fields are kept.
        param?.let {
            requestParam.updateNewsParam(param)
            bindViews()
        }
    }

    private fun onSaveSuccess(id: Int?) {
        // The returned id is not used; the caller only receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    private fun onPublishConfirmRequested(isDuplicate: Boolean) {
        // A false value does nothing.
        if (isDuplicate) {
            showPublishConfirm()
        }
    }

    private fun onSubmitResult(success: Boolean) {
        if (success) {
            // A successful collection add runs publishNews again, which repeats every validation
            // before saving.
            publishNews()
        } else {
            showToast("非列表页发布失败")
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        // The ViewModel's loading flag drives the single shared progress dialog.
        if (loading) {
            showLoadingDialog()
        } else {
            dismissDialog()
        }
    }
}
