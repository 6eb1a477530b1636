/*
 * Full-screen dialog that shows channels in a four-column grid and reports a tapped channel to a
 * Callback before closing. The channel list and the current channel id are read from
 * ManageFragment, and the list is captured once, when the adapter is first used. A Callback must
 * be registered through setCallback before a tap for the choice to be delivered; with none set, a
 * tap only dismisses.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.setTopOffset
import org.quaterel.mainbusiness.databinding.DialogFragmentChannelBinding
import org.quaterel.mainbusiness.model.NewChannels
import org.quaterel.mainbusiness.ui.adapter.ChannelDialogAdapter
import app.util.getStatusBarHeight

class ChannelDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and initView rely on it already holding the inflated
     * binding.
     */
    lateinit var mBinding: DialogFragmentChannelBinding

    private val channelName by lazy {
        arguments?.getString("channelName")
    }

    /**
     * The channel list is captured from ManageFragment.channelList on first access, in initView.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ChannelDialogAdapter(ManageFragment.channelList)
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with a no-title fullscreen theme makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogFragmentChannelBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.also {
            // Shifts the top bar down by the status bar height; skipped when the fragment has no
            // context.
            mBinding.clTop.setTopOffset(it.getStatusBarHeight())
        }
        initView()
    }

    private fun initView() {
        mBinding.tvChannelSelected.setText(channelName)
        mBinding.clTop.setOnClickListener {
            // Tapping the top bar closes the dialog without reporting a channel.
            dismiss()
        }

        mBinding.rvChannel.layoutManager = GridLayoutManager(activity, 4)
        mBinding.rvChannel.adapter = adapter
        // The lambda's adapter parameter shadows the property, and position indexes into its data
        // list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter as ChannelDialogAdapter).data[position]
            // Selecting the channel that is already current only closes the dialog
            if (data.id != ManageFragment.currChannelId) {
                callback?.onChannelSelected(data)
            }
            // Runs on every tap, after any callback, so the dialog always closes.
            dismiss()
        }

    }

    interface Callback {
        fun onChannelSelected(channel: NewChannels.MyChannels)
    }
}
