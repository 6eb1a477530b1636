/*
 * Builds and shows a dropdown menu in a PopupWindow next to an anchor view, with a small triangle
 * pointing at the anchor. attach stores the anchor, the items and the listener, and makes each
 * click on the anchor call show. show builds a new vertical list of TextView rows with dividers
 * and measures it. It then decides from the screen height whether the menu opens below or above
 * the anchor, and showPopup places the window by the anchor's right edge. Choosing an item passes
 * its index and item to the listener and closes the popup; the measured height stays cached until
 * attach or setMenus resets it.
 */
package ui.dropmenu

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import util.ScreenUtils

import org.quaterel.mainbusiness.view.DropMenuListener
import org.quaterel.mainbusiness.view.IDropMenu

/**
 * Holds one anchor, one item list and one listener at a time; calling attach again replaces all
 * three.
 */
class DropMenuPopup(private val context: Context) {
    private var anchorView: View? = null
    /**
     * Stored with the item type erased by the cast in attach.
     */
    private var listener: DropMenuListener<IDropMenu>? = null
    private var menus: List<IDropMenu> = emptyList()
    /**
     * A new window is built on every show. attach only drops this reference; it does not dismiss a
     * window that is already open.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * attach takes over the anchor's own click listener, so this callback is how callers still
     * react to anchor clicks; it runs before show.
     */
    private var clickListener: View.OnClickListener? = null
    private var textColors: ColorStateList? = null

    /**
     * addIndicator creates a new one on every show, so it must not be read before the first show.
     */
    private lateinit var indicatorView: View

    /**
     * Read only while placing the popup, so the lookup waits until the first show.
     * LazyThreadSafetyMode.NONE skips locking, so it relies on being read from one thread.
     */
    private val screenHeight: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.getScreenHeight(context) }

    /**
     * Set in show and read by showPopup. The value 1 also means the arrow is rotated to point down
     * and placed under the list.
     */
    private var direction = 0 // 0: 底部, 1: 顶部


    /**
     * Recomputed on every show from the measured list width.
     */
    private var popupWidth = 0
    /**
     * Includes the arrow height. It stays cached across shows until attach or setMenus sets it
     * back to 0, so the list height is measured again only after such a reset.
     */
    private var popupHeight = 0
    /**
     * Measured on the first show and never cleared afterwards.
     */
    private var indicatorHeight = 0

    // 先定义所有带初始值的属性
    private var normalTextColor = 0xFFFFFFFF.toInt()
    /**
     * Same value as the normal color, so a pressed row changes only its background and not its
     * text.
     */
    private var pressedTextColor = 0xFFFFFFFF.toInt()
    /**
     * Already in pixels. show applies it with COMPLEX_UNIT_PX, so the text follows screen density
     * but not the user's font scale.
     */
    private var textSize = 14.dp.toFloat()
    private var paddingLeft: Int = 18.dp
    private var paddingTop: Int = 8.dp
    private var paddingRight: Int = 18.dp
    private var paddingBottom: Int = 8.dp
    private var backgroundColor = 0xCC000000.toInt() // 菜单背景
    private var pressedColor = 0xE7777777.toInt()
    private var cornerRadius = 8.dp
    private var dividerColor = 0x9AFFFFFF.toInt()
    private var minWidth = 60.dp
    /**
     * Float.dp truncates, so 0.5 gives 1 pixel at density 2.0 and 0 pixels at density 1.5.
     */
    private var dividerHeight = 0.5f.dp()


    /**
     * initBackgrounds replaces these during construction. Each drawable is then reused by its
     * matching row on every show.
     */
    private var firstItemBackground = StateListDrawable()
    private var lastItemBackground = StateListDrawable()
    private var singleItemBackground = StateListDrawable()

    private var popupBackground = GradientDrawable()

