/*
 * Provides a bottom formatting toolbar that turns button clicks into calls on an OnEditorListener.
 * It covers underline, bold, italic, three mutually exclusive alignments, a text color from a
 * ten-color grid, and link insertion through a reusable dialog. Each style button keeps a boolean
 * flag that only drives its icon; the flag flips on every click, and the editor call is made on
 * every click. The art button shows or hides a color panel and the menu button closes it, and
 * SoftInputCallback is told of each change. Only the two-argument constructor inflates the layout
 * and wires listeners, and setListeners must run before any button is clicked because the three
 * listener properties are lateinit.
 */
package org.quaterel.mainbusiness.view

import adapter.ColorAdapter
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.quaterel.editor.view.OnEditorListener
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ViewBottomEditorBinding
import org.quaterel.mainbusiness.ui.adapter.OnColorClickListener
import app.util.showToastText

/**
 * 底部编辑器
 */
class BottomEditorView : LinearLayout {
    /**
     * The style flags start false to match the gray icons. Each flag mirrors only this view's icon
     * and is never read back from the editor.
     */
    private var underlineChecked = false
    private var boldChecked = false
    private var italicChecked = false
    private var alignLeftChecked = false
    private var alignRightChecked = false
    private var alignCenterChecked = false
    /**
     * True while the color panel is gone; it decides whether the art button opens or closes the
     * panel.
     */
    private var panelHidden = true
    lateinit var mBinding : ViewBottomEditorBinding
    // 弹窗控件
    private var linkDialog: Dialog? = null
    /**
     * Ten hex color strings, filled by initColors and shared with the color grid's adapter.
     */
    private val colors = ArrayList<String>()
    lateinit var onEditorListener: OnEditorListener
    lateinit var softInputCallback: SoftInputCallback
    var adapter: ColorAdapter? = null
    lateinit var pickImgVideoListener: PickImgVideoListener

    /**
     * Inflation and listener wiring happen only here. initView has to come before bindListeners,
     * which reads both mBinding and adapter.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {
        initView()
        bindListeners()
    }

    /**
     * Used alone, this constructor does not inflate the layout, so mBinding stays uninitialized
     * until initView is called.
     */
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Attaches the inflated layout to this view and fills the colors before the adapter is built
     * over them.
     */
    fun initView() {
        mBinding = ViewBottomEditorBinding.inflate(LayoutInflater.from(context),this,true)
        initColors()
        adapter = ColorAdapter(colors, context!!)
        mBinding.gvColor.adapter = adapter
    }

    /**
     * Re-applies panelHidden to the panel's visibility and to the art icon, without changing the
     * flag or notifying softInputCallback.
     */
    fun updateArtPanel(softKeyboardHeight: Int) {
        if (panelHidden) {
            mBinding.colorLayout.visibility = GONE
            mBinding.ivArt.setImageDrawable(resources.getDrawable(R.drawable.ic_art_gray))
        } else {
            mBinding.colorLayout.visibility = VISIBLE
            mBinding.ivArt.setImageDrawable(resources.getDrawable(R.drawable.ic_art_blue))
        }
    }

    /**
     * Hides the panel and sets the flag as the menu button does, but does not call onPanelClosed.
     */
    fun resetArtPanel() {
        mBinding.colorLayout.visibility = GONE
        mBinding.ivArt.setImageDrawable(resources.getDrawable(R.drawable.ic_art_gray))
        panelHidden = true
    }

    /**
     * The first call builds the dialog, full width and centered, with its buttons bound to that
     * dialog's own text fields. Later calls reuse the dialog, clear both fields and focus the
     * address field, so nothing typed earlier survives.
     */
    fun showLinkDialog() {
        if (linkDialog == null) {
            linkDialog = Dialog(context, R.style.ActionDialogStyle)
            val content =
                LayoutInflater.from(context).inflate(R.layout.dialog_link, null) as LinearLayout
            val etTitle = content.findViewById<EditText>(R.id.et_title)
            val etWord = content.findViewById<EditText>(R.id.et_word)
            val btnConfirm =
                content.findViewById<TextView>(R.id.tv_confirm)
            btnConfirm.setOnClickListener { v: View ->
                onLinkConfirmClick(
                    etWord,
                    etTitle,
                    v
                )
            }
            val btnCancel = content.findViewById<TextView>(R.id.tv_cancel)
            btnCancel.setOnClickListener { v: View -> onLinkCancelClick(v) }
            linkDialog!!.setContentView(content)
            val window = linkDialog!!.window!!
            window.setGravity(Gravity.CENTER)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        } else {
            val view = linkDialog?.window?.decorView
            val title = view?.findViewById<EditText>(R.id.et_title)
            val word = view?.findViewById<EditText>(R.id.et_word)
            title?.setText("")
            word?.setText("")
            word?.requestFocus()
        }
        linkDialog!!.show()
    }

