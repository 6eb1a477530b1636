/*
 * Lists the carousel slides of the current channel and lets the user add, edit, delete and reorder
 * them. CarouselViewModel loads the slides into CarouselAdapter through newsLiveData. Adding and
 * editing open CarouselEditActivity via resultLauncher, deleting goes through two bottom-sheet
 * dialogs, and reordering toggles the adapter's drag mode until sortSlides reports back on
 * sortLiveData. Each successful edit or delete, and every sort result, sets dataChanged and
 * reloads through initListener. Leaving the screen returns RESULT_OK only when dataChanged is set,
 * so the caller can tell whether anything changed.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ext.setupRootView
import app.ext.setupToolbar
import l3.FragmentHelper
import app.util.setupEdgeToEdge
import app.util.showToast
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCarouselListBinding
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.CarouselNewsParam
import org.quaterel.mainbusiness.ui.adapter.CarouselAdapter
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.viewmodel.CarouselViewModel

class CarouselListActivity : BaseVmActivity<ActivityCarouselListBinding>() {
    private val fragmentHelper by lazy { FragmentHelper(supportFragmentManager) }

    /**
     * Read once when the activity is constructed, so later changes to ManageFragment.currChannelId
     * are not seen here; showDeleteDialog instead reads that field again at click time.
     */
    private val channelId = ManageFragment.currChannelId

    /**
     * Once true it stays true; both back paths turn it into RESULT_OK, otherwise RESULT_CANCELED.
     */
    var dataChanged: Boolean = false

    lateinit var adapter: CarouselAdapter

    /**
     * Shared by the add button and the edit sheet; a RESULT_OK from CarouselEditActivity marks the
     * data changed and reloads the list, while any other result leaves the list as it is.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            dataChanged = true
            initListener()
        }
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(CarouselViewModel::class.java)
    }

    override fun onBackPressed() {
        setResult(if (dataChanged) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
    }

    /**
     * Also serves as the reload routine, called again after edits, deletes and sorts to fetch the
     * slides of channelId.
     */
    override fun initListener() {
        viewModel.loadNews(channelId)
    }

    override fun initView() {
        setupToolbar(binding.toolbar)
        setupRootView(binding.root)

        binding.tvToolbarTitle.setText(R.string.publish_carouse_title)

        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        adapter = CarouselAdapter().apply {
            bindToRecyclerView(binding.recyclerView)
            setEmptyView(layoutInflater.inflate(R.layout.layout_news_none, null, false))
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }

        // Syncs the toolbar and add button with whatever drag state the new adapter starts in.
        updateViewVisibility(adapter.isDragEnabled)

        binding.addNews.setOnClickListener {
            onCreateClick(it)
        }

        binding.tvToolbarRight.setOnClickListener {
            onEditModeClick(it)
        }

        binding.tvToolbarSortDone.setOnClickListener {
            onPublishClick(it)
        }
    }

    override fun initData() {
        viewModel.newsLiveData.observe(this, ::onNewsChanged)
        viewModel.deleteLiveData.observe(this, ::onCountChanged)
        viewModel.sortLiveData.observe(this) { onSortResult(it as Boolean) }
    }

    /**
     * Switches between browse mode and sort mode: with drag enabled the edit entry and add button
     * hide and the done button and sort notice show; with drag disabled it is the reverse.
     */
    private fun updateViewVisibility(isDragEnabled: Boolean) {
        adapter.isDragEnabled = isDragEnabled
        if (adapter.isDragEnabled) {
            binding.tvToolbarRight.visibility = View.GONE
            binding.tvToolbarSortDone.visibility = View.VISIBLE
            binding.tvSortNotice.visibility = View.VISIBLE
            binding.addNews.visibility = View.GONE
        } else {
            binding.tvToolbarRight.visibility = View.VISIBLE
            binding.tvToolbarSortDone.visibility = View.GONE
            binding.tvSortNotice.visibility = View.GONE
            binding.addNews.visibility = View.VISIBLE
        }
    }

    private fun onBackClick(v: View) {
        setResult(if (dataChanged) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    private fun onCreateClick(v: View) {
        val intent = Intent(this, CarouselEditActivity::class.java)
        // Sends the loaded news's newsId and id; with no news loaded both go as empty strings,
        // giving CarouselNewsParam(channelId, "", slideId = "").
        val param = CarouselNewsParam(channelId, adapter.news?.newsId ?: "", slideId = adapter.news?.id ?: "")
        intent.putExtra("CAROUSEL_PARAM", param)
        resultLauncher.launch(intent)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Adapter items are CarouselNewsParam objects, so the cast yields the tapped slide itself,
        // which showEditDialog then fills in.
        val param = this.adapter.data[position] as CarouselNewsParam
        showEditDialog(param, this.adapter.news)
    }

    private fun onNewsChanged(news: CarouselNews?) {
        if (news != null) {
            adapter.bindCarouselNews(news)
        } else {
            adapter.bindCarouselNews(news)
        }
    }

    /**
     * Any emission, whatever the count it carries, marks the data changed and reloads the slides.
     */
    private fun onCountChanged(it: Int) = with(viewModel) {
        dataChanged = true
        initListener()
    }

    private fun onPublishClick(v: View) = with (adapter) {
        // Without loaded news there is nothing to sort; report the sort as done
        if (this.news == null) {
            viewModel.sortLiveData.value = true
            return@with
        }

        val news = this.news
        if (news != null) {
            // Sends every slide id in the adapter's current, dragged order together with the news
            // id; this show() is paired with the dismiss() in onSortResult.
            fragmentHelper.show()
            viewModel.sortSlides(data.map { it.id }, news.id)
        }
    }

    private fun onEditModeClick(v: View) {
        updateViewVisibility(true)
    }

    /**
     * Any sort result marks the data changed; success leaves sort mode, while failure keeps drag
     * mode on and shows a toast.
     */
    private fun onSortResult(it: Boolean) {
        dataChanged = true
        fragmentHelper.dismiss()
        if (it) {
            updateViewVisibility(false)
        } else {
            showToast("排序失败")
        }
    }

    /**
     * Both sheets are built once and reused; each show rebinds the click listeners so they act on
     * the slide just tapped.
     */
    private var editDialog: BottomSheetDialog? = null

    private var deleteDialog: BottomSheetDialog? = null

    private fun showEditDialog(param: CarouselNewsParam?, news: CarouselNews.News?) {
        if (param == null || news == null) {
            return
        }
        // Mutates the adapter's item in place so the editor and the delete request carry the
        // current news id and channel.
        param.newsId = news.newsId
        param.channelId = channelId
        if (editDialog == null) {
            editDialog = BottomSheetDialog(this)
            editDialog?.setCancelable(true)
            editDialog?.setContentView(R.layout.dialog_bottom_edit)
        }
        val dialog = editDialog ?: return

        val tvEdit = dialog.findViewById<TextView>(R.id.tv_edit)
        tvEdit?.setOnClickListener { v->
            dialog.dismiss()
            val intent = Intent(this, CarouselEditActivity::class.java)
            intent.putExtra("CAROUSEL_PARAM", param)
            resultLauncher.launch(intent)
        }

        val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
        tvDelete?.setOnClickListener { v->
            dialog.dismiss()
            // Closes this sheet first, then opens the delete confirmation with the slide's ids.
            showDeleteDialog(param.id, param.newsId, param.slideId)
        }

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel?.setOnClickListener {v->
            dialog.dismiss()
        }

        editDialog?.show()
    }

    private fun showDeleteDialog(imageId: String, newsId: String, slideId: String) {
        if (deleteDialog == null) {
            deleteDialog = BottomSheetDialog(this)
            deleteDialog?.setCancelable(true)
            deleteDialog?.setContentView(R.layout.dialog_bottom_delete)
            // The message is set only when the sheet is first built.
            deleteDialog?.findViewById<TextView>(R.id.tv_msg)?.setText(R.string.dialog_carousel_delete_msg)
        }
        val dialog = deleteDialog ?: return

        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm?.setOnClickListener {v->
            dialog.dismiss()
            // The result arrives on deleteLiveData and is handled by onCountChanged.
            viewModel.deleteSlide(ManageFragment.currChannelId, imageId, newsId, slideId)
        }

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel?.setOnClickListener {v->
            dialog.dismiss()
        }

        dialog.show()
    }
}
