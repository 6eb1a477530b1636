/*
 * Base screen for creating or editing a news item: it wires a shared detail form (send time,
 * channel, topic, ZiJin number, source, keywords, partners, cover images and flag switches) into
 * state held by the presenter. It then checks that form before handing a bottom-bar action code to
 * the subclass. Subclasses supply the layout and three init hooks, which onCreate calls only after
 * the binding is inflated and EventBus is registered. presenter.newsId decides the path: an empty
 * id means a new item that gets default switches, and a non-empty id means an existing one whose
 * loaded response bindResponse copies into the form. A bottom-bar tap stores its code in modeFlag,
 * runs validateDetail, re-checks that no dialog is open and only then calls onActionConfirmed.
 */
package org.quaterel.mainbusiness.ui.activity

import adapter.ChannelGridAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import de.greenrobot.event.EventBus
import ext.getBit
import ext.setBit
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.DialogTitleBinding
import org.quaterel.mainbusiness.databinding.IncludeAddKeywordLayoutBinding
import org.quaterel.mainbusiness.databinding.IncludeCreateNewsBottomActionBinding
import org.quaterel.mainbusiness.databinding.IncludeCreateNewsDetailBinding
import org.quaterel.mainbusiness.databinding.IncludePushCoversLayoutBinding
import org.quaterel.mainbusiness.listener.AddToListener
import org.quaterel.mainbusiness.listener.GetListener
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.BaseNews
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.DyTopicConfig
import org.quaterel.mainbusiness.model.NumberAndChannel
import org.quaterel.mainbusiness.presenter.BaseNewsPushPresenter
import org.quaterel.mainbusiness.ui.adapter.KeyWordAdapter
import org.quaterel.mainbusiness.ui.adapter.TopicPartnerShowAdapter
import org.quaterel.mainbusiness.view.SingleOptionsPicker
import app.crop.ClickThrottle
import app.util.setupEdgeToEdge
import app.util.showToastRes
import app.crop.NewsNavigator
import app.crop.bindCoverImages
import app.crop.bindOriginalFlag
import app.crop.hideView
import app.crop.isFastClick
import app.crop.pickCroppedImage
import app.crop.showCoverLayout
import app.crop.showView
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/**
 * VB is the screen's data binding and P its presenter; the binding exists only after onCreate has
 * inflated getLayoutId(), so nothing may read it earlier.
 */
