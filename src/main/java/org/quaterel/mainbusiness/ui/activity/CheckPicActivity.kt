/*
 * Shows a full-screen, swipeable gallery of image addresses passed in the intent as the "picList"
 * string list, starting at the "pos" index. An ImageAdapter feeds the ViewPager and a
 * DepthPageTransformer animates page changes. A page listener keeps the "n/total" counter text in
 * step with the visible page, and tapping the finish text closes the screen.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.util.setupEdgeToEdge
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCheckPicBinding
import org.quaterel.mainbusiness.ui.adapter.ImageAdapter
import org.quaterel.mainbusiness.utils.DepthPageTransformer

class CheckPicActivity: BaseVmActivity<ActivityCheckPicBinding>() {
    var picList: List<String>? = null
    var position = 0
    var adapter: ImageAdapter? = null
    var backLayout: LinearLayout? = null

    private fun onBackClick(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        binding.tvFinish.setOnClickListener {
            onBackClick(it)
        }

        picList = intent.getStringArrayListExtra("picList")
        position = intent.getIntExtra("pos", 0)
        Log.e("地址接受", picList?.size.toString() + "------")
        adapter = ImageAdapter(picList, this)
        binding.pager.apply {
            setAdapter(this@CheckPicActivity.adapter)
            // Set before the page listener is registered, so the listener receives no selection
            // event for the starting page.
            currentItem = position
            setPageTransformer(true, DepthPageTransformer())
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // An offset of exactly 0 means the pager rests on position, so the counter
                    // also fills in when no selection event fires, such as for the starting page;
                    // for example, position 2 of 5 images shows 3/5.
                    if (positionOffset == 0f) {
                        binding.tvNum.text = "${position + 1}/${picList?.size}"
                    }
                }

                override fun onPageSelected(position: Int) {
                    binding.tvNum.text = "${position + 1}/${picList?.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        backLayout = findViewById<LinearLayout>(R.id.lin_back)
    }
}
