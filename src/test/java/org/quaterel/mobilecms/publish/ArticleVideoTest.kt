package org.quaterel.mobilecms.publish

import android.widget.ProgressBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.UpLoadVideoActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.publish.PublishScreens.editorPage
import org.quaterel.mobilecms.publish.PublishScreens.mp4
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.publish.PublishScreens.waitFor
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleVideoTest {
    @Before
    fun setUp() = freshServer()

    /**
     * A video in an article and the upload path: a picked video is uploaded with progress, converted by the stand-in from the
     * stored file (polled until done) and the converted https URL goes into the article with its poster; closing the
     * upload screen inserts nothing.
     */
    @Test
    fun aVideoIsUploadedConvertedAndInsertedIntoTheArticle() {
        val edit = publish(openMain(), R.id.tv_all, EditActivity::class.java)
        val page = editorPage(edit)
        val video = mp4("clip.mp4", 640, 360)
        tap(edit.findViewById(R.id.iv_video))
        pick(edit, video)
        val upload = next(edit, UpLoadVideoActivity::class.java)
        waitFor { upload.isFinishing }
        assertEquals(100, upload.findViewById<ProgressBar>(R.id.progress_bar_video).progress)
        val url = shadowOf(upload).resultIntent.getStringExtra("videoPath")!!
        val files = TestCms.server.baseUrl().replace("http://", "https://") + "files/"
        val key = url.removePrefix(files)
        assertEquals(key.removeSuffix("_conv.mp4") , store.videoJobs.values.single().sourceKey)
        assertArrayEquals(video.readBytes(), store.file(key))
        deliver(edit, upload)
        val inserted = page.lastEvaluatedJavascript
        assertEquals("RE.insertVideo(\"${url.replace("/", "\\/")}\", \"${url.replace("/", "\\/")}?vframe\\/jpg\\/offset\\/1\")",
            inserted)

        tap(edit.findViewById(R.id.iv_video))
        pick(edit, video)
        val closed = next(edit, UpLoadVideoActivity::class.java)
        tap(closed.findViewById(R.id.btn_finsh))
        deliver(edit, closed)
        assertEquals("视频上传取消！", toast())
        assertEquals(inserted, page.lastEvaluatedJavascript)
        // The closed screen is not destroyed here, so its upload runs on: let it end before the next test's server.
        waitFor { store.videoJobs.values.count { it.done } == 2 }
    }
}
