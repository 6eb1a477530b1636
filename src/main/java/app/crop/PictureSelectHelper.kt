/*
 * Wraps the PictureSelector library in Context extensions that preview media, pick images or a
 * video from the gallery, and take a photo with the camera. Every launcher runs its picker inside
 * the requestStorage callback, builds a fresh style from createSelectorStyle and then configures
 * the builder. On a non-empty result it runs fillMediaSizes before handing the media to the
 * caller. Colours, strings and size probes all read from App.instance, not from the calling
 * Context. A cancel or an empty result never reaches a caller callback.
 */
package app.crop

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import org.quaterel.lib_common.App
import permission.requestStorage

/**
 * 补全缺失的宽高信息
 */
fun ArrayList<LocalMedia>.fillMediaSizes() =
    apply {
        // Works in place and returns the same list through apply, so callers get back the very
        // entries they passed. Only entries with a zero width or height are probed, so an item
        // already at 1080x1920 is left alone.
        forEach {
            // A zero in either dimension replaces both, so an image reported as 1080x0 takes both
            // values from the probed size. Media that is neither image nor video keeps its zeros.
            if (it.width == 0 || it.height == 0) {
                if (PictureMimeType.isHasImage(it.mimeType)) {
                    MediaUtils.getImageSize(App.instance, it.path).let { imageSize ->
                        it.width = imageSize.width
                        it.height = imageSize.height
                    }
                } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                    // Video dimensions come from a separate probe, but it also reads the file at
                    // the item's path.
                    MediaUtils.getVideoSize(App.instance, it.path).let { videoSize ->
                        it.width = videoSize.width
                        it.height = videoSize.height
                    }
                }
            }
        }
    }

/**
 * 创建定制化外观配置
 */
fun createSelectorStyle(): PictureSelectorStyle {
    // A new style object is built on every call, so each launcher gets its own instance and
    // changes to one picker's style cannot leak into another. pickCroppedImage and
    // takeCroppedPhoto also pass this same instance to StyledCropEngine.
    val selectorStyle = PictureSelectorStyle()

    // 标题栏背景 、标题样式、右侧按钮样式
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.isHideCancelButton = true
    titleBarStyle.isAlbumTitleRelativeLeft = true
    titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
    titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
    titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

    // 底部NavBar 样式
    val bottomBarStyle = BottomNavBarStyle()
    // Colours and strings are resolved through App.instance, so this function needs no Context
    // argument.
    bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(App.instance, R.color.ps_color_half_grey))
    bottomBarStyle.setBottomPreviewNormalText(App.instance.getString(R.string.ps_preview))
    bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(App.instance, R.color.ps_color_9b))
    // Text sizes here and at previewSelectTextSize are plain ints passed as they are, while the
    // gallery item size and the margin below are converted from dp to pixels.
    bottomBarStyle.setBottomPreviewNormalTextSize(16)
    bottomBarStyle.isCompleteCountTips = false
    bottomBarStyle.setBottomPreviewSelectText(App.instance.getString(R.string.ps_preview_num))
    bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(App.instance, R.color.ps_color_white))

    // 主界面
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.isSelectNumberStyle = true
    selectMainStyle.isPreviewSelectNumberStyle = false
    selectMainStyle.isPreviewDisplaySelectGallery = true

    // 勾选样式
    selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
    selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector

    // 发送按钮
    selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
    selectMainStyle.selectNormalTextColor = ContextCompat.getColor(App.instance, R.color.ps_color_53575e)
    selectMainStyle.selectNormalText = App.instance.getString(R.string.ps_send)

    // 选择图片的精简列表
    selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
    // 52 dp is converted to pixels for the current density, about 156 px on a 3x screen.
    selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(App.instance, 52f)
    selectMainStyle.previewSelectText = App.instance.getString(R.string.ps_select)
    selectMainStyle.previewSelectTextSize = 14
    selectMainStyle.previewSelectTextColor = ContextCompat.getColor(App.instance, R.color.ps_color_white)
    selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(App.instance, 6f)
    selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
    selectMainStyle.selectText = App.instance.getString(R.string.ps_send_num)
    selectMainStyle.selectTextColor = ContextCompat.getColor(App.instance, R.color.ps_color_white)
    selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(App.instance, R.color.ps_color_black)
    selectMainStyle.isCompleteSelectRelativeTop = true
    selectMainStyle.isPreviewSelectRelativeBottom = true
    selectMainStyle.isAdapterItemIncludeEdge = false

    // The three sub-styles are fully configured first and only then attached to the container that
    // is returned.
    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomBarStyle
    selectorStyle.selectMainStyle = selectMainStyle

    return selectorStyle

}

/**
 * 打开图片预览
 */
