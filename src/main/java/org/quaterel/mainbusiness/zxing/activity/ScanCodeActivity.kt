/*
 * Scans a QR code either from a live camera preview or from an image picked from the gallery, and
 * returns the decoded text to the caller. Success on either path sets result code 161 with the
 * text under "scan_result" and then finishes. The camera opens in initCamera once a preview
 * surface exists: directly from onResume if the surface survived, otherwise from surfaceCreated.
 * initCamera also builds the CaptureHandler, which onPause quits before closing the driver. The
 * gallery path runs through onActivityResult, which resolves a file path and passes it to
 * decodeBarcode.
 */
package org.quaterel.mainbusiness.zxing.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.app.ProgressDialog
import android.view.Menu
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.Result

import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException

import camera.CameraManager

import decoding.BitmapLuminanceSource
import decoding.CaptureHandler
import decoding.InactivityTimer

import java.io.IOException
import java.util.Hashtable
import java.util.Vector

import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.common.HybridBinarizer

import app.util.getStatusBarHeight
import app.util.showToastText

import permission.requestPermissions

import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityQrcodeScanBinding
import org.quaterel.mainbusiness.zxing.view.ViewfinderView

class ScanCodeActivity : BaseVmActivity<ActivityQrcodeScanBinding>(), SurfaceHolder.Callback {


    //声明变量
    private var viewfinderView: ViewfinderView? = null
    /**
     * True while the preview surface exists; onResume uses it to choose between opening the camera
     * now and waiting for surfaceCreated.
     */
    var hasSurface = false
    /**
     * Created only after the driver opens successfully; onPause quits it and sets it to null so
     * the next initCamera builds a fresh one.
     */
    private var handler: CaptureHandler? = null
    /**
     * Reset to null on every onResume together with characterSet, and passed unchanged to the
     * CaptureHandler constructor.
     */
    var decodeFormats: Vector<*>? = null
    var characterSet: String? = null
    private var inactivityTimer: InactivityTimer? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Recomputed on every onResume and true only when the ringer mode is normal.
     */
    var playBeep = false
    private var vibrate = false
    private var imagePath: String? = null
    var scanProgressDialog: ProgressDialog? = null

    fun getHandler(): Handler? {
        return handler
    }

    fun getViewfinderView(): ViewfinderView? {
        return viewfinderView
    }

    fun drawViewfinder() {
        viewfinderView!!.drawViewfinder()
    }

    /**
     * An empty decoded text shows a toast and finishes without setting a result, so the caller
     * gets the default result in that case.
     */
    fun handleDecodeResult(result: Result, bitmap: Bitmap?) {
        inactivityTimer!!.onActivity()
        playBeepAndVibrate()
        val code = result.text
        if (TextUtils.isEmpty(code)) {
            showToastText(this, "Scan failed!")
        } else {
            val data = Intent()
            val b = Bundle()
            b.putString("scan_result", code)
            data.putExtras(b)
            setResult(161, data)
        }
        finish()
    }

