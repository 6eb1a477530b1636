package org.quaterel.mainbusiness.ui.adapter

import android.view.View
import android.widget.ImageView
import app.util.appendThumbnailParams
import app.util.dpIntToPx
import com.bumptech.glide.Glide
import menu.MenuItem2
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ItemNewsManageBinding
import org.quaterel.mainbusiness.model.News
import org.quaterel.mainbusiness.model.generateMenus
import org.quaterel.mainbusiness.view.BaseBBQAdapter
import org.quaterel.mainbusiness.view.DBViewHolder
import org.quaterel.mainbusiness.view.DropMenuListener
import org.quaterel.mainbusiness.view.IDropMenu
import ui.dropmenu.DropMenuView
import com.bumptech.glide.request.RequestOptions

class NewsManageAdapter : BaseBBQAdapter<News, ItemNewsManageBinding> {

    /**
     * menuType is passed to generateMenus; the value 4 turns the row menu off.
     */
    val menuType: Int
    var popupMenuListener: PopupMenuClickListener? = null

    constructor(items: List<News>, menuType: Int) : super(items, R.layout.item_news_manage) {
        this.menuType = menuType
    }

    /**
     * The menus are rebuilt from the item each time the drop menu is clicked, so they match its
     * current state.
     */
    private fun showDropMenu(dropMenu: DropMenuView, item: News, view: View) {
        val popupMenus = item.generateMenus(menuType, item)
        dropMenu.setMenus(popupMenus)
    }

    private fun bindCover(binding: ItemNewsManageBinding, item: News) {
        if (item.cover_img_url.isNotEmpty()) {
            binding.imageStatus.visibility = View.VISIBLE
            // A URL that already contains "?imageView2" is loaded unchanged. Any other URL gets
            // thumbnail parameters sized from 100dp, converted to pixels for the current screen.
            if(item.cover_img_url.contains("?imageView2")){
                Glide.with(mContext)
                    .load(item.cover_img_url)
                    .apply(RequestOptions().placeholder(org.quaterel.lib_common.R.color.divider))
                    .into(binding.imageStatus)
            }else{

                Glide.with(mContext)
                        .load(item.cover_img_url.appendThumbnailParams(mContext.dpIntToPx(100)))
                        .apply(RequestOptions().placeholder(org.quaterel.lib_common.R.color.divider))
                        .into(binding.imageStatus)
            }
            // A row with a cover gives the second label at least two lines; a row without one
            // gives it one line.
            binding.labelSecond.minLines = 2
        } else {
            binding.imageStatus.visibility = View.GONE
            binding.labelSecond.minLines = 1
        }
    }

    override fun bindItem(binding: ItemNewsManageBinding, item: News) {
        binding.setNews(item)
        binding.setPosition(menuType)
        bindCover(binding, item)
    }

    override fun convert(helper: DBViewHolder<ItemNewsManageBinding>, item: News) {
        super.convert(helper, item)

        // A new DropMenuView is created on every bind and attached to this row's imgMenu.
        val dropMenu = DropMenuView(mContext)

        // With menuType 4 the row gets no drop menu.
        if (menuType != 4) {
            dropMenu.attach(
                (helper.getBinding()).imageAction,
                item.generateMenus(menuType, item),
                object : DropMenuListener<MenuItem2> {
                    override fun onItemSelected(position: Int, menu: MenuItem2) {
                        // Subtracting headerLayoutCount turns the adapter position into a data
                        // index. For example, with one header, adapter position 3 becomes 2.
                        popupMenuListener?.onMenuClick(menu, item,
                            helper.adapterPosition - headerLayoutCount
                        )
                    }

                }
            )

            dropMenu.setOnClickListener { showDropMenu(dropMenu, item, it) }
        }
    }

    /**
     * Called when a view created by this adapter has been recycled.
     *
     *
     * A view is recycled when a [LayoutManager] decides that it no longer
     * needs to be attached to its parent [RecyclerView]. This can be because it has
     * fallen out of visibility or a set of cached views represented by views still
     * attached to the parent RecyclerView. If an item view has large or expensive data
     * bound to it such as large bitmaps, this may be a good place to release those
     * resources.
     * <p>
     * RecyclerView calls this method right before clearing ViewHolder's internal data and
     * sending it to RecycledViewPool. This way, if ViewHolder was holding valid information
     * before being recycled, you can call [DBViewHolder.getAdapterPosition] to get
     * its adapter position.
     *
     * @param holder The ViewHolder for the view being recycled
     */
    override fun onViewRecycled(holder: DBViewHolder<ItemNewsManageBinding>) {
        super.onViewRecycled(holder)

        // Glide's request for img_cover is cleared only while that view is visible, so a late load
        // does not land in the reused row.
        if((holder.getView<ImageView>(R.id.img_cover))?.visibility == View.VISIBLE){
            Glide.with(mContext).clear(holder.getView<View>(R.id.img_cover))
        }

    }
}
