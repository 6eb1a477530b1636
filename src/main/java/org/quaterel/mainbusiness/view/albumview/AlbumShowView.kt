/*
 * Shows picked photos in a grid RecyclerView that is configured from XML attributes and may end
 * with an add tile. Tapping the add tile opens the gallery, tapping a photo opens a preview, and
 * tapping a delete icon removes that photo. Every one of these paths ends in submitList, which
 * replaces the data and re-adds the add tile while fewer than maxCount photos remain. The view
 * must sit in a FragmentActivity, because the add-tile click casts its context to one.
 */
package org.quaterel.mainbusiness.view.albumview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crop.openGallery
import app.crop.openPreview
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.JvmOverloads
import org.quaterel.mainbusiness.R

class AlbumShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    companion object

    /** 最大限制张数*/
    var maxCount = 9
    private var canSelect = true

    /**
     * 自定义item布局
     */
    private var itemLayoutRes = R.layout.view_item_illness_complain_img
    private var addButtonSrc = R.drawable.ic_add_photo
    /**
     * The adapter is built lazily on first access in init, which comes after the styled attributes
     * are read into these fields. From then on, canSelect, the layout and the drawable are fixed.
     */
    private val adapterLazy = lazy { AlbumShowAdapter(itemLayoutRes, addButtonSrc, canSelect) }

    val mAdapter: AlbumShowAdapter
        get() = adapterLazy.value

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AlbumShowView)
        canSelect = typeArray.getBoolean(R.styleable.AlbumShowView_canSelect, true)
        maxCount = typeArray.getInteger(R.styleable.AlbumShowView_maxCount, maxCount)
        itemLayoutRes = typeArray.getResourceId(
            R.styleable.AlbumShowView_item_layout,
            R.layout.view_item_illness_complain_img
        )
        addButtonSrc =
            typeArray.getResourceId(R.styleable.AlbumShowView_add_button_src, addButtonSrc)
        val span = typeArray.getInteger(R.styleable.AlbumShowView_crossAxisCount, 4)
        typeArray.recycle()
        // crossAxisCount sets the number of grid columns and defaults to 4.
        layoutManager = GridLayoutManager(context, span)
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LocalMedia
            // An entry with no path is the add tile.
            if (item.path.isNullOrEmpty()) {
                (context as FragmentActivity).openGallery(maxCount, mAdapter.getValidItems()) {
                    submitList(it)
                }
            } else {
                context.openPreview(
                    position,
                    mAdapter.getValidItems()
                ) {
                    // The preview hands back an item to drop, and the rest is resubmitted so the
                    // add tile comes back.
                    mAdapter.remove(it)
                    submitList(mAdapter.getValidItems() as ArrayList<LocalMedia>)
                }
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imageDel) {
                mAdapter.remove(position)
                submitList(mAdapter.getValidItems() as ArrayList<LocalMedia>)
            }
        }

        // The grid starts with only the add tile when selection is allowed, and empty otherwise.
        mAdapter.setNewData(ArrayList<LocalMedia>().apply { if (canSelect) add(LocalMedia()) })
        adapter = mAdapter
    }

    fun submitList(newMedia: ArrayList<LocalMedia>) {
        // Appends the add tile to the caller's own list. With maxCount 9, three photos give four
        // cells, while nine photos give nine cells and no tile. maxCount is read here, so a later
        // change applies on the next submit.
        if (newMedia.size < maxCount && canSelect) {
            newMedia.add(LocalMedia().also { it.path = "" })
        }
        mAdapter.setNewData(newMedia)
    }

    fun setCrossAxisCount(crossAxisCount: Int) {
        // Swaps in a new layout manager to change the column count.
        layoutManager = GridLayoutManager(context, crossAxisCount)
    }

}
