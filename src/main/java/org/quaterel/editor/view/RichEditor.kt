package org.quaterel.editor.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import org.json.JSONObject

/**
 * Rich-text editor: a WebView showing assets/editor.html, whose script (assets/rich_editor.js)
 * defines the RE commands called here. Commands sent before the page has loaded are queued and
 * run once it has. Taps on links and images and content changes come back through a JavaScript
 * interface and reach the listeners on the UI thread.
 */
@SuppressLint("SetJavaScriptEnabled")
class RichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), OnEditorListener {

    private var pageLoaded = false
    private val pendingScripts = ArrayList<String>()
    private var textChangeListener: ((String) -> Unit)? = null
    private var linkClickListener: ((String?, String?) -> Unit)? = null
    private var imgClickListener: ((String?, String?) -> Unit)? = null
    private var needAutoPosterUrl = false
    private var hostActivity: Activity? = null

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageLoaded = true
                pendingScripts.forEach { evaluateJavascript(it, null) }
                pendingScripts.clear()
            }
        }
        addJavascriptInterface(EditorBridge(), "RichEditorBridge")
        loadUrl(EDITOR_PAGE)
    }

    /**
     * Ties the editor to the screen's toolbar: the toolbar is shown whenever the editor takes the
     * focus, and the activity delivers the editor's callbacks on its UI thread.
     */
    fun bindBottomBar(bar: LinearLayout, activity: Activity) {
        hostActivity = activity
        setOnFocusChangeListener { _, hasFocus -> if (hasFocus) bar.visibility = VISIBLE }
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    fun setOnLinkClickListener(listener: (href: String?, text: String?) -> Unit) {
        linkClickListener = listener
    }

    fun setOnImgClickListener(listener: (url: String?, alt: String?) -> Unit) {
        imgClickListener = listener
    }

    fun setEditorFontSize(size: Int) = exec("RE.setBaseFontSize('${size}px')")

    fun setEditorFontColor(color: Int) = exec("RE.setBaseTextColor('${hexColor(color)}')")

    fun setEditorBackgroundColor(color: Int) = setBackgroundColor(color)

    /** Sets the padding of the view and, in CSS pixels, of the editable area. */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        exec("RE.setPadding('${left}px', '${top}px', '${right}px', '${bottom}px')")
    }

    fun setHtml(html: String?) = exec("RE.setHtml(${quote(html)})")

    fun insertImage(url: String, alt: String) = exec("RE.insertImage(${quote(url)}, ${quote(alt)})")

    fun deleteImage(url: String) = exec("RE.deleteImage(${quote(url)})")

    fun replaceImage(oldUrl: String, newUrl: String) = exec("RE.replaceImage(${quote(oldUrl)}, ${quote(newUrl)})")

    /** The poster is Qiniu's first-second frame of the video when auto posters are on. */
    fun insertVideo(url: String) {
        val poster = if (needAutoPosterUrl) "$url?vframe/jpg/offset/1" else ""
        exec("RE.insertVideo(${quote(url)}, ${quote(poster)})")
    }

    fun setNeedAutoPosterUrl(needAutoPosterUrl: Boolean) {
        this.needAutoPosterUrl = needAutoPosterUrl
    }

    /** Inserts a link at the cursor, or rewrites the link last tapped in the content. */
    override fun insertLink(href: String, title: String) = exec("RE.insertLink(${quote(href)}, ${quote(title)})")

    override fun setTextColor(color: Int) = exec("RE.setTextColor('${hexColor(color)}')")

    override fun underline() = exec("RE.setUnderline()")

    override fun bold() = exec("RE.setBold()")

    override fun italic() = exec("RE.setItalic()")

    override fun alignLeft() = exec("RE.setJustifyLeft()")

    override fun alignCenter() = exec("RE.setJustifyCenter()")

    override fun alignRight() = exec("RE.setJustifyRight()")

    /**
     * Decodes the JSON string text that evaluateJavascript returns (without its quotes):
     * \uXXXX, \", \\, \/ and the control escapes.
     */
    fun unescape(text: String): String {
        val result = StringBuilder(text.length)
        var index = 0
        while (index < text.length) {
            val c = text[index]
            if (c != '\\' || index + 1 >= text.length) {
                result.append(c)
                index++
                continue
            }
            val next = text[index + 1]
            if (next == 'u' && index + 5 < text.length) {
                result.append(text.substring(index + 2, index + 6).toInt(16).toChar())
                index += 6
                continue
            }
            result.append(
                when (next) {
                    'n' -> '\n'
                    't' -> '\t'
                    'r' -> '\r'
                    'b' -> '\b'
                    'f' -> '\u000C'
                    else -> next
                }
            )
            index += 2
        }
        return result.toString()
    }

    private fun exec(script: String) {
        if (pageLoaded) evaluateJavascript(script, null) else pendingScripts.add(script)
    }

    private fun quote(text: String?): String = JSONObject.quote(text ?: "")

    private fun hexColor(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    private fun runOnUi(action: () -> Unit) {
        hostActivity?.runOnUiThread(action) ?: post(action)
    }

    private inner class EditorBridge {
        @JavascriptInterface
        fun onTextChange(html: String) = runOnUi { textChangeListener?.invoke(html) }

        @JavascriptInterface
        fun onLinkClick(href: String?, text: String?) = runOnUi { linkClickListener?.invoke(href, text) }

        @JavascriptInterface
        fun onImgClick(url: String?, alt: String?) = runOnUi { imgClickListener?.invoke(url, alt) }
    }

    companion object {
        private const val EDITOR_PAGE = "file:///android_asset/editor.html"
    }
}
