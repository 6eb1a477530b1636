package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.listener.AddToListener
import org.quaterel.mainbusiness.model.NumberAndChannel

/**
 * Channel grid of the publish form (layout item_channel_normal). A chosen channel shows as
 * selected; a tap hands the channel to addTo, which toggles its isSelected, then redraws.
 */
class ChannelGridAdapter(
    list: ArrayList<NumberAndChannel.Channels.ChannelInto>,
    private val context: Context,
    private val addTo: AddToListener
) : BaseAdapter() {
    private var channels: List<NumberAndChannel.Channels.ChannelInto> = list

    override fun getCount(): Int = channels.size

    override fun getItem(position: Int): NumberAndChannel.Channels.ChannelInto = channels[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_channel_normal, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.tv_channel_name_normal).text = item.name
        view.isSelected = item.isSelected
        view.setOnClickListener {
            addTo.onChannelAdd(item)
            notifyDataSetChanged()
        }
        return view
    }

    /**
     * Lets go of the shown channels before the grid gets a new adapter.
     */
    fun reset() {
        channels = emptyList()
        notifyDataSetChanged()
    }
}