    /**
     * Rewinds the clip after each playback so the next start() plays it from the beginning.
     */
    private val beepListener = object: MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer) {
            player.seekTo(0)
        }
    }


    //初始化蜂鸣器
    fun initBeepSound() {
        // Builds the player at most once, and never while the device is not in normal ringer mode.
        if (playBeep && mediaPlayer == null) {
            // Makes the hardware volume keys adjust the music stream the beep plays on.
            volumeControlStream = AudioManager.STREAM_MUSIC
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer!!.setOnCompletionListener(beepListener)
            val file = resources.openRawResourceFd(R.raw.beep)
            try {
                mediaPlayer!!.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                file.close()
                mediaPlayer!!.setVolume(0.1f, 0.1f)
                mediaPlayer!!.prepare()
            } catch (e: IOException) {
                // With the player left null, playBeepAndVibrate plays no sound but still vibrates.
                mediaPlayer = null
            }
        }
    }

    /**
     * If opening the driver throws, this returns without creating a handler, so no live decoding
     * happens. The null check keeps repeated calls from stacking handlers.
     */
    fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder)
        } catch (ioe: IOException) {
            return
        } catch (e: RuntimeException) {
            return
        }

        if (handler == null) {
            handler = CaptureHandler(this, decodeFormats, characterSet)
        }
    }


    //播放提示音和震动
    fun playBeepAndVibrate() {
        // The null check covers a failed prepare in initBeepSound.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer!!.start()
        }
        if (vibrate) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(200)
        }
    }


    /**
     * 扫描二维码图片的方法
     */
    fun decodeBarcode(path: String?): Result? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        val hints =
            Hashtable<DecodeHintType, String>()
        hints[DecodeHintType.CHARACTER_SET] = "UTF8"
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        // In this first pass decodeFile allocates no pixels and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true // 先获取原大小
        var scanBitmap = BitmapFactory.decodeFile(path, options)
        options.inJustDecodeBounds = false // 获取新的大小
        // Aims for a bitmap about 200 px tall. A 1000 px tall image gives 1000/200 = 5. A 150 px
        // tall image gives 0, which becomes 1, so it is decoded at full size.
        val sampleSize = (options.outHeight / 200f).toInt()
        options.inSampleSize = if (sampleSize <= 0) 1 else sampleSize
        scanBitmap = BitmapFactory.decodeFile(path, options)
        if (scanBitmap == null) {
            return null
        }
        val source = BitmapLuminanceSource(scanBitmap)
        val binaryBitmap =
            BinaryBitmap(HybridBinarizer(source))
        val reader = QRCodeReader()
        // Not-found, checksum and format failures are printed and fall through to return null.
        try {
            return reader.decode(binaryBitmap, hints)
        } catch (e: NotFoundException) {
            e.printStackTrace()
        } catch (e: ChecksumException) {
            e.printStackTrace()
        } catch (e: FormatException) {
            e.printStackTrace()
        }
        return null
    }

    fun setClickListeners(){
        binding.scannerToolbarBack.setOnClickListener {
            finish()
        }
        // Both the torch text and its icon toggle the same torch state.
        binding.lightText.setOnClickListener {
            CameraManager.get().toggleTorch()
        }
        binding.qrScanLight.setOnClickListener {
            CameraManager.get().toggleTorch()
        }
        binding.albumText.setOnClickListener{
            //打开图库获取二维码
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        }
    }

    /**
     * The result code is not checked. A missing intent (for example, a cancelled pick) returns
     * early. A "file" URI is used as a path directly; any other URI is looked up in the MediaStore
     * DATA column.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            val pickResult = data ?: return
            if ("file" == pickResult.data!!.scheme) {
                imagePath = pickResult.data!!.path
            } else {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(
                    pickResult.data!!, proj,
                    null, null, null
                )
                cursor!!.moveToFirst()
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                imagePath = cursor.getString(columnIndex)
                cursor.close()
            }
            scanProgressDialog = ProgressDialog(this)
            scanProgressDialog!!.setMessage("正在扫描...")
            scanProgressDialog!!.setCancelable(false)
            scanProgressDialog!!.show()
            // Called from the main thread, so the block runs at once and the decode runs on the
            // main thread. On failure the screen stays open for another try.
            runOnUiThread {
                //二维码解析完成
                scanProgressDialog!!.dismiss()
                val result = decodeBarcode(imagePath)
                if (result != null) {
                    val resultData = Intent()
                    val b = Bundle()
                    b.putString("scan_result", result.text)
                    resultData.putExtras(b)
                    setResult(161, resultData)
                    finish()
                } else {
                    showToastText(this, "识别失败")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Relies on initView having created inactivityTimer.
     */
    override fun onDestroy() {
        inactivityTimer!!.shutdown()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * The handler is stopped before closing the driver so decoding does not continue against a
     * closed camera.
     */
    override fun onPause() {
        super.onPause()
        if (handler != null) {
            handler!!.quitSynchronously()
            handler = null
        }
        CameraManager.get().closeDriver()
    }

    override fun onResume() {
        super.onResume()
        //预览
        val surfaceView = findViewById<SurfaceView>(R.id.scanner_view)
        val surfaceHolder = surfaceView.holder

        // A surface that is still alive gets no new surfaceCreated call, so the camera must be
        // opened here.
        if (hasSurface) {
            //Activity重走一遍
            initCamera(surfaceHolder)
        } else {
            //第一次走
            surfaceHolder.addCallback(this)
        }
        decodeFormats = null
        characterSet = null

        playBeep = true
        val audioService = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioService.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false
        }
        initBeepSound()
        // Vibration is enabled on every resume regardless of ringer mode.
        vibrate = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * The guard prevents opening the camera twice if the callback fires while a surface is already
     * recorded.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
    }

    /**
     * The translucent status bar lets content draw behind it, so the main layout is padded by the
     * bar's height.
     */
    override fun initView() {
        val params = window.attributes
        params.flags =
            params.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        //获取statusbar高度，用以设置主界面顶部内边距
        val statusBarHeight = getStatusBarHeight(this)
        findViewById<View>(R.id.layout_main).setPadding(0, statusBarHeight, 0, 0)

        //初始化 CameraManager
        CameraManager.initialize(application)

        //视图控件
        viewfinderView = findViewById<ViewfinderView>(R.id.viewfinder_content)
        hasSurface = false
        inactivityTimer = InactivityTimer(this)

        //点击事件
        setClickListeners()

        // Denying either permission closes the screen. Granting does nothing here, because the
        // camera opens through the surface callbacks.
        requestPermissions(this, object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                finish()
            }
        }, Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
    }

    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 100
    }
}
