package adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.ui.adapter.OnColorClickListener

/**
 * Colour swatches of the editor toolbar (layout color_item, swatch view color). Each swatch is
 * drawn as a round spot of its colour, ringed when it is the selected one. A tap reports the parsed colour and the
 * swatch position to onColorClickListener.
 */
class ColorAdapter(private val colors: ArrayList<String>, private val context: Context) : BaseAdapter() {
    var onColorClickListener: OnColorClickListener? = null
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getCount(): Int = colors.size

    override fun getItem(position: Int): String = colors[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.color_item, parent, false)
        val color = Color.parseColor(colors[position])
        view.findViewById<View>(R.id.color).background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            if (position == selectedPosition) {
                setStroke((3 * context.resources.displayMetrics.density).toInt(), Color.WHITE)
            }
        }
        view.setOnClickListener { onColorClickListener?.onColorSelected(color, position) }
        return view
    }
}
