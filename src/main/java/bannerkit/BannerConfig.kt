package bannerkit

import androidx.recyclerview.widget.RecyclerView
import org.quaterel.mainbusiness.view.banner.ViewPager2Banner

/**
 * Setup scope of a ViewPager2Banner: the page adapter and decorations of its pager.
 */
class BannerConfig(private val banner: ViewPager2Banner) {
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        banner.viewPager2.adapter = adapter
    }

    fun setItemDecoration(decoration: RecyclerView.ItemDecoration) = banner.addDecoration(decoration)
}

fun ViewPager2Banner.config(block: BannerConfig.() -> Unit) = BannerConfig(this).block()
