/*
 * Checks scan login from the me tab. A QR picture is generated with ZXing, written to the cache
 * folder and handed to the scanner as the album pick's result, and the scanner's own result is
 * then relayed back to the main screen. A code that is not a login code only produces a toast. A
 * code that carries the uuid of a new scan session opens ScanLoginActivity and moves the server
 * session to SCANNED, and after the login button to CONFIRMED with the editor's id.
 */
package org.quaterel.mobilecms.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.view.View
import cmsserver.Store
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.activity.ScanLoginActivity
import org.quaterel.mainbusiness.zxing.activity.ScanCodeActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanLoginTest {
    @Before
    fun setUp() {
        freshServer()
        // A silent phone: the scanner's beep is a device the test doesn't play.
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
    }

    /** A QR code from the album is decoded; another code is refused, a login code confirms the web login. */
    @Test
    fun aLoginCodeFromTheAlbumConfirmsTheWebLogin() {
        val main = openMain(R.id.me)
        // Any text not in the login form is refused; the toast is checked before the second scan.
        scanFromAlbum(main, "https://example.org/other")
        assertEquals("二维码扫描无效", toast())

        val uuid = store.newScanSession()
        // login&&uuid= followed by the session id is the form that opens the confirm screen.
        scanFromAlbum(main, "login&&uuid=$uuid")
        val login = next(main, ScanLoginActivity::class.java)
        assertEquals(Store.ScanState.SCANNED, store.scanSession(uuid).state)
        login.findViewById<View>(R.id.login).performClick()
        settle { login.isFinishing }
        assertEquals("登陆成功", toast())
        assertEquals(Store.ScanState.CONFIRMED, store.scanSession(uuid).state)
        assertEquals("1001", store.scanSession(uuid).userId)
    }

    /** Opens the scanner from the me tab, picks a picture of a QR code of [text] and hands the scanner's result back. */
    private fun scanFromAlbum(main: MainActivity, text: String) {
        main.findViewById<View>(R.id.cl_scan).performClick()
        // The intent is only peeked, so next() can still take it, and it is kept to relay the
        // scanner's result at the end.
        val scanIntent = shadowOf(main).peekNextStartedActivity()
        val scan = next(main, ScanCodeActivity::class.java)
        scan.findViewById<View>(R.id.album_text).performClick()
        // This consumes the album intent the scanner started, which must be an ACTION_PICK.
        val pick = shadowOf(scan).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Robolectric has no gallery, so the pick's result is delivered directly, with a file Uri
        // pointing at the generated picture.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(qrPicture(text))))
        settle()
        // The scanner finishes once it has decoded the picture; its result code and intent are
        // then forwarded to main together with the original scan intent, so main can match them to
        // its request.
        assertTrue(scan.isFinishing)
        shadowOf(main).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        settle()
    }

    private fun qrPicture(text: String): File {
        // QRCodeWriter returns a 400 by 400 BitMatrix; each set module becomes a black pixel and
        // each clear one a white pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // The picture is saved as a lossless PNG so the decoder sees the exact modules; each call
        // overwrites the same qr.png.
        return File(app.cacheDir, "qr.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