// 然后在 init 中调用初始化方法
    init {
        // Kotlin runs property initializers and init blocks in the order written, so this block
        // already sees the color and radius fields above.
        initBackgrounds()
        initTextColors(pressedTextColor, normalTextColor)

    }


    /**
     * The drawables take their color and radius values once, at construction.
     */
    private fun initBackgrounds() {
        // 1. 第一个项背景（按下时圆角在左上、右上）
        firstItemBackground = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    setColor(pressedColor)
                    // GradientDrawable reads eight values as x and y radius pairs for the
                    // top-left, top-right, bottom-right and bottom-left corners.
                    cornerRadii = floatArrayOf(
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat(),  // 左上
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat(),  // 右上
                        0f, 0f,                                          // 右下
                        0f, 0f                                           // 左下
                    )
                }
            )
            addState(
                StateSet.WILD_CARD,
                GradientDrawable().apply {
                    // The unpressed state is transparent, so its corner shape has no visible
                    // effect and the rounded popupBackground shows through.
                    setColor(Color.TRANSPARENT)
                    cornerRadii = floatArrayOf(
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat(),
                        0f, 0f,
                        0f, 0f,
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat()
                    )
                }
            )
        }

        // 2. 最后一个项背景（按下时圆角在左下、右下）
        lastItemBackground = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    setColor(pressedColor)
                    cornerRadii = floatArrayOf(
                        0f, 0f,                                         // 左上
                        0f, 0f,                                         // 右上
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat(), // 右下
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat()  // 左下
                    )
                }
            )
            addState(
                StateSet.WILD_CARD,
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    cornerRadii = floatArrayOf(
                        0f, 0f,
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat(),
                        this@DropMenuPopup.cornerRadius.toFloat(), this@DropMenuPopup.cornerRadius.toFloat(),
                        0f, 0f
                    )
                }
            )
        }

        // 3. 单个项背景（四角都有圆角）
        singleItemBackground = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    setColor(pressedColor)
                    cornerRadius = this@DropMenuPopup.cornerRadius.toFloat()
                }
            )
            addState(
                StateSet.WILD_CARD,
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    cornerRadius = this@DropMenuPopup.cornerRadius.toFloat()
                }
            )
        }

        // 4. 弹窗整体背景
        popupBackground = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = this@DropMenuPopup.cornerRadius.toFloat()
        }
    }

    /**
     * A ColorStateList uses the first state set that matches, so the pressed entry must come
     * before the empty set, which matches every state.
     */
    private fun initTextColors(pressed: Int, normal: Int) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        val colors = intArrayOf(pressed, normal)
        textColors = ColorStateList(states, colors)
    }


    /**
     * Converts a dp value to pixels for this context's display density, truncating toward zero.
     */
    private fun Float.dp(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Lets integer literals such as 18.dp be written as pixel sizes.
     */
    private val Int.dp: Int get() = this.toFloat().dp()


    @Suppress("UNCHECKED_CAST")
    fun <T : IDropMenu> attach(anchorView: View, menus: List<T>, listener: DropMenuListener<T>?) {
        this.anchorView = anchorView
        this.menus = menus
        // The items handed back to the listener are the T items given here or to setMenus.
        this.listener = listener as DropMenuListener<IDropMenu>?
        popupWindow = null
        popupHeight = 0
        anchorView.setOnClickListener { view ->
            clickListener?.onClick(view)
            show()
        }
    }

    /**
     * 添加 箭头区域
     */
    private fun addIndicator() {
        // A new arrow is built for each show because the previous one stays inside the old
        // container.
        indicatorView = createIndicatorView(context)
        val childLinearParams =
            if (indicatorView.layoutParams == null) {
                LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            } else {
                indicatorView.layoutParams as LinearLayout.LayoutParams
            }
        // END gravity puts the arrow at the right side of the vertical container, 12 dp in from
        // the edge, near where the anchor's right edge lands.
        childLinearParams.gravity = Gravity.END
        childLinearParams.marginEnd = 12.dp
        indicatorView.layoutParams = childLinearParams

        // 从父容器中移除 这个view
        (indicatorView.parent as? ViewGroup)?.removeView(indicatorView)
    }

    /**
     * The arrow is 16 dp wide and 8 dp tall, in the same color as the default backgroundColor, so
     * it blends with the list.
     */
    private fun createIndicatorView(context: Context): View {
        // 使用默认设置
        return createArrowView(context, 16.dp.toFloat(), 8.dp.toFloat(), 0xCC000000.toInt())
    }

    // 创建归属于默认的箭头样式
    private fun createArrowView(
        context: Context,
        width: Float,
        height: Float,
        color: Int
    ): View {
        // Under wrap_content, ImageView takes its size from the drawable's intrinsic width and
        // height.
        val view = ImageView(context)
        val arrowDrawable = ArrowDrawable(
            color,
            height,
            width
        )
        view.setImageDrawable(arrowDrawable)
        return view
    }


    // 测量高度
    private fun measureHeight(viewItem: View): Int {
        // UNSPECIFIED in both directions yields the view's natural size. For the list, that is the
        // widest row plus its padding.
        viewItem.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        return viewItem.measuredHeight
    }

    // 测量宽度
    private fun measureWidth(viewItem: View): Int {
        // Uses the same unconstrained measure as measureHeight and returns the other dimension.
        viewItem.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        return viewItem.measuredWidth
    }


    // 菜单的三角形箭头指示器
    class  ArrowDrawable(
        private val color: Int,
        private val height: Float,
        private val width: Float
    ) :
        Drawable() {
        /**
         * Draws a triangle that points up, with its base along the bottom edge from 0 to width and
         * its apex at the top center. A new Path and Paint are created on each draw.
         */
        override fun draw(canvas: Canvas) {
            val path = Path()
            val paint = Paint()
            paint.color = color
            paint.style = Paint.Style.FILL
            path.moveTo(0f, height)
            path.lineTo(width, height)
            path.lineTo(width / 2, 0f)
            path.close()
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        /**
         * TRANSLUCENT tells the framework that pixels outside the triangle are see-through.
         */
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * The float sizes are truncated here, and these are the sizes ImageView uses under
         * wrap_content.
         */
        override fun getIntrinsicWidth(): Int {
            return width.toInt()
        }

        override fun getIntrinsicHeight(): Int {
            return height.toInt()
        }
    }


    /**
     * 使用自定义布局 来显示菜单选项
     */
    fun show() {

        // 检查 context 是否为 Activity，并且 Activity 是否正在结束
        if (context is Activity && context.isFinishing) {
            // Activity 已经销毁，不显示 PopupWindow
            return
        }
        // Nothing is shown before attach, while the anchor is not attached to a window, or when
        // the list is empty; each case returns without a message.
        val anchor = anchorView
        // 检查 anchor 是否已添加到窗口中
        if (anchor == null || anchor.windowToken == null) {
            return
        }
        if (menus.isEmpty()) {
            return
        }
        // 根布局
        val container = LinearLayout(context)
        // Stacks the arrow and the list. Their order is chosen later, once the direction is known.
        container.layoutParams =
            LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        container.orientation = LinearLayout.VERTICAL

        // 内容区域
        val contentView = LinearLayout(context)
        val linearParams =
            LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        linearParams.gravity = Gravity.CENTER
        contentView.layoutParams = linearParams
        contentView.orientation = LinearLayout.VERTICAL
        // The rounded background covers only the list, so the arrow sits outside its corners.
        contentView.background = popupBackground

        // 添加菜单选项
        for (i in menus.indices) {
            val item = TextView(context).apply {
                setTextColor(this@DropMenuPopup.textColors)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@DropMenuPopup.textSize)
                setPadding(
                    this@DropMenuPopup.paddingLeft,
                    this@DropMenuPopup.paddingTop,
                    this@DropMenuPopup.paddingRight,
                    this@DropMenuPopup.paddingBottom
                )
                isClickable = true
                // Reads menus[i] from the field at click time, with i fixed for each row.
                setOnClickListener {
                    // 仅在设置了监听器时回调并关闭弹窗
                    val itemListener = listener
                    if (itemListener != null) {
                        itemListener.onItemSelected(i, menus[i])
                        dismiss()
                    }
                }
                text = menus[i].getMenuTitle()

                // 根据位置设置不同背景
                if (menus.size > 1 && i == 0) {
                    setBackgroundDrawable(firstItemBackground)
                } else if (menus.size > 1 && i == menus.size - 1) {
                    setBackgroundDrawable(lastItemBackground)
                } else if (menus.size == 1) {
                    setBackgroundDrawable(singleItemBackground)
                } else {
                    setBackgroundDrawable(createItemBackground())
                }
            }
            contentView.addView(item)

            // 添加分隔线（除了最后一个）
            if (menus.size > 1 && i != menus.size - 1) {
                val divider = View(context).apply {
                    val params = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        dividerHeight
                    )
                    params.gravity = Gravity.CENTER
                    layoutParams = params
                    setBackgroundColor(dividerColor)
                }
                contentView.addView(divider)
            }
        }

        // 添加指示器(箭头)
        addIndicator()
        // The window width comes from the list alone, measured before it is placed in the
        // container.
        popupWidth = measureWidth(contentView)
        // 计算指示器高度（优先使用布局参数中的高度）
        if (indicatorHeight == 0) {
            // The arrow's params height is WRAP_CONTENT, a negative constant, so this falls
            // through to measuring and gets the drawable's 8 dp height.
            indicatorHeight = if (indicatorView.layoutParams.height > 0) {
                indicatorView.layoutParams.height
            } else {
                measureHeight(indicatorView) // 否则测量实际高度
            }
        }
        if (popupHeight == 0) {
            popupHeight = measureHeight(contentView) + indicatorHeight
        }
        // The true flag makes the window focusable.
        popupWindow = PopupWindow(container, popupWidth, popupHeight, true)
        popupWindow?.apply {
            isTouchable = true
            // Together with the focusable flag, a background drawable lets a touch outside the
            // popup close it.
            setBackgroundDrawable(BitmapDrawable())
        }
        // Stores the anchor's top-left corner in window coordinates, which showPopup reads again
        // afterwards.
        anchor.getLocationInWindow(anchorLocation)
        // Example: with screenHeight 2000, anchor top 1800, anchor height 100 and popupHeight 300,
        // 1900 > 1700, so the menu opens above the anchor.
        if (anchorLocation[1] + anchor.height > screenHeight - popupHeight) {
            direction = 1
            // Turns the upward triangle so it points down at the anchor.
            indicatorView.setRotation(180f)
        } else {
            direction = 0
        }
        // 根据方向决定箭头位置（顶部或底部）
        when (direction) {
            0 -> {
                // 箭头在顶部
                container.addView(indicatorView)
                container.addView(contentView)
            }
            1 -> {
                // 箭头在底部
                container.addView(contentView)
                container.addView(indicatorView)
            }
        }
        // 显示窗口
        showPopup()
    }

    // 创建普通菜单项的点击效果背景
    private fun createItemBackground(): StateListDrawable {
        // A new drawable is made for each middle row, with square corners because middle rows
        // touch no rounded edge.
        return StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    setColor(pressedColor)
                }
            )
            addState(
                StateSet.WILD_CARD,
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                }
            )
        }
    }
    /**
     * Item clicks call this, and callers may call it too. While the Activity is finishing, it
     * dismisses without checking isShowing.
     */
    fun dismiss() {
        // 检查 context 是否为 Activity，并且 Activity 是否正在结束
        if (context is Activity && context.isFinishing) {
            // Activity 正在结束，直接关闭弹窗后返回
            popupWindow?.dismiss()
            return
        }
        val window = popupWindow
        if (window != null && window.isShowing) {
            window.dismiss()
        }
    }
        /**
         * show fills this before calling showPopup, and showPopup reads it, so the two must run in
         * that order.
         */
        private val anchorLocation = IntArray(2)

        // 显示弹窗的核心方法
    private fun showPopup() {
        val anchor = anchorView ?: return
        val window = popupWindow ?: return
        if (!window.isShowing) {
            // Example: anchor x 500, width 100, paddingEnd 20 and popupWidth 200 give x = 500 −
            // 200 + 100 − 10 = 390, so the popup spans 390 to 590, ending 10 pixels left of the
            // anchor's right edge.
            val x = anchorLocation[0] - popupWidth + anchor.width - anchor.paddingEnd / 2
            // Puts the popup's top at the anchor's bottom edge.
            val y = anchorLocation[1] + anchor.height
            // 根据方向调整弹窗位置
            when (direction) {
                0 -> window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y) // 底部显示
                // Subtracting popupHeight puts the popup's bottom edge at the anchor's top.
                1 -> window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, anchorLocation[1] - popupHeight) // 顶部显示
            }
        }
    }

    /**
     * 刷新菜单时调用
     */
    fun setMenus(menus: List<IDropMenu>) {
        // Takes effect on the next show, which measures the new items. An open popup keeps its
        // old items.
        this.menus = menus
        popupHeight = 0
    }

    /**
     * This callback runs on each anchor click just before the menu shows, once attach has
     * installed the anchor listener.
     */
    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        clickListener = onClickListener
    }

    companion object

}

/** The same popup under the name the adapters use. */
typealias DropMenuView = DropMenuPopup
