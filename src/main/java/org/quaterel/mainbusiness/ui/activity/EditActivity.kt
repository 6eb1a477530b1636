/*
 * Runs a rich-text article editor with a title field, a script-driven RichEditor and a bottom
 * toolbar, and hands the result to a publish screen. onCreate builds the views and, when a news id
 * came in, asks the presenter to load it; bindNews then fills the title and body and remembers
 * which videos were already marked original. Publishing reads the HTML from the editor, lists its
 * video URLs, optionally lets the user tick the original ones, then reads the plain text and
 * starts PublishPhotoWordActivity with request code 2. Image uploads share pickType and imageUrl
 * with onImageUploaded, which uses them to choose between inserting and replacing. Picking a video
 * starts UpLoadVideoActivity with request code 3, and onActivityResult routes both results back.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crop.NewsNavigator
import app.crop.openGallery
import app.crop.pickVideo
import com.luck.picture.lib.entity.LocalMedia
import app.util.setupEdgeToEdge
import app.util.showPanelClosed
import app.util.showPanelOpened
import app.util.showToastText
import de.greenrobot.event.EventBus
import util.ScreenUtils
import dialog.ConfirmDialog
import helper.SpanHelper
import org.quaterel.editor.view.RichEditor
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityEditBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.ArticleVideo
import org.quaterel.mainbusiness.model.message.EventManagerRefresh
import org.quaterel.mainbusiness.presenter.EditorPresenter
import org.quaterel.mainbusiness.ui.adapter.OrigVideosAdapter
import org.quaterel.mainbusiness.utils.SoftKeyBoardListener
import org.quaterel.mainbusiness.view.BottomEditorView

/**
 * Also serves as the bottom bar's soft-input and image/video pick callbacks, passed to it in
 * initBottomBar, so onPanelOpened, onPanelClosed, onPickImage and onPickVideo are driven from that
 * view.
 */
