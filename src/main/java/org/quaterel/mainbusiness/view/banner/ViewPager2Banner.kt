/*
 * Wraps a ViewPager2 that fills a FrameLayout, exposing the pager and passing decorations,
 * orientation and page transformers on to it. The pager's current page survives state saving:
 * onSaveInstanceState writes the index into a SavedState parcel, and onRestoreInstanceState jumps
 * back to it without animation. As with any View, state is only saved when this view has an id.
 */
package org.quaterel.mainbusiness.view.banner

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class ViewPager2Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager2Lazy = lazy { ViewPager2(context) }
    private val mViewPager2: ViewPager2
        get() = viewPager2Lazy.value

    val viewPager2: ViewPager2
        get() = mViewPager2

    /**
     * Holds the last saved or restored index, and is -1 until then.
     */
    private var currentItem = -1


    init {
        mViewPager2.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(mViewPager2)
    }


    fun addDecoration(decor: RecyclerView.ItemDecoration) {
        // ViewPager2 passes the decoration on to its inner RecyclerView, which is where
        // DotIndicatorDecoration draws.
        mViewPager2.addItemDecoration(decor)
    }


    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        currentItem = mViewPager2.currentItem
        savedState.setPosition(currentItem)
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this class did not write goes to the superclass untouched.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        currentItem = state.savedPosition()
        // Passing false jumps straight to the page instead of smooth scrolling.
        mViewPager2.setCurrentItem(currentItem, false)
    }

    fun setOrientation(orientation: Int) {
        mViewPager2.setOrientation(orientation)
    }

    fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer) {
        mViewPager2.setPageTransformer(pageTransformer)
    }

    /**
     * The parcel holds the superclass state followed by one int, and it is read back in that same
     * order.
     */
    class SavedState : BaseSavedState {
        private var position = 0

        constructor(
            superState: Parcelable?
        ) : super(superState)

        constructor(source: Parcel) : super(source) {
            readFromParcel(source)
        }

        fun readFromParcel(source: Parcel) {
            position = source.readInt()
        }

        fun setPosition(position: Int) {
            this.position = position
        }

        fun savedPosition(): Int {
            return position
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
