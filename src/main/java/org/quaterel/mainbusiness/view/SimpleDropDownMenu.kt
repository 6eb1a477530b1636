/*
 * Shows a title row that toggles a popup list of DropDownMenuItem choices below it, turning an
 * arrow image on each open and close. Tapping the title calls showMenu or dismissMenu depending on
 * isOpen, and both go through setOpen, which reports the state to dropDownMenuOpenStateListener.
 * setMenuItems puts the chosen item in the title and lists the rest in the popup's RecyclerView,
 * whose adapter reports row taps back through onItemClick to menuItemClickListener.
 */
package org.quaterel.mainbusiness.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import filter.DropDownMenuItem
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.ui.adapter.SimpleDropDownMenuAdapter

/**
 * SimpleDropDownMenu
 * ------------
 * 简单下拉菜单
 *
 */
class SimpleDropDownMenu : LinearLayout, SimpleDropDownMenuAdapter.ItemClickListener {

    /**
     * Only this constructor, the one XML inflation uses, calls initView; mRootView, the popup and
     * the adapter are set up there, and setTitleItem and setMenuItems read mRootView.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Dismisses first, then forwards the row index. The index counts rows of menuItems, which lack
     * the title item: with items [A, B, C] and selectIndex 0 the rows are [B, C], so tapping C
     * reports 1, not 2.
     */
    override fun onItemClick(position: Int) {
        if (this.dismissOnItemClick) {
            dismissMenu()
        }
        menuItemClickListener?.run {
            onMenuItemClick(position)
        }
    }
    interface OnMenuItemClickListener {
        fun onMenuItemClick(position: Int)
    }
    interface OnDropDownMenuOpenStateListener {
        fun onOpenStateChanged(isOpen: Boolean)
    }

    private var popupWindow: PopupWindow? = null
    private var menuAdapter: SimpleDropDownMenuAdapter? = null

    var menuItemClickListener: OnMenuItemClickListener? = null
        /**
         * The JVM setter names differ so they do not clash with the explicit
         * setMenuItemClickListener and setDropDownMenuOpenStateListener methods.
         */
        @JvmName("assignMenuItemClickListener") set
    var dropDownMenuOpenStateListener: OnDropDownMenuOpenStateListener? = null
        @JvmName("assignDropDownMenuOpenStateListener") set

    fun setMenuItemClickListener(listener: OnMenuItemClickListener?) { menuItemClickListener = listener }

    fun setDropDownMenuOpenStateListener(listener: OnDropDownMenuOpenStateListener?) { dropDownMenuOpenStateListener = listener }

    /**
     * A non-null item also has its name written into the title TextView; null keeps the old text.
     */
    var titleItem: DropDownMenuItem? = null
        @JvmName("assignTitleItem") set(value) {
            field = value
            value?.let { mRootView.findViewById<TextView>(R.id.down_menu_title_item).text = it.name }
        }

    private var isOpen = false

    // whether dismiss menu when click menu item. default true
    private var dismissOnItemClick = true

    /**
     * initPopup gives this same list object to the adapter, so setMenuItems edits it in place
     * rather than replacing it.
     */
    private var menuItems: ArrayList<DropDownMenuItem> = ArrayList()

    private lateinit var mRootView: View

    /**
     * selectIndex must be a valid index into menuItemList, or the lookup throws. The chosen item
     * goes to the title and the first element equal to it is removed, so the popup lists only the
     * others.
     */
    fun setMenuItems(menuItemList: List<DropDownMenuItem>, selectIndex: Int = 0) {
        menuItems.clear()
        menuItems.addAll(menuItemList)
        setTitleItem(menuItemList[selectIndex])
        menuItems.remove(menuItemList[selectIndex])
        menuAdapter?.run {
            notifyDataSetChanged()
        }
    }

    private fun initPopup() {
        val popView = LayoutInflater.from(context).inflate(R.layout.popup_menu, null)
        val vArrow = popView.findViewById<View>(R.id.v_arrow)
        val triangleDrawable = TriangleDrawable(
            12,
            Color.parseColor("#cc000000")
        )
        vArrow.background = triangleDrawable
        // Created focusable; any dismissal runs the listener below, which goes through dismissMenu
        // so isOpen, the state listener and the arrow stay in step.
        popupWindow = PopupWindow(popView, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow?.run {
            animationStyle = R.style.MyPopupWindow_anim_style
            setOnDismissListener {
                dismissMenu()
            }
        }
        menuAdapter = SimpleDropDownMenuAdapter(menuItems)
        menuAdapter?.setItemClickListener(this)
        val recyclerView = popView.findViewById<RecyclerView>(R.id.menu_item_list)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = menuAdapter
    }

    private fun initView() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // mRootView is the menu itself and the click listener covers all of it.
        mRootView = LayoutInflater.from(context).inflate(R.layout.down_menu_title, this)
        initPopup()
        mRootView.setOnClickListener {
            if (isOpen) {
                dismissMenu()
            } else {
                showMenu()
            }
        }
    }

    private fun setOpen(open: Boolean) {
        isOpen = open
        dropDownMenuOpenStateListener?.onOpenStateChanged(open)
    }

    private fun showMenu(){
        setOpen(true)
        animateArrowDown()
        // No offset, so the popup's top-left sits at the title's bottom-left.
        popupWindow?.showAsDropDown(mRootView, 0, 0)
    }

    private fun dismissMenu(){
        setOpen(false)
        animateArrowUp()
        popupWindow?.dismiss()
        onDismissed()
    }

    // Hook after the menu has been dismissed; nothing to do here.
    private fun onDismissed(){
    }

    private fun animateArrowUp() {
        val imgArrow = mRootView.findViewById<View>(R.id.menu_img_up_down)
        // Goes from -180 past 0 to 50, then back to 0, over 300 ms; the start value is fixed, so a
        // cut-off animation first jumps to -180.
        val animator = ObjectAnimator.ofFloat(imgArrow, "rotation", -180f, 50f, 0f)
        animator.run {
            duration = 300
            start()
        }
    }
    private fun animateArrowDown(){
        val imgArrow = mRootView.findViewById<View>(R.id.menu_img_up_down)
        // Swings from 0 to -230, 50 degrees past the resting -180, then settles there.
        val animator = ObjectAnimator.ofFloat(imgArrow, "rotation", 0f, -230f, -180f)
        animator.run {
            duration = 300
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isOpen) {
            popupWindow?.run {
                isTouchable = true
                isOutsideTouchable = true
            }
        }
    }

    /**
     * Calling this before initView throws, since mRootView is still unset.
     */
    fun setTitleItem(titleItem: DropDownMenuItem){
        this.titleItem = titleItem
        mRootView.findViewById<TextView>(R.id.down_menu_title_item).run {
            text = titleItem.name
        }
    }

}