class EditActivity : BaseActivity<EditorPresenter>(), BottomEditorView.SoftInputCallback,
    BottomEditorView.PickImgVideoListener {

    companion object {}

    lateinit var mBinding: ActivityEditBinding

    /**
     * onImageUploaded only tells 0 from every other value: 0 inserts a new image, and anything
     * else replaces the image whose URL is held in imageUrl.
     */
    private var pickType: Int = 0 // = 0 editor上传图片 = 1 视频上传 =2修改图片
    /**
     * Read from the launching intent in onCreate and forwarded unchanged as "uncheck_type" to the
     * publish page.
     */
    var uncheckType = false


    /**
     * Blank when the extra is missing; a blank id means nothing is loaded in onCreate and no
     * "typeResponse" is sent in openPublishPage.
     */
    private val newsId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("getTypeNewsId") ?: ""
    }

    /**
     * Defaults to 0; it picks the title in updateTitleButton and is forwarded to the publish page.
     */
    private val modifyType: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("modifyType", 0)
    }

    /*修改图片时用到*/
    private var imageUrl = ""

    private var imageName = ""

    private var extraText = ""

    /*视频筛选时用到*/
    private var videoDialog: Dialog? = null
    /**
     * URLs of videos the user counts as original. markOriginalVideos seeds it from a loaded
     * article, markSelectedVideos uses it to pre-tick rows each time the dialog is built, and
     * collectOriginalVideos replaces it on confirm. As a set, repeated URLs are stored once.
     */
    private val selectedVideoUrls: MutableSet<String> =
        HashSet<String>() //default all unchecked

    /**
     * Created once and reused by every video dialog. A tap flips that row's isSelectedOriginal and
     * refreshes only that row through the payload form of notifyItemChanged.
     */
    private val videoAdapter by lazy(LazyThreadSafetyMode.NONE) {
            OrigVideosAdapter(ArrayList()).apply {
                setOnItemClickListener { _, _, position ->
                    val video = data[position]
                    if (video.isSelectedOriginal) video.setUnSelected() else video.setSelected()
                    notifyItemChanged(position, 0)
                }
            }
        }


    private fun initViews() {
        // Pads the app bar below the status bar and the root above whichever is taller, the
        // keyboard or the navigation bar. For example, with the keyboard at 800 and the navigation
        // bar at 48 the root gets 800; with the keyboard hidden (0) it gets 48. The insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            mBinding.appBar.setPadding(
                mBinding.appBar.paddingLeft,
                systemBars.top,
                mBinding.appBar.paddingRight,
                mBinding.appBar.paddingBottom
            )
            val bottomInset = maxOf(imeInsets.bottom, systemBars.bottom)
            mBinding.root.setPadding(
                mBinding.root.paddingLeft,
                mBinding.root.paddingTop,
                mBinding.root.paddingRight,
                bottomInset
            )
            insets
        }
        // Runs before any article is loaded; bindNews calls it again once presenter.response can
        // mark a copy.
        updateTitleButton()
        setupEditor()

        initBottomBar()

        initSoftKeyboardAndButtons()
    }

    private fun setupEditor() {
        mBinding.apply {
            // The editor is given the bar's ll_bottom container, so the toolbar and editor must
            // both be inflated first, which setContentView in onCreate guarantees.
            bottomEditorView.findViewById<LinearLayout>(R.id.ll_bottom).let { llBottom ->
                reMainEditor.bindBottomBar(llBottom, this@EditActivity)
            }
        }
        mBinding.reMainEditor.setOnLinkClickListener { href, text ->
            showLinkDialog(href ?: "", text ?: "")
        }
        // The tapped URL is kept in imageUrl so that a later "change photo" upload knows which
        // image insertPicture replaces.
        mBinding.reMainEditor.setOnImgClickListener { url, alt ->
            imageName = alt ?: ""
            imageUrl = url ?: ""
            showImageDialog(url ?: "", alt ?: "")
        }
        mBinding.reMainEditor.setEditorFontSize(18)
        mBinding.reMainEditor.setEditorFontColor(Color.BLACK)
        mBinding.reMainEditor.setEditorBackgroundColor(Color.WHITE)
        mBinding.reMainEditor.setPadding(10, 10, 10, 10)
        mBinding.reMainEditor.setOnTextChangeListener { }
    }

    private fun updateTitleButton() {
        // Order matters: isModifyType wins, then isAddType or a copied article, otherwise the plain
        // edit title.
        if (NewsNavigator.isModifyType(modifyType)) {
            mBinding.titleTextView.text = getString(R.string.modify)
        } else if (NewsNavigator.isAddType(modifyType) || presenter.response?.isNewsCopy() == true) {
            mBinding.titleTextView.text = getString(R.string.title_modify)
            mBinding.titleTextView.setTextColor(resources.getColor(R.color.modify_title_color))
        } else {
            mBinding.titleTextView.text = getString(R.string.edit)
            mBinding.titleTextView.setTextColor(resources.getColor(org.quaterel.lib_common.R.color.bg_appbar_title_color))
        }
    }

    private fun initBottomBar() {
        mBinding.bottomEditorView.setListeners(
            mBinding.reMainEditor, this,
            this
        )
    }

    private fun initSoftKeyboardAndButtons() {
        // The keyboard height is handed to the bottom panel when the keyboard shows, and the panel
        // is reset when it hides.
        SoftKeyBoardListener.bind(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(height: Int) {
                mBinding.bottomEditorView.updateArtPanel(height)
            }

            override fun onKeyboardHidden(height: Int) {
                mBinding.bottomEditorView.resetArtPanel()
            }
        })

        // The finish button and the back key both lead to the same exit confirmation.
        mBinding.finishButton.setOnClickListener { view: View -> showExitConfirm(view) }
        mBinding.nextTextView.setOnClickListener { view: View ->
            this.onPublishClicked(
                view
            )
        }
    }


    private fun onPublishClicked(view: View) {
        submitContent() { chooseOriginalVideos(it) }
    }

    /**
     * Stops with a toast when the title is empty or while the progress dialog is up during an
     * upload. Otherwise it asks the editor for its HTML; function runs later, in the script
     * callback, with the cleaned HTML.
     */
    private fun submitContent(function: (String) -> Unit) {
        if (TextUtils.isEmpty(mBinding.titleEditText.text.toString())) {
            showToastText(this, "请输入标题")
            return
        }
        if (isDialogShowing()) {
            showToastText(this, "正在进行上传操作")
            return
        }
        // evaluateJavascript delivers a JSON-encoded string, so a text result arrives wrapped in
        // quotes, which onHtmlReceived strips.
        mBinding.reMainEditor.evaluateJavascript("javascript:RE.getHtmls()") { res ->
            onHtmlReceived(function, res)
        }
    }

    private fun onHtmlReceived(valid: (String) -> Unit, res: String) {
        // removeSurrounding strips only when both ends carry a quote; an empty body arrives as two
        // quotes and becomes "", which shows the toast.
        val content = res.removeSurrounding("\"")
        if (TextUtils.isEmpty(content)) {
            showToastText(this, "请编辑内容")
        } else {
            // Stored before continuing so the cancel paths can put this exact HTML back into the
            // editor.
            editHtml = mBinding.reMainEditor.unescape(content)
            valid(editHtml)
        }
    }

    /**
     * Last HTML read from the editor. It is sent as "editHtml" and is restored by onVideoCancel
     * and when the publish page returns RESULT_CANCELED.
     */
    private var editHtml = ""

