/*
 * Shows the marquee entries of the channel in ManageFragment.currChannelId and lets the user add,
 * edit or delete them. initListener doubles as the reload step: it asks the view model for the
 * list, and that LiveData refills the adapter. Tapping an entry opens a bottom sheet. Its edit
 * choice starts MarqueeEditActivity, and its delete choice opens a confirmation sheet that calls
 * deleteMarqueeItem. A delete result or an OK from the editor sets hasChanged and reloads, and
 * closing reports RESULT_OK only when something changed.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import app.util.setupEdgeToEdge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ext.ViewUtils
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityMarqueeListBinding
import org.quaterel.mainbusiness.model.MarqueeList
import org.quaterel.mainbusiness.model.MarqueeNewsParam
import org.quaterel.mainbusiness.ui.adapter.MarqueeAdapter
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.viewmodel.MarqueeViewModel

/**
 * 跑马灯列表页面
 */
class MarqueeListActivity : BaseVmActivity<ActivityMarqueeListBinding>() {
    private val viewModel: MarqueeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(MarqueeViewModel::class.java)
    }
    /**
     * Set once any save or delete succeeds and never cleared, so a single change makes the close
     * result OK.
     */
    private var hasChanged = false
    private lateinit var adapter: MarqueeAdapter
    private var editDialog: BottomSheetDialog? = null
    /**
     * Both sheets are built on first use and reused afterwards.
     */
    private var deleteDialog: BottomSheetDialog? = null

    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled or backed-out edits leave the list and hasChanged untouched.
            hasChanged = true
            initListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this)
    }

    override fun initListener() {
        viewModel.loadMarqueeList(ManageFragment.currChannelId)
    }

    override fun initView() {
        ViewUtils.applySystemInsets(binding.root)

        binding.toolbar.setNavigationOnClickListener { onCloseClick(it) }

        adapter = MarqueeAdapter(mutableListOf())
        adapter.bindToRecyclerView(binding.recyclerView)
        // Shown by the adapter while the list has no entries.
        adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_news_none, null, false))
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }

        binding.addNews.setOnClickListener { onAddClick(it) }
    }

    override fun initData() {
        viewModel.getMarqueeList().observe(this) { onListLoaded(it as MarqueeList?) }
        viewModel.getDeleteResult().observe(this) { onDataChanged(it as Int?) }
    }

    /**
     * The emitted value is ignored; any delete result counts as a change and triggers a reload.
     */
    private fun onDataChanged(integer: Int?) {
        hasChanged = true
        initListener()
    }

    private fun onCloseClick(view: View?) {
        setResult(if (hasChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Routes back presses through onCloseClick so the back key reports the same result as the
     * toolbar.
     */
    override fun onBackPressed() {
        onCloseClick(null)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter's data is cast to MarqueeNewsParam, so each list entry must be of that type.
        val param = getAdapter().data[position] as MarqueeNewsParam
        showEditDialog(param.marqueeItemId, param.marqueeId)
    }

    private fun onAddClick(view: View?) {
        val intent = Intent(this@MarqueeListActivity, MarqueeEditActivity::class.java)
        editLauncher.launch(intent)
    }

    private fun onListLoaded(list: MarqueeList?) {
        getAdapter().setNewData(list?.marqueeList)
    }

    fun getAdapter(): MarqueeAdapter {
        return adapter
    }

    fun setAdapter(adapter: MarqueeAdapter) {
        this.adapter = adapter
    }

    private fun showDeleteDialog(itemId: String?) {
        if (deleteDialog == null) {
            deleteDialog = BottomSheetDialog(this)
            val dialog = deleteDialog ?: return
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_bottom_delete)
            dialog.findViewById<TextView>(R.id.tv_msg)?.setText(R.string.dialog_marquee_delete_msg)
        }

        // Because the sheet is reused, the button listeners are set again on every show so they
        // act on the current itemId instead of the one from the first opening.
        deleteDialog?.let { dialog ->
            dialog.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                dialog.dismiss()
                // With a null id the sheet just closes and nothing is deleted.
                itemId?.let { viewModel.deleteMarqueeItem(ManageFragment.currChannelId, it) }
            }

            dialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun showEditDialog(itemId: String?, marqueeId: String?) {
        if (editDialog == null) {
            editDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
            val dialog = editDialog ?: return
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_bottom_edit)
        }

        editDialog?.let { dialog ->
            dialog.findViewById<TextView>(R.id.tv_edit)?.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(this@MarqueeListActivity, MarqueeEditActivity::class.java)

                // Extras are added only when both ids exist; otherwise the editor opens with no
                // item id and loads nothing, acting as a new entry.
                if (itemId != null && marqueeId != null) {
                    intent.putExtra("MARQUEE_ITEM_ID", itemId)
                    intent.putExtra("MARQUEE_ID", marqueeId)
                }
                editLauncher.launch(intent)
            }

            dialog.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                dialog.dismiss()
                // The edit sheet is dismissed first, so only the delete confirmation stays on
                // screen.
                showDeleteDialog(itemId)
            }

            dialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }
}