abstract class BaseNewsPushActivity<VB : ViewDataBinding, P : BaseNewsPushPresenter<*>> :
    BaseActivity<P>() {

    /**
     * Assigned once in onCreate; the cast to VB is unchecked, so a layout whose binding class
     * differs fails only where the value is used as VB.
     */
    lateinit var mBinding: VB
    val binding: VB
        get() = mBinding

    /**
     * Replaced on every setupChannelGrid call, so it always refers to the grid of the tab shown
     * last; null until the channel dialog has been opened once.
     */
    var channelAdapter: ChannelGridAdapter? = null
        private set
    /**
     * Holds the code of the last bottom-bar action (0, 10 or 21 from the runAction helpers).
     */
    var modeFlag = 0
    /**
     * Built on first read through the keyWordAdapter getter, so setupKeywords and its click
     * handler share one instance.
     */
    private val keyWordAdapterLazy = lazy { KeyWordAdapter() }
    /**
     * Built unsynchronized, so it is only to be touched on the main thread; tapping a partner
     * removes it and copies the rest into selectedUsers, so the next chooser launch starts from
     * the reduced list.
     */
    private val partnerAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        TopicPartnerShowAdapter(
            arrayListOf()
        ).apply {
            setOnItemClickListener { _, _, position ->
                remove(position)
                selectedUsers = ArrayList<Parcelable>(data)
            }
        }
    }
    /**
     * List sent to CMSUserChooseActivity and replaced by its result; it stays typed as Parcelable,
     * and only its CMSUser entries reach the adapter.
     */
    private var selectedUsers: ArrayList<Parcelable> = arrayListOf()

    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the activity reaches STARTED.
     */
    private val topicLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onTopicResult(result)
    }

    /**
     * Runs the given block only when no dialog is showing; otherwise it shows a busy toast and
     * drops the block. setCoverSlot receives it, and subclasses get it from getBusyGuard.
     */
    private val busyGuard: (valid: () -> Unit) -> Unit = { valid ->
        if (isDialogShowing()) {
            showToastRes("正在进行其他操作")
        } else {
            valid()
        }
    }

    /**
     * The crop value depends on the slot: slot 6 passes -1.0f and every other slot 1.7777778f. The
     * result is handled on the UI thread, and presenter.coverSlot is read again there, so the
     * image goes to whatever slot is current when the crop returns.
     */
    private fun openPictureChooser() {
        pickCroppedImage(
            if (presenter.coverSlot == 6) -1.0f else 1.7777778f
        ) { result: LocalMedia ->
            runOnUiThread {
                // Without a first child under the content view the picked image is dropped and
                // nothing is uploaded.
                val rootView = findViewById<ViewGroup?>(android.R.id.content)
                    ?.getChildAt(0) ?: return@runOnUiThread

                // Shows the bitmap in the slot's ImageView, then sends the PNG bytes to
                // upload2QiNiu.
                loadImageIntoCover(
                    path = result.availablePath,
                    coverType = presenter.coverSlot,
                    rootView = rootView
                ) { bytes ->
                    presenter.upload2QiNiu(bytes)
                }
            }
        }
    }

    /**
     * Each runAction helper ignores the view and only forwards a fixed code to doAction: 0 here
     * and in runActionOnTap, 10 in runActionWithTen, 21 in runActionWithTwentyOne.
     */
    private fun runActionOnClick(doAction: (Int) -> Unit, it: View) {
        doAction(0)
    }

    private fun runActionOnTap(doAction: (Int) -> Unit, it: View) {
        doAction(0)
    }

    private fun runActionWithTen(doAction: (Int) -> Unit, it: View) {
        doAction(10)
    }

    private fun runActionWithTwentyOne(doAction: (Int) -> Unit, it: View) {
        doAction(21)
    }

    private fun closeOnClick(it: View) {
        finish()
    }

    /**
     * Shows one of two bars and sets listeners only on the visible one. The restricted bar
     * (llContainer) offers finish plus an action with code 0, and the normal bar (llActionBar)
     * offers codes 0, 10 and 21.
     */
    fun setupBottomActions(
        binding: IncludeCreateNewsBottomActionBinding,
        doAction: (Int) -> Unit
    ) {
        // True for items from the uncheck list, for a modify type NewsNavigator reports as
        // uncheck-modify, or for a loaded key-news draft (isNewsLocked).
        val showMode =
            presenter.isFromUncheck || NewsNavigator.isUncheckModify(presenter.modifyType) || isNewsLocked()

        if (showMode) {
            with(binding) {
                llActionBar.hideView()

                llContainer.showView()

                tvSecondAction.setOnClickListener {
                    closeOnClick(it)
                }

                tvThirdAction.setOnClickListener {
                    runActionOnClick(doAction, it)
                }
            }
        } else {
            with(binding) {
                llActionBar.showView()

                llContainer.hideView()

                tvFivethAction.setOnClickListener {
                    runActionOnTap(doAction, it)
                }

                tvFirstAction.setOnClickListener {
                    runActionWithTen(doAction, it)
                }

                tvFourthAction.setOnClickListener {
                    runActionWithTwentyOne(doAction, it)
                }
            }
        }
    }

    /**
     * The incBinding may be null; validateDetail then skips every check and the action still goes
     * through.
     */
    fun setupCreateNewsView(
        incBinding: IncludeCreateNewsDetailBinding?,
        includeCreateNewsBottomAction: IncludeCreateNewsBottomActionBinding
    ) {
        setupDetailView(incBinding)
        setupBottomActions(includeCreateNewsBottomAction) { type ->
            if (!isFastClick()) {
                // validateDetail asks for a topic by the mode of this action.
                modeFlag = type
                // The dialog check runs after validation, so a failed check (which itself
                // dismisses the dialog) never reaches onActionConfirmed.
                validateDetail({
                    if (isDialogShowing()) {
                        showToastRes("正在进行其他操作")
                    } else {
                        onActionConfirmed(type)
                    }
                }, incBinding)
            }
        }
    }

    /**
     * Plain launch with no result handling, unlike startUserChooser, which returns the picked
     * users through request code 1203.
     */
    fun openUserChooser() {
        startActivity(Intent(this, UserChooseActivity::class.java))
    }

    /**
     * The stored value is inverted: a checked box stores 0 and an unchecked one 1, matching
     * bindResponse, which checks the box when commentFlag is 0.
     */
    private fun onCommentToggled(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.isComment = if (!isChecked) 1 else 0
    }

    /**
     * Same inversion as comments: checked stores 0, which bindResponse maps back to a checked box.
     */
    private fun onLikeToggled(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.isLike = if (!isChecked) 1 else 0
    }

    /**
     * Not inverted: checked stores 1, and bindResponse checks the box when watermarkType is 1.
     */
    private fun onWaterToggled(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.isWater = if (isChecked) 1 else 0
    }

    /**
     * Checked stores 1; bindResponse checks voiceSwitch when broadcastFlag is 1.
     */
    private fun onBroadcastToggled(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.broadcastFlag = if (isChecked) 1 else 0
    }

    /**
     * Writes index 0 of presenter.switches, the index bindResponse reads with getBit for
     * cbInteractivePoster.
     */
    private fun onSwitchZeroToggled(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.switches = if (isChecked) {
            setBit(
                presenter.switches, 0, true
            )
        } else {
            setBit(
                presenter.switches, 0, false
            )
        }
    }

    /**
     * Writes index 1 of presenter.switches, the index bindResponse reads for cbHideTitle.
     */
    private fun onSwitchOneToggled(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.switches = if (isChecked) {
            setBit(
                presenter.switches, 1, true
            )
        } else {
            setBit(
                presenter.switches, 1, false
            )
        }
    }

    /**
     * The defaults are applied before any listener is attached, so their isChecked writes do not
     * reach the toggle handlers; each presenter field is therefore set by hand to match. Listeners
     * attached below do fire later when bindResponse changes a box, since a CompoundButton
     * notifies only on an actual state change.
     */
    fun setupNewsSwitches(incBinding: IncludeCreateNewsDetailBinding) {
        // Defaults for a news item that has not been created yet
        checkNewsId({
            incBinding.includeNewsBottomFlowlayout.cbComment.isChecked = true
            presenter.isComment = 0
            incBinding.includeNewsBottomFlowlayout.cbZan.isChecked = true
            presenter.isLike = 0
            incBinding.includeNewsBottomFlowlayout.cbWater.isChecked = false
            presenter.isWater = 0
            incBinding.includeNewsBottomFlowlayout.cbInteractivePoster.isChecked = true
            presenter.switches = setBit(presenter.switches, 0, true)
            incBinding.includeNewsBottomFlowlayout.cbHideTitle.isChecked = false
            presenter.switches = setBit(presenter.switches, 1, false)
            incBinding.voiceSwitch.isChecked = false
            presenter.broadcastFlag = 0
        })

        incBinding.includeNewsBottomFlowlayout.cbComment.setOnCheckedChangeListener { view, isChecked ->
            onCommentToggled(view, isChecked)
        }
        incBinding.includeNewsBottomFlowlayout.cbZan.setOnCheckedChangeListener { view, isChecked ->
            onLikeToggled(view, isChecked)
        }
        incBinding.includeNewsBottomFlowlayout.cbWater.setOnCheckedChangeListener { view, isChecked ->
            onWaterToggled(view, isChecked)
        }
        incBinding.voiceSwitch.setOnCheckedChangeListener { view, isChecked ->
            onBroadcastToggled(view, isChecked)
        }
        incBinding.includeNewsBottomFlowlayout.cbInteractivePoster.setOnCheckedChangeListener { view, isChecked ->
            onSwitchZeroToggled(view, isChecked)
        }
        incBinding.includeNewsBottomFlowlayout.cbHideTitle.setOnCheckedChangeListener { view, isChecked ->
            onSwitchOneToggled(view, isChecked)
        }
    }

    /**
     * An empty presenter.newsId marks an item not yet created; either callback may be null, and
     * then that branch does nothing.
     */
    fun checkNewsId(
        onNewItem: (() -> Unit)? = null,
        onExistingItem: (() -> Unit)? = null
    ) {
        if (presenter.newsId.length == 0) {
            onNewItem?.invoke()
        } else {
            onExistingItem?.invoke()
        }
    }

    /** Runs onNewItem for a new item (no newsId yet) and onExistingItem for an existing one. */
    fun checkNewsIdAndRun(onNewItem: (() -> Unit)? = null, onExistingItem: (() -> Unit)? = null) = checkNewsId(onNewItem, onExistingItem)

    /**
     * Returns quietly when the content view has no child yet.
     */
    fun showCoverText(news: BaseNews) {
        val rootView = findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0) ?: return

        rootView.bindOriginalFlag(news)
    }

    /**
     * Fills the cover ImageViews from the news item through bindCoverImages on the same root view.
     */
    fun applyNewsToView(news: BaseNews) {
        val rootView = findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0) ?: return

        rootView.bindCoverImages(this, news)
    }


    /**
     * Sets the content, then pins the window to the given gravity (bottom by default) at full
     * width; reassigning attributes is what makes the window apply the new width. With no window
     * the dialog is only shown.
     */
    fun showCustom(
        dialog: Dialog,
        contentView: View,
        gravity: Int = Gravity.BOTTOM
    ) {
        dialog.setContentView(contentView)

        dialog.window?.apply {
            setGravity(gravity)

            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        dialog.show()
    }

    /**
     * Leaves the channel label unchanged when getTextInfo returns null.
     */
    private fun setChannelText(
        incBinding: IncludeCreateNewsDetailBinding,
        into: NumberAndChannel.Channels.ChannelInto
    ) {
        presenter.getTextInfo(into)?.let {
            incBinding.channelText.text = it
        }
    }

    /**
     * The five selectPicType helpers map the text options to types 0 to 4, the values
     * validateDetail switches on.
     */
    private fun selectPicType0(view: View) {
        setPicType(0)
    }

    private fun selectPicType1(view: View) {
        setPicType(1)
    }

    private fun selectPicType2(view: View) {
        setPicType(2)
    }

    private fun selectPicType3(view: View) {
        setPicType(3)
    }

    private fun selectPicType4(view: View) {
        setPicType(4)
    }

    /**
     * Slots 1 to 6 map in order to addImage1, addImage2, addImage3, bigImage, threeImage1 and
     * longImage, and to the matching ImageViews in loadImageIntoCover.
     */
    private fun requestCoverSlot1(view: View) {
        setCoverSlot(1, busyGuard)
    }

    private fun requestCoverSlot2(view: View) {
        setCoverSlot(2, busyGuard)
    }

    private fun requestCoverSlot3(view: View) {
        setCoverSlot(3, busyGuard)
    }

    private fun requestCoverSlot4(view: View) {
        setCoverSlot(4, busyGuard)
    }

    private fun requestCoverSlot5(view: View) {
        setCoverSlot(5, busyGuard)
    }

    private fun requestCoverSlot6(view: View) {
        setCoverSlot(6, busyGuard)
    }

    /**
     * initPicTypeIfNeeded runs first, so setPicType shows the layout for the presenter's stored
     * type before any tap.
     */
    fun setupCovers(
        incBinding: IncludeCreateNewsDetailBinding,
        coversBinding: IncludePushCoversLayoutBinding
    ) {
        presenter.initPicTypeIfNeeded()
        setPicType(presenter.picType)
        coversBinding.singleText.setOnClickListener { selectPicType0(it) }
        coversBinding.bigText.setOnClickListener { selectPicType1(it) }
        coversBinding.threeText.setOnClickListener { selectPicType2(it) }
        coversBinding.noText.setOnClickListener { selectPicType3(it) }
        coversBinding.longText.setOnClickListener { selectPicType4(it) }
        coversBinding.addImage1.setOnClickListener { requestCoverSlot1(it) }
        coversBinding.addImage2.setOnClickListener { requestCoverSlot2(it) }
        coversBinding.addImage3.setOnClickListener { requestCoverSlot3(it) }
        coversBinding.bigImage.setOnClickListener { requestCoverSlot4(it) }
        coversBinding.threeImage1.setOnClickListener { requestCoverSlot5(it) }
        coversBinding.longImage.setOnClickListener { requestCoverSlot6(it) }
        setupNewsSwitches(incBinding)
    }

    /**
     * Stores the type even when the root view is missing; then only the visible cover layout stays
     * as it was.
     */
    fun setPicType(picType: Int) {
        ClickThrottle.mark(this)
        presenter.picType = picType
        findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0)?.showCoverLayout(picType)
    }

    /**
     * checkOperation decides whether the chooser opens; the activity passes busyGuard.
     */
    fun setCoverSlot(slot: Int, checkOperation: (() -> Unit) -> Unit) {
        ClickThrottle.mark(this)
        // slot is stored before the busy check, so it changes even when the chooser is refused.
        presenter.coverSlot = slot
        checkOperation {
            openPictureChooser()
        }
    }

    /**
     * Keywords live in presenter.keyList, and the adapter is given that list through setNewData. A
     * new keyword is appended there and announced at index size-1: with two keywords stored, the
     * third is inserted at position 2.
     */
    private fun setupKeywords(
        incBinding: IncludeAddKeywordLayoutBinding,
    ) {
        val onKeywordCreate = { keyWord: String ->
            incBinding.clContainer.showView()
            presenter.keyList.add(keyWord)
            keyWordAdapter.notifyItemInserted(presenter.keyList.size - 1)
            incBinding.etKeyword.text.clear()
        }

        incBinding.apply {
            tvAdd.setOnClickListener {
                submitKeyword(
                    etKeyword.text.toString(),
                    onKeywordCreate
                )
            }
            gvKeyword.adapter = keyWordAdapter
            // The two ints are FlexboxLayoutManager's flex direction and flex wrap arguments;
            // vertical scrolling is turned off so the chips size to their content inside the form.
            gvKeyword.layoutManager = object : FlexboxLayoutManager(
                this@BaseNewsPushActivity,
                0,
                1
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }.apply {
                setJustifyContent(0)
                setAlignItems(0)
            }
            // Removing the last chip hides the whole keyword container; an empty list gets no
            // chips.
            keyWordAdapter.setOnItemClickListener { _, _, position ->
                keyWordAdapter.remove(position)
                if (keyWordAdapter.itemCount == 0) {
                    clContainer.hideView()
                }
            }
            keyWordAdapter.setNewData(presenter.keyList)
        }
    }

    /**
     * Blank input, whitespace included, only shows a toast; valid gets the untrimmed text.
     */
    open fun submitKeyword(keyWord: String, valid: (String) -> Unit) {
        ClickThrottle.mark(this)
        if (keyWord.isBlank()) {
            showToastRes("请输入关键词")
        } else {
            valid(keyWord)
        }
    }


    private val keyWordAdapter: KeyWordAdapter
        get() = keyWordAdapterLazy.value

    /**
     * Seven partners per row.
     */
    private fun setupPartnerList(
        partnersList: RecyclerView
    ) {
        partnersList.layoutManager = GridLayoutManager(this, 7)
        partnersList.adapter = getPartnerAdapter()
        partnersList.setOnClickListener {
            onPartnerListClick(it)
        }
    }


    /**
     * Request code 1203 is the one onActivityResult matches to read the returned users.
     */
    private fun onPartnerListClick(it: View) {
        ClickThrottle.mark(this)
        startUserChooser(1203, selectedUsers)
    }

    /**
     * Android ignores the quality argument for PNG, so the output is lossless, and the whole image
     * is held in memory as one array.
     */
    private fun compressBitmapToPng(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Only FileNotFoundException from loading is caught. A coverType outside 1 to 6 neither shows
     * nor uploads anything.
     */
    private fun loadImageIntoCover(
        path: String,
        coverType: Int,
        rootView: View,
        onUploadData: ((ByteArray) -> Unit)?
    ) {
        try {
            val bitmap = ImageUtils.getBitmap(path)

            // Any exception from compressing or from the upload callback is printed and swallowed
            // after the upload message has been shown.
            fun bindSuccess() {
                showMessage("正在上传图片")
                try {
                    onUploadData?.invoke(compressBitmapToPng(bitmap))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            when (coverType) {
                1 -> {
                    rootView.findViewById<ImageView>(
                        R.id.iv_add1
                    ).setImageBitmap(bitmap)

                    bindSuccess()
                }

                2 -> {
                    rootView.findViewById<ImageView>(
                        R.id.iv_add2
                    ).setImageBitmap(bitmap)

                    bindSuccess()
                }

                3 -> {
                    rootView.findViewById<ImageView>(
                        R.id.iv_add3
                    ).setImageBitmap(bitmap)

                    bindSuccess()
                }

                4 -> {
                    rootView.findViewById<ImageView>(
                        R.id.iv_big
                    ).setImageBitmap(bitmap)

                    bindSuccess()
                }

                5 -> {
                    rootView.findViewById<ImageView>(
                        R.id.iv_three1
                    ).setImageBitmap(bitmap)

                    bindSuccess()
                }

                6 -> {
                    rootView.findViewById<ImageView>(
                        R.id.iv_long
                    ).setImageBitmap(bitmap)

                    bindSuccess()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }


    /**
     * Lets subclasses gate their own operations with the same dialog check.
     */
    fun getBusyGuard(): (valid: () -> Unit) -> Unit {
        return busyGuard
    }

    /**
     * The same GetListener serves the ZiJin and source pickers, so a source choice also reaches
     * onTextStrChanged.
     */
    private fun onFromClick(
        incBinding: IncludeCreateNewsDetailBinding,
        onZiJinNumType: GetListener,
        it: View
    ) {
        ClickThrottle.mark(this)
        incBinding.tvFrom.let {
            pickFrom(
                it,
                onZiJinNumType
            )
        }
    }

    /**
     * The picker gets tvFrom and presenter.fromList; validateDetail later treats a placeholder
     * text of "请选择" there as no source picked.
     */
    fun pickFrom(view: TextView, listener: GetListener) {
        SingleOptionsPicker.showSingleLevelPicker(this, presenter.fromList, view, "出处", listener)
    }

    /**
     * Opens at presenter.todayPos, todayHour and todayMin; validateDetail reads tvSendTime
     * afterwards to build publishedAt.
     */
    fun pickSendTime(view: TextView) {
        SingleOptionsPicker.showThreeLevelPicker(
            this,
            presenter.dateOptions,
            presenter.hourOptions,
            presenter.minuteOptions,
            view,
            presenter.todayPos,
            presenter.todayHour,
            presenter.todayMin
        )
    }

    fun pickZiJinNumber(view: TextView, listener: GetListener) {
        SingleOptionsPicker.showSingleLevelPicker(this, presenter.zijinList, view, "紫金号", listener)
    }

    /**
     * A fast repeat tap does nothing; a locked modify type shows a toast instead of the channel
     * dialog.
     */
    protected fun onCreateClick(
        incBinding: IncludeCreateNewsDetailBinding,
        it: View,
    ) {
        when {
            isFastClick() -> Unit
            NewsNavigator.isModifyLocked(presenter.modifyType) -> {
                ToastUtils.showShort("频道禁止修改")
                return
            }

            else -> {
                ClickThrottle.mark(this)
                showCreateNewsDialog(incBinding)
            }
        }
    }

    /**
     * Builds a new dialog on every call. Tabs come from presenter.strList and are added before the
     * tab listener, so the automatic selection of the first tab does not reload the grid. The
     * initial grid uses getChannelData() without a position; toggling the hidden-channel switch or
     * changing tab resets the current adapter and rebuilds the grid for the selected tab.
     */
    fun showCreateNewsDialog(
        includeCreateNewsDetail: IncludeCreateNewsDetailBinding,
    ) {
        val onChannelPicked = AddToListener {
            setChannelText(
                includeCreateNewsDetail,
                it
            )
        }
        val curDialog = Dialog(this, R.style.ActionDialogStyle)

        DialogTitleBinding.inflate(
            layoutInflater,
            null,
            false
        ).apply {
            // 初始化Tab
            repeat(presenter.strList.size) {
                tabLayout.addTab(tabLayout.newTab().setText(presenter.strList[it]))
            }

            // 设置开关初始状态
            switchHiddenChannel.isChecked = presenter.isChannelSwitchOn

            // 设置渠道列表
            setupChannelGrid(presenter.getChannelData(), gridView, onChannelPicked)

            // 设置开关监听
            switchHiddenChannel.setOnCheckedChangeListener { _, isChecked ->
                presenter.isChannelSwitchOn = isChecked
                channelAdapter?.reset()
                setupChannelGrid(presenter.getChannelData(tabLayout.selectedTabPosition), gridView, onChannelPicked)
            }

            // 设置Tab选择监听
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    channelAdapter?.reset()
                    setupChannelGrid(presenter.getChannelData(tab.position), gridView, onChannelPicked)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // 显示对话框
            showCustom(curDialog, root)
        }
    }

    /**
     * Each call makes a fresh adapter, so old selection state stays only in the adapter that
     * reset() was called on.
     */
    private fun setupChannelGrid(
        list: ArrayList<NumberAndChannel.Channels.ChannelInto>,
        gridView: GridView,
        addTo: AddToListener
    ) {
        channelAdapter = ChannelGridAdapter(list, this, addTo)
        gridView.adapter = channelAdapter
        channelAdapter?.notifyDataSetChanged()
    }

    private fun onSendTimeClick(incBinding: IncludeCreateNewsDetailBinding, it: View) {
        ClickThrottle.mark(this)
        pickSendTime(incBinding.tvSendTime)
    }

    /**
     * A null binding leaves the whole form unwired; otherwise this sets the send time and every
     * row listener, then keywords, partners, covers and switches.
     */
    fun setupDetailView(incBinding: IncludeCreateNewsDetailBinding?) {
        incBinding ?: return

        presenter.initTime {
            incBinding.tvSendTime.text = it
        }

        incBinding.linSendTime.setOnClickListener {
            onSendTimeClick(incBinding, it)
        }

        incBinding.linChannel.setOnClickListener {
            onCreateClick(incBinding, it)
        }

        incBinding.linSelectTopic.setOnClickListener {
            onTopicClick(it)
        }

        val onZiJinNumType = GetListener { item, key, position ->
            onTextStrChanged(incBinding, item, key, position)
        }

        incBinding.linZiJin.setOnClickListener {
            onZiJinNumberClick(incBinding, onZiJinNumType, it)
        }

        incBinding.linFrom.setOnClickListener {
            onFromClick(incBinding, onZiJinNumType, it)
        }

        setupKeywords(incBinding.includeAddKeywordLayout)
        setupPartnerList(incBinding.rvPartners)
        // The list consumes its touches; the layout's 添加参与人 button opens the chooser.
        incBinding.btnAddPartner.setOnClickListener { onPartnerListClick(it) }
        setupCovers(incBinding, incBinding.includePushCoversLayout)
    }

    /**
     * Unlike onCreateClick there is no fast-click check here; a locked modify type only shows a
     * toast.
     */
    private fun onZiJinNumberClick(
        incBinding: IncludeCreateNewsDetailBinding,
        onZiJinNumType: GetListener,
        it: View,
    ) {
        when {
            NewsNavigator.isModifyLocked(presenter.modifyType) -> ToastUtils.showShort("紫金号禁止修改")

            else -> {
                ClickThrottle.mark(this)
                incBinding.tvZiJinNumber.let {
                    pickZiJinNumber(
                        it,
                        onZiJinNumType
                    )
                }
            }
        }
    }

    /**
     * getTextStr returns a visibility value or null; the value shows or hides etFrom, which
     * decides whether validateDetail demands a reprint source.
     */
    private fun onTextStrChanged(
        incBinding: IncludeCreateNewsDetailBinding,
        item: String,
        key: String,
        position: Int
    ) {
        presenter.getTextStr(
            item,
            key,
            position
        )?.let {
            incBinding.etFrom.visibility = it
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast, dismisses
     * any dialog and skips onValid. Only visible fields are checked, and a topic is required only
     * for a nonzero modeFlag, a visible and enabled topic row, and the placeholder text.
     */
    fun validateDetail(
        onValid: (() -> Unit)?,
        incBinding: IncludeCreateNewsDetailBinding?
    ) {
        if (incBinding == null) {
            onValid?.invoke()
            return
        }
        val hasNewsId = presenter.newsId.length > 0
        val onInvalid: (String) -> Unit = {
            showToastRes(it)
            dismissDialog()
        }

        if (incBinding.tvZiJinNumber.text == "请选择") {
            onInvalid("请选择紫金号")
            return
        }
        if (incBinding.channelText.text == "请选择") {
            onInvalid("请选择频道")
            return
        }
        if (incBinding.tvSendTime.text == "请选择") {
            onInvalid("请选择发布时间")
            return
        }
        if (modeFlag != 0 && incBinding.tvSelectTopic.text == "请选择" &&
            incBinding.linSelectTopic.visibility == View.VISIBLE && incBinding.tvSelectTopic.isEnabled
        ) {
            onInvalid("请选择选题")
            return
        }
        if (incBinding.etTitle.visibility == View.VISIBLE && incBinding.etTitle.text.toString().isBlank()) {
            onInvalid("请输入标题")
            return
        }
        if (incBinding.etSimple.visibility == View.VISIBLE && incBinding.etSimple.text.toString().isBlank()) {
            onInvalid("请输入简介")
            return
        }
        if (incBinding.linFrom.visibility == View.VISIBLE && incBinding.tvFrom.text == "请选择") {
            onInvalid("请选择新闻出处")
            return
        }
        if (incBinding.etFrom.visibility == View.VISIBLE && incBinding.etFrom.text.toString().isBlank()) {
            onInvalid("请输入转载来源")
            return
        }

        // Types 1, 2 and 4 copy crop4, crop5 or crop6 into crop1, so crop1 always holds the
        // primary cover. For example, type 1 with crop4 set to "a" leaves crop1 as "a" and empties
        // crop2 and crop3. Type 2 needs all of crop1 to crop3, type 3 clears all three, and any
        // other type leaves them unchanged.
        when (presenter.picType) {
            0 -> {
                if (if (hasNewsId) presenter.crop1.isEmpty() else presenter.crop1.isEmpty()) {
                    onInvalid("请选择封面图")
                    return
                }
                presenter.crop2 = ""
                presenter.crop3 = ""
            }

            1 -> {
                presenter.crop1 = presenter.crop4
                if (if (hasNewsId) presenter.crop1.isEmpty() else presenter.crop1.isEmpty()) {
                    onInvalid("请选择封面图")
                    return
                }
                presenter.crop2 = ""
                presenter.crop3 = ""
            }

            2 -> {
                presenter.crop1 = presenter.crop5
                if (if (hasNewsId) {
                        presenter.crop1.isEmpty() || presenter.crop2.isEmpty() || presenter.crop3.isEmpty()
                    } else {
                        presenter.crop1.isEmpty() || presenter.crop2.isEmpty() || presenter.crop3.isEmpty()
                    }
                ) {
                    onInvalid("请选择封面图")
                    return
                }
            }

            3 -> {
                presenter.crop1 = ""
                presenter.crop2 = ""
                presenter.crop3 = ""
            }

            4 -> {
                presenter.crop1 = presenter.crop6
                if (if (hasNewsId) presenter.crop1.isEmpty() else presenter.crop1.isEmpty()) {
                    onInvalid("请选择封面图")
                    return
                }
                presenter.crop2 = ""
                presenter.crop3 = ""
            }
        }

        // A send time longer than 16 characters is kept as it is; a 16-character one gains ":00",
        // for 19 characters in all.
        presenter.publishedAt = if (incBinding.tvSendTime.text.toString().length > 16) {
            incBinding.tvSendTime.text.toString()
        } else {
            "${incBinding.tvSendTime.text}:00"
        }
        onValid?.invoke()
    }

    /**
     * Same as validateDetail under another name.
     */
    fun validateNewsForm(onValid: (() -> Unit)?, incBinding: IncludeCreateNewsDetailBinding?) =
        validateDetail(onValid, incBinding)

    /** Loads an existing item behind the progress dialog; a new item has nothing to load. */
    fun runWithDialog(load: () -> Unit) = checkNewsId(onExistingItem = {
        showProgressDialog()
        load()
    })

    /**
     * Blank fields in the response leave the form as it is, except the ZiJin number, which falls
     * back to the "请选择" placeholder. Several channels show the first name followed by "...等".
     * Title and summary are written only into visible fields, and the summary prefers videoDesc
     * over subjectNews.introduction.
     */
    fun bindResponse(
        includeCreateNewsDetail: IncludeCreateNewsDetailBinding,

        response: AllTypeGetResponse
    ) {
        includeCreateNewsDetail.tvZiJinNumber.text =
            response.mp?.name.takeIf {
                !it.isNullOrBlank()
            } ?: "请选择"

        if (response.newsChannels.isNotEmpty()) {
            includeCreateNewsDetail.channelText.text =
                if (response.newsChannels.size == 1) {
                    response.newsChannels[0].channelName
                } else response.newsChannels[0].channelName + "...等"
        }

        response.news.publishedAt.takeIf {
            !it.isNullOrBlank()
        }?.let {
            includeCreateNewsDetail.tvSendTime.text =
                response.news.publishedAt
        }

        response.news.title?.takeIf {
            it.isNotBlank()
        }?.also {
            if (includeCreateNewsDetail.etTitle.visibility == View.VISIBLE) {
                includeCreateNewsDetail.etTitle.setText(response.news.title)
            }
        }

        if (!response.videoNews?.videoDesc.isNullOrBlank()) {
            if (includeCreateNewsDetail.etSimple.visibility == View.VISIBLE) {
                includeCreateNewsDetail.etSimple.setText(response.videoNews?.videoDesc)
            }
        } else if (response.subjectNews != null && !response.subjectNews?.introduction.isNullOrBlank()) {
            if (includeCreateNewsDetail.etSimple.visibility == View.VISIBLE) {
                includeCreateNewsDetail.etSimple.setText(response.subjectNews?.introduction)
            }
        }

        response.news.digest?.takeIf {
            it.isNotBlank()
        }?.also {
            includeCreateNewsDetail.etRemark.setText(response.news.digest)
        }

        // Only toggles the keyword container; the chips themselves come from presenter.keyList.
        if (response.tag.isNullOrEmpty()) {
            includeCreateNewsDetail.includeAddKeywordLayout.clContainer.hideView()
        } else {
            includeCreateNewsDetail.includeAddKeywordLayout.clContainer.showView()
        }

        includeCreateNewsDetail.includeNewsBottomFlowlayout.let { binding ->
            with(binding) {
                // A null flag unchecks comment, like and watermark, while a null switches value
                // checks both interactive poster and hide title. A new item instead defaults hide
                // title to unchecked.
                cbComment.isChecked = response.news.commentFlag?.let {
                    0 == it
                } ?: false

                cbZan.isChecked = response.news.likeFlag?.let {
                    0 == it
                } ?: false

                cbWater.isChecked = response.news.watermarkType?.let {
                    1 == it
                } ?: false

                cbInteractivePoster.isChecked = response.news.switches?.let { getBit(it, 0) } ?: true

                cbHideTitle.isChecked = response.news.switches?.let { getBit(it, 1) } ?: true
            }
        }

        // A null broadcastFlag leaves the voice switch off.
        includeCreateNewsDetail.voiceSwitch.isChecked =
            response.news.broadcastFlag?.let {
                1 == it
            } ?: false

        // Cover text and images go last, after all the form fields are set.
        showCoverText(response.news)
        applyNewsToView(response.news)
    }

    // 子类可选覆写
    open fun onDyTopicConfigLoaded(dyTopicConfig: DyTopicConfig) {
    }

    /**
     * Order matters: the hooks can rely on the binding, edge-to-edge setup and EventBus
     * registration, and run as initEvents, initData2, then initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
        setupEdgeToEdge()
        EventBus.getDefault().register(this)
        initEvents()
        initData2()
        initViews()
    }



    abstract fun initEvents()

    abstract fun initData2()

    abstract fun initViews()

    /**
     * Flags any running upload as cancelled before the screen goes away.
     */
    override fun onDestroy() {
        presenter.isUploadCancelled = true
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Ignored unless RESULT_OK. A missing id becomes "" and a missing or empty title becomes
     * "请选择", which validateDetail treats as no topic.
     */
    private fun onTopicResult(result: ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            presenter.topicId = result.data?.getStringExtra("topic_id") ?: ""
            presenter.topicTitle = result.data?.getStringExtra("topic_title")
                .takeIf { !it.isNullOrEmpty() } ?: "请选择"

            onTopicTitleChanged(presenter.topicTitle)
        }
    }

    /**
     * Sends the current topic so the chooser can open on it.
     */
    protected fun onTopicClick(it: View) {
        ClickThrottle.mark(this)

        Intent(this@BaseNewsPushActivity, DaYangTopicActivity::class.java).also {
            it.putExtra("topic_id", presenter.topicId)
            it.putExtra("topic_title", presenter.topicTitle)
            topicLauncher.launch(it)
        }
    }

    /**
     * False until presenter.response is loaded; true only for a key-news type that is still a
     * draft, which switches the bottom bar to its restricted form.
     */
    fun isNewsLocked(): Boolean {
        val response = presenter.response ?: return false

        fun isKeyNews(): Boolean = NewsNavigator.isKeyNewsType(response.news.newsType)
        fun isDraft(): Boolean = NewsNavigator.isDraftStatus(response.news.newsStatus)

        return isKeyNews() && isDraft()
    }

    /**
     * The result comes back through onActivityResult with the same requestCode.
     */
    fun startUserChooser(requestCode: Int, selectedUser: ArrayList<Parcelable>) {
        Intent(this, CMSUserChooseActivity::class.java).run {
            putParcelableArrayListExtra("users", selectedUser)
            startActivityForResult(this, requestCode)
        }
    }

    /**
     * Only the 1203 partner request with RESULT_OK is handled here; topic results use
     * topicLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1203) {
            updateSelectedUsers(data?.getParcelableArrayListExtra("users"))
        }
    }

    /**
     * A null result clears the selection. Entries that are not CMSUser stay in selectedUsers but
     * are not shown.
     */
    fun updateSelectedUsers(list: ArrayList<Parcelable>?) {
        selectedUsers = list ?: ArrayList()
        getPartnerAdapter().setNewData(selectedUsers.filterIsInstance<CMSUser>())
    }

    /**
     * Always returns the one lazily built instance, whose click handler also rewrites
     * selectedUsers.
     */
    fun getPartnerAdapter(): TopicPartnerShowAdapter {
        return partnerAdapterLazy.value
    }

    /**
     * Called after a topic result has been stored.
     */
    open fun onTopicTitleChanged(topicTitle: String) {
    }

    abstract fun getLayoutId(): Int

    /** Submits the changes of an existing item; screens without one only close the progress dialog. */
    open fun onSelectionPicked(type: Int) = dismissDialog()

    /**
     * Receives the action code only after validation has passed and no dialog is showing.
     */
    abstract fun onActionConfirmed(type: Int)

    /** Submits a new item (also named onSubmitNews by some screens). */
    open fun onOperationRequested(type: Int) = onSubmitNews(type)

    /**
     * Default only closes the progress dialog; subclasses override it to submit.
     */
    open fun onSubmitNews(type: Int) = dismissDialog()

    companion object
}
