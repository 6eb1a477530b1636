/*
 * Shows one image news item from an AllTypeGetResponse passed in the arguments as a parcelable:
 * its title, a line joining the source name and creation time, and an image carousel. newInstance
 * packs the response and an actionType. initView reads the response back, keeps it in news and
 * fills the views.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.os.Bundle
import bannerkit.config
import app.util.dpToPx
import org.quaterel.lib_common.R
import org.quaterel.lib_common.lifecycle.BaseVmFragment
import org.quaterel.mainbusiness.databinding.FragmentImgesBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.view.banner.BannerAdapter
import org.quaterel.mainbusiness.view.banner.DotIndicatorDecoration

class ImagesNewsFragment : BaseVmFragment<FragmentImgesBinding>() {
    companion object {
        fun newInstance(actionType: Int, newsDetail: AllTypeGetResponse) =
            ImagesNewsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments", newsDetail)
                    putInt("actionType", actionType)
                }
            }
    }

    /**
     * Stays null until initView runs, and also stays null if the arguments hold no parcelable.
     */
    var news: AllTypeGetResponse? = null
    override fun initView() {
        arguments?.getParcelable<AllTypeGetResponse>("arguments")?.also { it ->
            news = it
            binding.title.text = it.news.title
            // When mp is null the name part is empty, so the line starts with the three spaces
            // followed by createdAt.
            binding.mpNameTime.text = "${it.mp?.name ?: ""}   ${it.news.createdAt}"
            binding.banner.config {
                it.imageNews?.let { images ->
                    if (images.isNotEmpty()) {
                        // Because empty lists are excluded above, isOne is true for exactly one
                        // image; the same flag goes to the adapter and disables the dot indicator.
                        val isOne = images.size <= 1
                        setAdapter(BannerAdapter(images.toMutableList(), isOne))
                        val indicatorDecoration = DotIndicatorDecoration(
                            dpToPx(30),
                            dpToPx(5),
                            dpToPx(5),
                            resources.getColor(R.color.white),
                            resources.getColor(R.color.white),
                            disabled = isOne
                        )
                        setItemDecoration(indicatorDecoration)
                    }
                }
            }

        }
    }
}