    fun setListeners(
        onEditorListener: OnEditorListener,
        softInputCallback: SoftInputCallback,
        pickImgVideoListener: PickImgVideoListener
    ) {
        this.onEditorListener = onEditorListener
        this.softInputCallback = softInputCallback
        this.pickImgVideoListener = pickImgVideoListener
    }

    /**
     * Appends rather than replaces, so each extra call would add the ten colors again.
     */
    fun initColors() {
        colors.add("#3D3D3D")
        colors.add("#666666")
        colors.add("#C6C6C6")
        colors.add("#FD4E4C")
        colors.add("#FF9900")
        colors.add("#B2B200")
        colors.add("#008A01")
        colors.add("#0067CC")
        colors.add("#9933FF")
        colors.add("#FFC266")
    }

    fun bindListeners() {
        // A color pick sends the color to the editor, then marks that grid position as selected
        // and redraws the grid to show it.
        adapter?.onColorClickListener = object : OnColorClickListener {
            override fun onColorSelected(color: Int, position: Int) {
                onEditorListener.setTextColor(color)
                adapter!!.setSelectedPosition(position)
                adapter!!.notifyDataSetChanged()
            }
        }
        // underline
        mBinding.ivUnderline.setOnClickListener { v: View -> onUnderlineClick(v) }
        // bold
        mBinding.ivBold.setOnClickListener { v: View -> onBoldClick(v) }
        // italic
        mBinding.ivItalic.setOnClickListener { v: View -> onItalicClick(v) }
        // align->left
        mBinding.buttonAlignLeft.setOnClickListener { v: View -> onAlignLeftClick(v) }
        mBinding.buttonAlignCenter.setOnClickListener { v: View -> onAlignCenterClick(v) }
        mBinding.buttonAlignRight.setOnClickListener { v: View -> onAlignRightClick(v) }
        // link
        mBinding.ivLink.setOnClickListener { v: View -> onLinkClick(v) }
        // art
        mBinding.ivArt.setOnClickListener { v: View -> onArtPanelClick(v) }
        // art panel
        mBinding.ivMenu.setOnClickListener { v: View -> onArtPanelCloseClick(v) }
        // pic
        mBinding.ivPic.setOnClickListener { v: View -> onPickImageClick(v) }
        // video
        mBinding.ivVideo.setOnClickListener { v: View -> onPickVideoClick(v) }
    }

    /**
     * For example, the first click finds the flag false, shows the blue icon, sets the flag true
     * and calls underline. A second click restores the plain icon.
     */
    private fun onUnderlineClick(v: View) {
        if (underlineChecked) {
            mBinding.ivUnderline.setImageResource(R.drawable.ic_down_line)
        } else {
            mBinding.ivUnderline.setImageResource(R.drawable.ic_down_line_blue)
        }
        underlineChecked = !underlineChecked
        onEditorListener.underline()
    }

    /**
     * This works like underline: the icon shows the state after the click, and bold is sent on
     * every click.
     */
    private fun onBoldClick(v: View) {
        if (boldChecked) {
            mBinding.ivBold.setImageResource(R.drawable.ic_bold)
        } else {
            mBinding.ivBold.setImageResource(R.drawable.ic_bold_blue)
        }
        boldChecked = !boldChecked
        onEditorListener.bold()
    }

    private fun onItalicClick(v: View) {
        if (italicChecked) {
            mBinding.ivItalic.setImageResource(R.drawable.ic_xie)
        } else {
            mBinding.ivItalic.setImageResource(R.drawable.ic_xie_blue)
        }
        italicChecked = !italicChecked
        onEditorListener.italic()
    }