/*如果视频筛选*/
    private fun buildVideoList(html: String): ArrayList<ArticleVideo> {
        val list = ArrayList<ArticleVideo>()
        for (url in SpanHelper.findVideoUrls(html)) {
            list.add(ArticleVideo(url))
        }
        markSelectedVideos(list)
        return list
    }

    /**
     * For each remembered URL only the first still-unticked row with that URL is ticked. For
     * example, rows [a, a, b] with set {a} end up as a ticked, a unticked, b unticked.
     */
    private fun markSelectedVideos(list: ArrayList<ArticleVideo>): ArrayList<ArticleVideo> {
        if (selectedVideoUrls.isNotEmpty()) {
            for (selectedUrl in selectedVideoUrls) {
                list.firstOrNull { !it.isSelectedOriginal && it.videoUrl == selectedUrl }?.setSelected()
            }
        }
        return list
    }

    /*视频筛选*/
    private fun chooseOriginalVideos(html: String) {
        val list = buildVideoList(html)
        if (list.isNotEmpty()) {
            showVideoChoiceDialog(list)
        } else {
            openPublishPage(null)
        }
    }

    private fun showVideoChoiceDialog(list: ArrayList<ArticleVideo>) {
        // A new Dialog is built each time and replaces videoDialog, while the rows go to the
        // shared adapter.
        videoDialog = Dialog(this, R.style.ActionDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_orgvideo_choice, null)
        val rvResult = view.findViewById<RecyclerView>(R.id.rv_result)
        rvResult.layoutManager = LinearLayoutManager(this)
        rvResult.adapter = videoAdapter
        videoAdapter.setNewData(list)

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onVideoConfirm(list, it) }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onVideoCancel(it) }
        videoDialog?.setContentView(view)
        val dialogWindow = videoDialog?.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            val point = Point()
            dialogWindow.windowManager.defaultDisplay.getSize(point)
            // Half the screen height is used only when there are more than four videos; otherwise
            // the dialog keeps its layout height. For example, on a 2000-pixel-tall screen 1000.0
            // is passed to ScreenUtils.heightOf.
            val screenHeight = point.y * 0.5
            if (videoAdapter.data.size > 4) {
                lp.height = ScreenUtils.heightOf(screenHeight)
            }
            dialogWindow.attributes = lp
        }
        videoDialog?.show()
    }


    /**
     * The whole list, ticked and unticked rows alike, goes to the publish page; selectedVideoUrls
     * keeps only the ticked URLs for the next time the dialog opens.
     */
    private fun onVideoConfirm(list: ArrayList<ArticleVideo>, v: View) {
        videoDialog?.dismiss()
        collectOriginalVideos(list)
        return openPublishPage(list)
    }

    private fun collectOriginalVideos(list: ArrayList<ArticleVideo>) {
        // Cleared first so that videos the user unticked drop out; with rows a ticked and b
        // unticked the set becomes {a}.
        selectedVideoUrls.clear()
        //获取原创视频及地址。其它视频不要
        list.filter { it.isSelectedOriginal }.map { it.videoUrl }
            .also { selectedVideoUrls.addAll(it) }
    }

    private fun onVideoCancel(v: View) {
        // Cancelling stays in the editor and does not publish; the HTML read for publishing is
        // written back into it.
        mBinding.reMainEditor.setHtml(editHtml)
        videoDialog?.dismiss()
    }

    //可以进行视频筛选哪些视频为原创时
    //打开编辑下一步的页面
    private fun openPublishPage(list: ArrayList<ArticleVideo>?) {
        // Text extras are filled now, while the plain text and the videos are added in
        // startPublishWithText once the second script call returns.
        val intent = Intent(this@EditActivity, PublishPhotoWordActivity::class.java)
        intent.putExtra("uncheck_type", uncheckType)
        intent.putExtra("newsId", newsId)
        intent.putExtra("modifyType", modifyType)
        // The loaded response is sent only when editing an existing article whose data has
        // arrived.
        if (newsId.isNotBlank() && presenter.response != null) {
            intent.putExtra("typeResponse", presenter.response)
        }
        intent.putExtra("title", mBinding.titleEditText.text.toString())
        intent.putExtra("editHtml", editHtml)
        return mBinding.reMainEditor.evaluateJavascript("javascript:RE.getText()") { res ->
            startPublishWithText(intent, list, res)
        }
    }

    private fun startPublishWithText(
        intent: Intent,
        list: ArrayList<ArticleVideo>?,
        res: String
    ) {
        val content: String = res.removeSurrounding("\"")
        if (!TextUtils.isEmpty(content)){
            // The JSON-escaped newline, a backslash followed by n, becomes a space before
            // unescaping, so "a\nb" turns into "a b".
            val encoded = content.replace("\\n"," ")
            val text = mBinding.reMainEditor.unescape(encoded)
            // "pureContent" is left out when the text is empty or a single character.
            if (text.length > 1) {
                intent.putExtra("pureContent", text)
            }
        }
        // "videoList" is attached only when there is at least one video; the null list from
        // chooseOriginalVideos adds nothing.
        list?.takeIf { it.isNotEmpty() }?.let { intent.putParcelableArrayListExtra("videoList", it) }
        // Request code 2 is handled in onActivityResult, which either closes this screen or
        // restores editHtml.
        startActivityForResult(intent, 2)
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen without the confirmation.
        showExitConfirm()
    }

    private fun showExitConfirm(basicView: View? = null) {
        val dialog = ConfirmDialog(this)
        dialog.setTitleRes(R.string.topic_confirm_title)
        dialog.setNegativeButton(R.string.topic_confirm_edit_go_on) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
        // The negative button just closes the dialog and keeps editing; the positive one also
        // finishes the activity.
        dialog.setPositiveButton(R.string.topic_confirm_edit_out) { dialog1: DialogInterface, _: Int -> dialog1.dismiss(); finish() }
        dialog.show()

    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this)
        // The binding must be set before initViews, which reads every view through it.
        mBinding =  DataBindingUtil.setContentView(this, R.layout.activity_edit)
        initViews()
        uncheckType = intent.getBooleanExtra("uncheck_type", false)
        // An article is requested only for a non-blank id, so new articles start empty.
        newsId.takeIf { it.isNotBlank() }?.let {
            presenter.getNews(newsId)
        }
    }

    /**
     * Originals are recorded first so the later video dialog shows them ticked. The title and body
     * are set only when non-blank, so empty fields leave the editor as it was. The title is
     * refreshed last because the loaded response may now mark a copied article.
     */
    fun bindNews(allTypeGetResponse: AllTypeGetResponse) {
        markOriginalVideos(allTypeGetResponse)
        allTypeGetResponse.news.title.takeIf { !it.isNullOrBlank() }
            ?.let { mBinding.titleEditText.setText(allTypeGetResponse.news.title) }
        allTypeGetResponse.articleNews?.content.takeIf { !it.isNullOrBlank() }
            ?.let { mBinding.reMainEditor.setHtml(allTypeGetResponse.articleNews?.content) }
        updateTitleButton()
    }

    private fun markOriginalVideos(allTypeGetResponse: AllTypeGetResponse) {
        // Adds to the set without clearing it and skips entries whose URL is empty.
        allTypeGetResponse.articleVideoList.takeIf { !it.isNullOrEmpty() }?.apply {
            for (video in this) {
                if (video.isSelectedOriginal && !TextUtils.isEmpty(video.videoUrl))
                    selectedVideoUrls.add(video.videoUrl)
            }
        }
    }
    //编辑图片
    private fun showImageDialog(href: String, text: String) {
        // Bottom sheet for a tapped image offering delete, change or cancel, stretched to full
        // width.
        val dialog = Dialog(this, R.style.ActionDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_img, null)
        val deletePhoto = view.findViewById<TextView>(R.id.tv_delete_photo)
        val changePhoto = view.findViewById<TextView>(R.id.tv_change_photo)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        deletePhoto.setOnClickListener { v ->
            onDeleteImageClicked(dialog, href, v)
        }
        changePhoto.setOnClickListener { v ->
            onChangeImageClicked(dialog, v)
        }
        cancel.setOnClickListener { v ->
            dismissDialog(dialog, v)
        }

        dialog.setContentView(view)

        dialog.window?.let { dialogWindow ->
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.attributes = dialogWindow.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    private fun onChangeImageClicked(dialog: Dialog, v: View) {
        // Set before the gallery opens so that onImageUploaded replaces the tapped image instead
        // of inserting a new one.
        pickType = 2
        openGallery(1) { items: ArrayList<LocalMedia> ->
            items.map { it.realPath }.let { imagePathsList ->
                val imagePathsInternalListCopy: List<String?> = ArrayList(imagePathsList)
                for (imagePath in imagePathsInternalListCopy) {
                    // Each chosen path is uploaded through the presenter and a progress dialog is
                    // shown, which also blocks submitContent until hideLoading or onImageUploaded
                    // dismisses it.
                    presenter.pushNews(imagePath!!)
                    showProgressDialog()
                }
            }
        }
        // The sheet closes right away; the gallery callback runs later.
        dialog.dismiss()
    }

    private fun onDeleteImageClicked(dialog: Dialog, imageUrl: String, v: View) {
        // imageUrl is the tapped image's URL, which is what deleteImage uses.
        runOnUiThread { removeImage(imageUrl) }
        dialog.dismiss()
    }

    private fun removeImage(imageUrl: String) {
        mBinding.reMainEditor.deleteImage(imageUrl)
    }

    private fun showLinkDialog(href: String, text: String) {
        val dialog = Dialog(this, R.style.ActionDialogStyle)
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_link_change, null)
        val etTitle = view.findViewById<EditText>(R.id.et_title)
        val etWord = view.findViewById<EditText>(R.id.et_word)
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)
        // etWord holds the address and etTitle the link text, as the checks below and insertLink
        // read them.
        etTitle.setText(text)
        etWord.setText(href)

        confirm.setOnClickListener { v ->
            onLinkConfirmClicked(etWord, etTitle, dialog, v)
        }
        view.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { v -> dismissLinkDialog(dialog, v) }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        dialog.show()
    }

    private fun dismissLinkDialog(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    private fun onLinkConfirmClicked(
        etWord: EditText,
        etTitle: EditText,
        dialog: Dialog,
        v: View
    ) {
        // The address is checked before the title, and on either failure the dialog stays open
        // with its text.
        if (etWord.text.toString().isBlank()) {
            showToastText(this@EditActivity, "请输入地址")
        } else if (etTitle.text.toString().isBlank()) {
            showToastText(this@EditActivity, "请输入标题")
        } else {
            runOnUiThread { updateLink(etWord, etTitle) }
            dialog.dismiss()
        }
    }

    private fun updateLink(etWord: EditText, etTitle: EditText) {
        // insertLink receives the address first and the link text second.
        mBinding.reMainEditor.insertLink(etWord.text.toString(), etTitle.text.toString())
    }


    override fun onPickVideo() {
        // The picked file's path goes to UpLoadVideoActivity with request code 3; the uploaded
        // video is inserted in onActivityResult.
        pickType = 1
        pickVideo { media: LocalMedia ->
            val intent = Intent(this@EditActivity, UpLoadVideoActivity::class.java)
            intent.putExtra("path", media.realPath)
            startActivityForResult(intent, 3)
        }
    }

    override fun onPickImage() {
        // 0 makes onImageUploaded insert the uploaded image as a new one.
        pickType = 0
        openGallery(1) { items: ArrayList<LocalMedia> ->
            items.map { it.realPath }.let { imagePathsList ->
                val imagePathsInternalListCopy: List<String?> = ArrayList(imagePathsList)
                for (imagePath in imagePathsInternalListCopy) {
                    presenter.pushNews(imagePath!!)
                    showProgressDialog()
                }
            }
        }
    }

    override fun onPanelOpened() {
        showPanelOpened(this)
    }

    override fun onPanelClosed() {
        showPanelClosed(this)
    }

    fun hideLoading() {
        // Dismisses the progress dialog shown when an upload started.
        dismissDialog()
    }

    fun onImageUploaded(imageUrl: String) {
        // The current time in milliseconds, as a string, is the second argument to insertImage.
        val imageMark = System.currentTimeMillis()
        dismissDialog()
        // 0 inserts the new image; any other pickType replaces the one last tapped.
        if (pickType == 0) {
            mBinding.reMainEditor.insertImage(imageUrl, imageMark.toString())
        } else {
            runOnUiThread {
                insertPicture(imageUrl)
            }
        }
    }

    private fun insertPicture(imageUrl: String) {
        // Swaps the image at the URL stored on the last tap (the field) for the newly uploaded one
        // (the parameter).
        mBinding.reMainEditor.replaceImage(this.imageUrl, imageUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            when (resultCode) {
                RESULT_OK -> {
                    // The result is set and the refresh event is posted after finish, so the
                    // caller gets RESULT_OK and listeners can reload.
                    setResult(RESULT_OK)
                    finish()
                    EventBus.getDefault().post(EventManagerRefresh())
                }
                RESULT_CANCELED -> {
                    mBinding.reMainEditor.setHtml(editHtml)
                }
            }
        }
        // Results other than RESULT_OK for the video upload are ignored.
        if (requestCode == 3) {
            when (resultCode) {
                RESULT_OK -> {
                    val path = data?.getStringExtra("videoPath")
                    // A blank path means no video: the returned hint is shown, or a default cancel
                    // message when it is missing.
                    if (path.isNullOrBlank()) {
                        val hint = data?.getStringExtra("hint")
                        showToastText(
                            this,
                            if (hint.isNullOrBlank()) "视频上传取消！" else hint
                        )
                    } else {
                        // The flag is turned on before insertVideo is called.
                        mBinding.reMainEditor.setNeedAutoPosterUrl(true)
                        mBinding.reMainEditor.insertVideo(path)

                    }
                }
            }
        }
    }

}
