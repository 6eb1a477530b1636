/*
 * Runs the scan loop across the main thread and one background decode thread. Each preview frame
 * goes to decodeHandler and is decoded there. The outcome returns to handleMessage on the main
 * looper: a failure asks the camera for the next frame, and a success clears scanning and hands
 * the result to the activity. The scanning flag gates every new frame and focus request, so after
 * a success or quitSynchronously the loops stop.
 */
package decoding

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.EnumMap
import java.util.Vector
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.zxing.activity.ScanCodeActivity

/**
 * Drives scanning on the main thread: starts the preview, sends preview frames to a decode thread
 * until one holds a code, and hands the result to the activity.
 */
class CaptureHandler(
    private val activity: ScanCodeActivity,
    decodeFormats: Vector<*>?,
    characterSet: String?
) : Handler(Looper.getMainLooper()) {
    /**
     * Built once and used only from decode on the decode thread. It is limited to the given
     * formats when decodeFormats is non-null.
     */
    private val reader = MultiFormatReader().apply {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        // Without formats every supported format is tried.
        decodeFormats?.let { hints[DecodeHintType.POSSIBLE_FORMATS] = it.filterIsInstance<BarcodeFormat>() }
        characterSet?.let { hints[DecodeHintType.CHARACTER_SET] = it }
        setHints(hints)
    }
    private val decodeThread = HandlerThread("decode").apply { start() }
    /**
     * A message's obj must be the frame bytes, with arg1 and arg2 its width and height, as decode
     * reads them. Other what codes are consumed and ignored.
     */
    private val decodeHandler = Handler(decodeThread.looper) { message ->
        if (message.what == R.id.decode) {
            decode(message.obj as ByteArray, message.arg1, message.arg2)
        }
        true
    }
    /**
     * Set in restartPreviewAndDecode and cleared on a success or on quitSynchronously.
     * handleMessage reads it to decide whether to keep requesting frames and focus.
     */
    private var scanning = false

    init {
        // The preview must be running before restartPreviewAndDecode makes the first frame and
        // focus requests.
        CameraManager.get().startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            // Focus is re-requested with the same id only while scanning, so the focus cycle ends
            // with the scan.
            R.id.auto_focus -> if (scanning) CameraManager.get().requestAutoFocus(this, R.id.auto_focus)
            R.id.decode_succeeded -> {
                scanning = false
                activity.handleDecodeResult(message.obj as Result, null)
            }
            // A failure that arrives after a success or quit is dropped instead of requesting
            // another frame.
            R.id.decode_failed -> if (scanning) CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode)
        }
    }

    private fun restartPreviewAndDecode() {
        scanning = true
        CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode)
        CameraManager.get().requestAutoFocus(this, R.id.auto_focus)
        activity.drawViewfinder()
    }

    /** Runs on the decode thread. */
    private fun decode(data: ByteArray, width: Int, height: Int) {
        // The crop is the whole frame from 0,0 and is not mirrored, so a 1280x720 frame is decoded
        // in full.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            // Clears the state kept between decodeWithState calls, after a success and a failure
            // alike.
            reader.reset()
        }
        if (result != null) {
            // The message targets this handler, so the result reaches handleMessage on the main
            // looper.
            obtainMessage(R.id.decode_succeeded, result).sendToTarget()
        } else {
            sendEmptyMessage(R.id.decode_failed)
        }
    }

    fun quitSynchronously() {
        scanning = false
        CameraManager.get().stopPreview()
        decodeThread.quit()
        try {
            // quit stops the decode looper, and join then waits at most 500 ms for the thread to
            // end.
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            // The thread ends on its own once its looper has quit.
        }
        // A frame decoded just before quitting must not reach the activity.
        removeMessages(R.id.decode_succeeded)
        removeMessages(R.id.decode_failed)
        // Any focus message still queued is dropped along with the decode results.
        removeMessages(R.id.auto_focus)
    }
}