    /**
     * Choosing an alignment grays the other two icons and clears their flags, so their next click
     * selects them again.
     */
    private fun onAlignLeftClick(v: View) {
        // Clicking the alignment that is already selected grays it and clears its flag, but
        // alignLeft is still sent to the editor.
        if (alignLeftChecked) {
            mBinding.buttonAlignLeft.setImageResource(R.drawable.ic_to_left)
        } else {
            mBinding.buttonAlignLeft.setImageResource(R.drawable.ic_to_left_blue)
            mBinding.buttonAlignCenter.setImageResource(R.drawable.ic_to_middle)
            mBinding.buttonAlignRight.setImageResource(R.drawable.ic_to_right)
            alignCenterChecked = false
            alignRightChecked = false
        }
        alignLeftChecked = !alignLeftChecked
        onEditorListener.alignLeft()
    }

    /**
     * Follows the left-alignment rule: selecting center grays left and right and clears their
     * flags.
     */
    private fun onAlignCenterClick(v: View) {
        if (alignCenterChecked) {
            mBinding.buttonAlignCenter.setImageResource(R.drawable.ic_to_middle)
        } else {
            mBinding.buttonAlignCenter.setImageResource(R.drawable.ic_to_middle_blue)
            mBinding.buttonAlignLeft.setImageResource(R.drawable.ic_to_left)
            mBinding.buttonAlignRight.setImageResource(R.drawable.ic_to_right)
            alignLeftChecked = false
            alignRightChecked = false
        }
        alignCenterChecked = !alignCenterChecked
        onEditorListener.alignCenter()
    }

    /**
     * Selecting right grays left and center and clears their flags, as the other alignment
     * handlers do.
     */
    private fun onAlignRightClick(v: View) {
        if (alignRightChecked) {
            mBinding.buttonAlignRight.setImageResource(R.drawable.ic_to_right)
        } else {
            mBinding.buttonAlignRight.setImageResource(R.drawable.ic_to_right_blue)
            mBinding.buttonAlignCenter.setImageResource(R.drawable.ic_to_middle)
            mBinding.buttonAlignLeft.setImageResource(R.drawable.ic_to_left)
            alignLeftChecked = false
            alignCenterChecked = false
        }
        alignRightChecked = !alignRightChecked
        onEditorListener.alignRight()
    }

    private fun onLinkClick(v: View) {
        showLinkDialog()
    }

    /**
     * Both opening and closing notify softInputCallback, so the host hears of every change this
     * button makes.
     */
    private fun onArtPanelClick(v: View) {
        if (panelHidden) {
            mBinding.colorLayout.visibility = VISIBLE
            softInputCallback.onPanelOpened()
            mBinding.ivArt.setImageDrawable(resources.getDrawable(R.drawable.ic_art_blue))
            panelHidden = false
        } else {
            mBinding.colorLayout.visibility = GONE
            softInputCallback.onPanelClosed()
            mBinding.ivArt.setImageDrawable(resources.getDrawable(R.drawable.ic_art_gray))
            panelHidden = true
        }
    }

    /**
     * Closes in every case, so onPanelClosed is sent even when the panel is already hidden.
     */
    private fun onArtPanelCloseClick(v: View) {
        mBinding.colorLayout.visibility = GONE
        softInputCallback.onPanelClosed()
        mBinding.ivArt.setImageDrawable(resources.getDrawable(R.drawable.ic_art_gray))
        panelHidden = true
    }

    private fun onLinkCancelClick(v: View) {
        linkDialog!!.dismiss()
    }

    /**
     * The address field is checked before the title. If either is empty, a toast is shown and the
     * dialog stays open. The link is inserted and the dialog dismissed only when both fields hold
     * text.
     */
    private fun onLinkConfirmClick(etWord: EditText, etTitle: EditText, v: View) {
        if (TextUtils.isEmpty(etWord.text.toString())) {
            context?.let { showToastText(it, "请输入地址") }
            return
        } else if (TextUtils.isEmpty(etTitle.text.toString())) {
            context?.let { showToastText(it, "请输入标题") }
            return
        }
        onEditorListener.insertLink(etWord.text.toString(), etTitle.text.toString())
        linkDialog!!.dismiss()
    }

    private fun onPickImageClick(v: View) {
        pickImgVideoListener.onPickImage()
    }

    private fun onPickVideoClick(v: View) {
        pickImgVideoListener.onPickVideo()
    }

    /**
     * Told when the art or menu button opens or closes the color panel.
     */
    interface SoftInputCallback {
        fun onPanelOpened()
        fun onPanelClosed()
    }

    /**
     * Receives the image and video button clicks; the view does no picking itself.
     */
    interface PickImgVideoListener {
        fun onPickImage()
        fun onPickVideo()
    }
}