fun Context.openPreview(position: Int, selectedData: List<LocalMedia>, delete: (Int) -> Unit) {
    // Nothing is launched until requestStorage invokes this lambda.
    requestStorage(this) {
        val selectorStyle = createSelectorStyle()
        // selectedData is copied into a new ArrayList, so the library works on a separate list
        // from the caller's.
        PictureSelector.create(this)
            .openPreview()
            .setSelectorUIStyle(selectorStyle) // 自定义主体色
            .setLanguage(LanguageConfig.CHINESE)
            .setImageEngine(ImageEngineProvider.createEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Every long press returns false to the library.
                override fun onLongPressDownload(context: Context?, media: LocalMedia?) = false

                // The library's position is forwarded unchanged, and the caller's delete lambda
                // must update its own data to match.
                override fun onPreviewDelete(position: Int) {
                    delete(position)
                }
            })
            .startActivityPreview(position, true, ArrayList(selectedData))

    }
}

/**
 * 从相册选择图片（不裁剪）
 */
fun Context.openGallery(
    maxSelectNum: Int = 9,
    selectedData: List<LocalMedia> = mutableListOf(),
    resultData: (ArrayList<LocalMedia>) -> Unit
) {
    // The defaults allow up to 9 images with an empty preselection; passing earlier picks as
    // selectedData hands them to setSelectedData.
    requestStorage(this) {
        val selectorStyle = createSelectorStyle()
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.createEngine())
            .setSelectorUIStyle(selectorStyle) // 自定义主体色
            .setLanguage(LanguageConfig.CHINESE)
            .setMaxSelectNum(maxSelectNum)
            .isMaxSelectEnabledMask(true)
            .setSelectedData(selectedData)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}

                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    // A null or empty list is ignored just like onCancel, so resultData only ever
                    // receives a non-empty list with its sizes filled in.
                    if (!list.isNullOrEmpty()) {
                        list.fillMediaSizes().let(resultData)
                    }
                }
            })

    }
}

/**
 * 从相册选择并裁剪图片
 * @param aspectRatio 裁剪比例
 */
fun Context.pickCroppedImage(aspectRatio: Float = 1f, resultData: (LocalMedia) -> Unit) {
    requestStorage(this) {
        val selectorStyle = createSelectorStyle()
        // aspectRatio defaults to 1f, a square crop, and the crop engine shares the selector style
        // built on the line above.
        val cropEngine = StyledCropEngine(selectorStyle, aspectRatio)
        val compressEngine = CompressEngine()
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.createEngine())
            .setCompressEngine(compressEngine)
            .setSelectorUIStyle(selectorStyle) // 自定义主体色
            .setLanguage(LanguageConfig.CHINESE)
            .setMaxSelectNum(1)
            .isMaxSelectEnabledMask(true)
            .setCropEngine(cropEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}

                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    if (!list.isNullOrEmpty()) {
                        // setMaxSelectNum(1) limits the pick to one image, so get(0) is the only
                        // item. It is read after fillMediaSizes so that its width and height are
                        // already filled.
                        list.fillMediaSizes().run { resultData(get(0)) }
                    }
                }
            })

    }
}

/**
 * 从相册选择视频
 */
fun Context.pickVideo(resultData: (LocalMedia) -> Unit) {
    requestStorage(this) {
        val selectorStyle = createSelectorStyle()
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageEngineProvider.createEngine())
            .setSelectorUIStyle(selectorStyle) // 自定义主体色
            .setLanguage(LanguageConfig.CHINESE)
            .setMaxSelectNum(1)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}

                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    if (!list.isNullOrEmpty()) {
                        // Only the first entry of a non-empty result is delivered. fillMediaSizes
                        // runs first, so the video's size is probed whenever the library left it
                        // at zero.
                        list.fillMediaSizes().run { resultData(get(0)) }
                    }
                }
            })

    }
}

/**
 * 相机拍照并裁剪
 * @param aspectRatio 裁剪比例
 */
fun Context.takeCroppedPhoto(aspectRatio: Float = 1f, resultData: (LocalMedia) -> Unit) {
    requestStorage(this) {
        // The style is built even though the camera builder below never receives it, because the
        // crop engine takes it.
        val selectorStyle = createSelectorStyle()
        val cropEngine = StyledCropEngine(selectorStyle, aspectRatio)
        val compressEngine = CompressEngine()
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(compressEngine)
            .setLanguage(LanguageConfig.CHINESE)
            .setCropEngine(cropEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}

                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    if (!list.isNullOrEmpty()) {
                        // Delivery works as in the gallery pickers: null or empty results are
                        // dropped, and otherwise the first photo is passed on after its sizes are
                        // filled.
                        list.fillMediaSizes().run { resultData(get(0)) }
                    }
                }
            })

    }
}
