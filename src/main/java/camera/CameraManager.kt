package camera

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import java.io.IOException

/**
 * The back camera of the QR scanner: opens it on the preview surface, hands single preview frames
 * and focus events to a handler, and switches the torch.
 */
@Suppress("DEPRECATION")
class CameraManager private constructor() {
    private var camera: Camera? = null
    private var previewing = false
    private var torchOn = false

    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        if (camera == null) {
            val opened = Camera.open() ?: throw IOException("No back-facing camera")
            camera = opened
            opened.setPreviewDisplay(holder)
            // The screen is portrait and the sensor landscape.
            opened.setDisplayOrientation(90)
        }
    }

    fun closeDriver() {
        camera?.release()
        camera = null
        previewing = false
        torchOn = false
    }

    fun startPreview() {
        val opened = camera ?: return
        if (!previewing) {
            opened.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        val opened = camera ?: return
        if (previewing) {
            opened.setOneShotPreviewCallback(null)
            opened.stopPreview()
            previewing = false
        }
    }

    /** The next preview frame goes to handler as message what: obj the bytes, arg1/arg2 the size. */
    fun requestPreviewFrame(handler: Handler, what: Int) {
        val opened = camera ?: return
        if (previewing) {
            opened.setOneShotPreviewCallback { data, frameCamera ->
                val size = frameCamera.parameters.previewSize
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget()
            }
        }
    }

    /** Focuses once; message what follows after a pause, so focusing repeats while it is sent back. */
    fun requestAutoFocus(handler: Handler, what: Int) {
        val opened = camera ?: return
        if (previewing) {
            try {
                opened.autoFocus { _, _ -> handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS) }
            } catch (e: RuntimeException) {
                // A camera without auto focus keeps its fixed focus.
            }
        }
    }

    fun toggleTorch() {
        val opened = camera ?: return
        val parameters = opened.parameters
        torchOn = !torchOn
        parameters.flashMode = if (torchOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        opened.parameters = parameters
    }

    companion object {
        private const val AUTO_FOCUS_INTERVAL_MS = 1500L
        private var instance: CameraManager? = null

        fun initialize(context: Context) {
            if (instance == null) {
                instance = CameraManager()
            }
        }

        fun get(): CameraManager = instance!!
    }
}
