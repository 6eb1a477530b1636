/*
 * Launches uCrop from a fragment with options derived from the constructor values: one
 * aspectRatio:1 ratio per image, a circular or rectangular overlay, and status bar, toolbar and
 * widget colors read from the PictureSelectorStyle, with grey and white fallbacks. onStartCrop
 * builds these options, attaches CropImageEngine for image loading and starts the crop under the
 * given request code.
 */
package app.crop

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import org.quaterel.lib_common.App

/**
 * 带主题样式的裁剪引擎
 * 
 * 功能：
 * 1. 按 aspectRatio 固定裁切比例，比例小于等于 0 时允许自由裁切
 * 2. 应用 PictureSelectorStyle 的颜色样式
 * 3. 支持圆形/矩形裁切模式
 */
class StyledCropEngine(
    private val selectorStyle: PictureSelectorStyle,
    private val aspectRatio: Float = 1.0f,
    private val circleDimmed: Boolean = false
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, 
        srcUri: Uri, 
        destinationUri: Uri, 
        dataSource: ArrayList<String>, 
        requestCode: Int
    ) {
        // dataSource lists the images for a multi-image crop, and its size also sets how many
        // aspect ratios are generated.
        val ucrop = UCrop.of(srcUri, destinationUri, dataSource)
        
        // 构建裁剪选项
        val options = buildUCropOptions(dataSource.size)
        ucrop.withOptions(options)
        
        // CropImageEngine supplies the Glide loading that uCrop uses to display the images on its
        // screen.
        ucrop.setImageEngine(CropImageEngine())
        ucrop.start(fragment.requireActivity(), fragment, requestCode)
    }
    
    /**
     * 构建 UCrop 的样式选项
     */
    private fun buildUCropOptions(imageCount: Int): UCrop.Options {
        val options = UCrop.Options().apply {
            // 设置裁切框形状（圆形或矩形）
            setCircleDimmedLayer(circleDimmed)
            
            if (!circleDimmed) {
                // 矩形裁切：显示裁剪框和九宫格
                setShowCropGrid(true)
                setShowCropFrame(true)
            } else {
                // 圆形裁切：只显示圆形，不显示格子和方框
                setShowCropGrid(false)
                setShowCropFrame(false)
            }

            // Creates one AspectRatio per image, each aspectRatio:1 and titled by its index. For
            // example, imageCount 3 with aspectRatio 1.5 gives three 1.5:1 entries labelled 0, 1
            // and 2, and zero images give an empty array.
            val aspectRatioArray = arrayOfNulls<AspectRatio>(imageCount)
            for (i in 0 until imageCount) {
                aspectRatioArray[i] = AspectRatio(i.toString(), aspectRatio, 1f)
            }
            // The array is spread into the vararg; no entry is null here because the loop fills
            // every index.
            setMultipleCropAspectRatio(*aspectRatioArray)
            
            // 比例小于等于 0 时允许自由调整裁切框比例
            setFreeStyleCropEnabled(aspectRatio <= 0)
            
            // 设置裁切页面的标题
            setToolbarTitle("图片裁剪")
            
            // 隐藏底部控制栏
            setHideBottomControls(true)
            
            // 设置最大缩放倍数
            setMaxScaleMultiplier(100f)
        }

        // 应用主题色
        selectorStyle.selectMainStyle.let { mainStyle: SelectMainStyle ->
            if (mainStyle.statusBarColor != 0) {
                val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
                val statusBarColor = mainStyle.statusBarColor
                // This branch is reached only when statusBarColor is non-zero, and the dark status
                // bar flag is applied whether or not the color passes the validity check.
                options.isDarkStatusBarBlack(isDarkStatusBarBlack)
                if (StyleUtils.checkStyleValidity(statusBarColor)) {
                    options.setStatusBarColor(statusBarColor)
                    options.setToolbarColor(statusBarColor)
                } else {
                    options.setStatusBarColor(
                        ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey)
                    )
                    options.setToolbarColor(
                        ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey)
                    )
                }

                // 应用标题栏样式
                selectorStyle.titleBarStyle.let { titleBarStyle: TitleBarStyle ->
                    if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                        options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
                    } else {
                        // A title text color that fails the check falls back to white for the
                        // toolbar widgets.
                        options.setToolbarWidgetColor(
                            ContextCompat.getColor(App.getInstance(), R.color.ps_color_white)
                        )
                    }
                }
            } else {
                // A status bar color of 0 skips the style entirely, including the title bar color
                // and the dark status bar flag, and uses the grey and white defaults instead.
                options.setStatusBarColor(
                    ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey)
                )
                options.setToolbarColor(
                    ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey)
                )
                options.setToolbarWidgetColor(
                    ContextCompat.getColor(App.getInstance(), R.color.ps_color_white)
                )
            }
        }
        
        return options
    }
}
