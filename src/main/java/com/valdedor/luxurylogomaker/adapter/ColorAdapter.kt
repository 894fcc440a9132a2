/*
 * Holds a fixed list of twelve ARGB colours and binds each one to a swatch; tapping a swatch sends
 * its colour to CreateActivity.applyInfo.applyColor. initValues fills the list and
 * loadRecyclerView only attaches the adapter. initValues must therefore run first, or the grid
 * shows nothing.
 */
package com.valdedor.luxurylogomaker.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.activity.CreateActivity

/**
 * A grid of plain colours; a tap hands the colour to CreateActivity.applyInfo.applyColor, which
 * paints whatever the last colour menu item chose.
 */
class ColorAdapter(private val context: Context) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    private val colors = ArrayList<Int>()

    fun initValues() {
        // Clearing first keeps the list at twelve entries, not twenty-four, when initValues is
        // called again.
        colors.clear()
        // Callers depend on the positions: index 3 is RED and index 5 is BLUE. Hex literals above
        // Int.MAX_VALUE are Longs, and toInt keeps their 32 ARGB bits.
        colors.addAll(
            listOf(
                Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.GREEN, Color.BLUE,
                Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFFFF9800.toInt(), 0xFF795548.toInt(),
                0xFF9C27B0.toInt()
            )
        )
    }

    fun loadRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: View = itemView.findViewById(R.id.colorView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]
        holder.colorView.setBackgroundColor(color)
        holder.colorView.setOnClickListener {
            // The listener captures the colour of this position at bind time.
            CreateActivity.applyInfo.applyColor(color)
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }
}
