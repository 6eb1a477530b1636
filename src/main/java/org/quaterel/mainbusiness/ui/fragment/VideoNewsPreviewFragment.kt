/*
 * Plays a single video news item whose data is passed in as a Parcelable argument. It shows the
 * title, the publisher name and the creation time. If the item has a default video URL, an
 * ExoPlayer is built, attached to the player view, started, and given the cover image. The
 * lifecycle overrides pause, resume and release that player, and each one checks first that it was
 * ever created.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import org.quaterel.lib_common.lifecycle.BaseVmFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentVideoNewsPreviewBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse

class VideoNewsPreviewFragment : BaseVmFragment<FragmentVideoNewsPreviewBinding>() {

    companion object {

        /**
         * The item is stored under "arguments" and read back under the same key in initView.
         */
        fun newInstance(
            actionType: Int,
            newsDetail: AllTypeGetResponse
        ): VideoNewsPreviewFragment {
            val fragment = VideoNewsPreviewFragment()
            val arguments = Bundle()
            arguments.putParcelable("arguments", newsDetail)
            arguments.putInt("actionType", actionType)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var newsResponse: AllTypeGetResponse? = null

   /**
    * Assigned only when a video URL exists, so every later use checks isInitialized.
    */
   private lateinit var exoPlayer: ExoPlayer

    override fun initView() {
        arguments?.getParcelable<AllTypeGetResponse>("arguments")?.also {
            newsResponse = it

            binding.title.text = it.news.title
            // A missing publisher becomes an empty name, leaving just the spacing and the time.
            binding.mpNameTime.text = "${it.mp?.name.orEmpty()}   ${it.news.createdAt}"
            it.videoNews?.getDefVideoUrl()?.also { url ->
                val exoPlayer = ExoPlayer.Builder(requireContext()).build()
                this.exoPlayer = exoPlayer;
                val playerView = binding.playerView
                playerView.player = exoPlayer
                val mediaItem: MediaItem = MediaItem.fromUri(url)
                exoPlayer.addMediaItem(mediaItem)
                exoPlayer.playWhenReady = true
                // playWhenReady is set before prepare, so playback starts as soon as buffering
                // allows.
                exoPlayer.prepare()
                Glide.with(playerView)
                    .load(it.videoNews.videoCoverImgUrl)
                    .into(playerView.findViewById<ImageView>(R.id.exo_cover))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayer.isInitialized){
            exoPlayer.release()

        }
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.onPause()
        if (::exoPlayer.isInitialized){
            exoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
        if (::exoPlayer.isInitialized) {
            // Resumes only a paused player, so a player already playing is left alone.
            if (!exoPlayer.isPlaying){
                exoPlayer.play()
            }
        }
    }
}
