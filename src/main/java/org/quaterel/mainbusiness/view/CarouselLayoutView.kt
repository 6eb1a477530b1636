/*
 * Shows a news carousel card with an edit button, a switch, and either a banner of images when a
 * list is given or a placeholder when the list is null. setNews fills the banner from each entry's
 * imageUrl and stores the news item. Changes to the switch reach the Callback only once such an
 * item is stored. Layout inflation and event wiring run only through the JvmOverloads constructor.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.Glide
import com.ms.banner.Banner
import com.ms.banner.Transformer
import com.ms.banner.holder.BannerViewHolder
import display.DisplayUtils
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.CarouselNewsParam
import org.quaterel.update.view.RatioImageView

class CarouselLayoutView : LinearLayout {
    var mContext: Context
    var carouselNews: CarouselNews.News? = null
    var callback: Callback? = null

    /**
     * Generates the one- and two-argument constructors. Both delegate to the three-argument one to
     * set mContext, then inflate the layout and wire events.
     */
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null) : this(mContext, attrs, 0) {
        bindEvents()
    }

    /**
     * Called directly, this constructor leaves the view without its inflated layout, so the
     * findViewById calls elsewhere would find nothing.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
    }

    fun bindEvents() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_news_carousel, this)
        findViewById<TextView>(R.id.tv_edit).setOnClickListener { v ->
            onEditClick(
                v
            )
        }
        findViewById<SwitchCompat>(R.id.tv_checked).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * setChecked changes this same switch, so a change made in code also reaches the callback here
     * whenever it flips the state and a news item is stored.
     */
    private fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        carouselNews?.let { callback?.onCheckedChange(it, isChecked) }
    }

    private fun onEditClick(v: View) {
        callback?.onEdit()
    }

    fun setNews(
        list: MutableList<CarouselNewsParam>?,
        carouselNews: CarouselNews.News?,
    ) {
        // A null list keeps the previous carouselNews. A non-null list replaces it, even with
        // null.
        if (list == null) {
            findViewById<View>(R.id.none_news).visibility = VISIBLE
            findViewById<Banner>(R.id.banner1).visibility = GONE
        } else {
            findViewById<View>(R.id.none_news).visibility = GONE
            findViewById<Banner>(R.id.banner1).visibility = VISIBLE
            this.carouselNews = carouselNews
            val images = list.map { param ->
                param.imageUrl
            }
            findViewById<Banner>(R.id.banner1).setPages(images, ImageBannerHolder())
                .setBannerStyle(0).setBannerAnimation(Transformer.Scale).start()
        }
        // The switch is enabled only for a non-empty list. An empty list still shows the banner,
        // with no pages, but disables the switch.
        findViewById<SwitchCompat>(R.id.tv_checked).isEnabled = !list.isNullOrEmpty()
    }

    fun setChecked(isChecked: Boolean) {
        findViewById<SwitchCompat>(R.id.tv_checked)?.isChecked = isChecked
    }

    interface Callback {
        fun onEdit()
        fun onCheckedChange(news: CarouselNews.News, isChecked: Boolean)
    }

    /**
     * Builds one rounded image view per banner page; it fills the page and Glide loads it from the
     * page's URL string.
     */
    class ImageBannerHolder : BannerViewHolder<String> {
        override fun createView(context: Context, position: Int, data: String): View {
            return createImage(context, position, data)
        }

        fun createImage(context: Context, position: Int, dataBean: String): View {
            val mImageView = RatioImageView(context)
            mImageView.ratio = 1.78f
            mImageView.radius = DisplayUtils.toPx(5)
            mImageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            mImageView.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(context).load(dataBean).into(mImageView)
            return mImageView
        }
    }
}
