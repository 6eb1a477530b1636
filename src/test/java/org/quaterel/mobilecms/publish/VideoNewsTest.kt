/*
 * Runs a video article through the publish form and then edits a stored one, checking the server
 * store after each. Before the screen opens, the test makes the active network report wifi and
 * builds a small MP4 whose header and registered metadata fix its size and duration. The form
 * uploads a cover first and then the video, whose conversion is followed by polling. The published
 * record is compared with the conversion job's output keys.
 */
package org.quaterel.mobilecms.publish

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import app.crop.NewsNavigator
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.PublishVideoActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.pickOptions
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.publish.PublishScreens.mp4
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.publish.PublishScreens.waitFor
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoNewsTest {
    @Before
    fun setUp() = freshServer()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * On wifi a picked video is uploaded with progress and converted by the stand-in, then previewed; the form
     * (title, description, big cover) publishes it (21) with the converted renditions; an existing video article loads
     * and is saved (0) in place, keeping its video.
     */
    @Test
    fun aVideoArticleIsUploadedConvertedAndPublishedAndAnExistingOneEdited() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network wifi transport, the condition the test's comment names for the
        // upload.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The track header gives 640 x 360, the width and height later expected on the stored
        // video.
        val video = mp4("school.mp4", 640, 360)
        // The retriever shadow reports 61500 ms for this path. It is stored as 62 seconds, so 61.5
        // is rounded up rather than cut off.
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "61500")
        val main = openMain()
        val form = publish(main, R.id.tv_video, PublishVideoActivity::class.java)
        idleUntil { form.presenter.zijinList.isNotEmpty() }
        assertEquals("发布视频", form.text(R.id.tv_next))
        form.type(R.id.et_title, "开学安全课")
        form.type(R.id.et_simple, "安全课现场")
        tap(form.findViewById(R.id.lin_zi_jin))
        pickOptions("城市新闻客户端")
        tap(form.findViewById(R.id.lin_channel))
        val channels = ShadowDialog.getLatestDialog()
        // The first channel on tab 1 is the one stored as 103.
        channels.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        val grid = channels.findViewById<GridView>(R.id.recycler)
        layOut(grid)
        tap(grid.getChildAt(0))
        channels.dismiss()
        tap(form.findViewById(R.id.lin_from))
        pickOptions("原创")
        // A snapshot of the store's keys, so the cover's key is the single new one.
        val before = store.files.keys.toSet()
        tap(form.findViewById(R.id.iv_big))
        pick(form, png("poster.png", Color.BLUE, 480, 180))
        idleUntil { toast() == "上传成功" }
        val poster = store.file((store.files.keys - before).single())
        // A 480 x 180 poster is stored as 320 x 180: the height is kept and the width is cut to a
        // 16:9 frame.
        assertEquals(listOf(320, 180), BitmapFactory.decodeByteArray(poster, 0, poster.size).run { listOf(width, height) })
        val cover = TestCms.server.baseUrl() + "files/" + (store.files.keys - before).single()
        tap(form.findViewById(R.id.tv_send))
        // Sending before a video is picked is refused with this toast.
        assertEquals("请选择视频", toast())

        tap(form.findViewById(R.id.iv_add_video))
        pick(form, video)
        // waitFor moves the clock in 100 ms steps, so delayed status polls for the conversion keep
        // running until it reports success.
        waitFor { toast() == "视频转码成功" }
        assertEquals(100, form.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertTrue(form.findViewById<View>(R.id.jz_video).isShown)
        // Clears the recorded toasts, so the check after sending sees only the publish result.
        ShadowToast.reset()
        tap(form.findViewById(R.id.tv_send))
        idleUntil { form.isFinishing }
        assertEquals("操作成功", toast())
        val sent = store.news.single { it.title == "开学安全课" }
        val job = store.videoJobs.values.single()
        // Rendition URLs are built over https from the http test server's base, matching what the
        // app stores.
        val renditions = job.targetKeys.map { TestCms.server.baseUrl().replace("http:", "https:") + "files/" + it }
        // mpId 302 is the option picked as 城市新闻客户端.
        assertEquals(listOf(2, 21, "302", listOf(103L), 1, cover), listOf(sent.newsType, sent.newsStatus, sent.mpId, sent.channelIds, sent.coverType, sent.coverImgUrl))
        with(sent.videoNews) {
            // The five target keys fill videoUrl and then the 8m, 5m, 2m and 128k fields, in that
            // order. videoSize is the file length as a string.
            assertEquals(listOf(renditions[0], renditions[1], renditions[2], renditions[3], renditions[4], 640, 360, 62L, video.length().toString(), "安全课现场"),
                listOf(videoUrl, videoUrl8m, videoUrl5m, videoUrl2m, videoUrl128k, width, height, videoDuration, videoSize, videoDesc))
        }
        // The first target holds the same bytes as the uploaded source.
        assertTrue(job.sourceKey.endsWith(".mp4") && store.file(job.targetKeys[0]).contentEquals(video.readBytes()))

        NewsNavigator.openNewsByType(main, "5004", 2, false)
        val existing = next(main, PublishVideoActivity::class.java)
        idleUntil { existing.text(R.id.et_simple) == "开学第一课现场" }
        // The loaded article shows its title, source and shortened channel list.
        assertEquals(listOf("全市中小学开学第一课", "城市新闻客户端", "要闻...等"), listOf(R.id.et_title, R.id.tv_zi_jin_number, R.id.tv_channel).map { existing.text(it) })
        existing.type(R.id.et_simple, "开学第一课现场直击")
        tap(existing.findViewById(R.id.tv_save))
        idleUntil { existing.isFinishing }
        val saved = store.newsById("5004")
        // Saving in place keeps video record 5104 and its stored 95 s duration, and leaves one
        // article with that title.
        assertEquals(listOf(0, "5104", "开学第一课现场直击", 95L, 1), listOf(saved.newsStatus, saved.videoNews.id, saved.videoNews.videoDesc,
            saved.videoNews.videoDuration, store.news.count { it.newsType == 2 && it.title == "全市中小学开学第一课" }))
    }
}
