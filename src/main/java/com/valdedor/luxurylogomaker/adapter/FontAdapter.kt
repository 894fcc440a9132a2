/*
 * Reads the fonts asset folder once, at construction, and binds each file as a row that shows its
 * name in that font. Tapping a row hands the same Typeface to
 * CreateActivity.applyInfo.setTypeFace.
 */
package com.valdedor.luxurylogomaker.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.activity.CreateActivity

/**
 * Lists the font files of the fonts assets folder, each name shown in its own typeface; a tap sets
 * the selected text's typeface.
 */
class FontAdapter(private val context: Context) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * Read only once, so fonts added to the folder later are not seen. A null listing gives an
     * empty list.
     */
    private val files: Array<String> = context.assets.list("fonts") ?: emptyArray()

    class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_font, parent, false)
        return FontViewHolder(view)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        // A new Typeface is created on every bind, including when a recycled row is bound again.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/${files[position]}")
        // Drops only the last extension: a.b.ttf shows as a.b, and a name with no dot shows in
        // full.
        holder.textView.text = files[position].substringBeforeLast('.')
        holder.textView.typeface = typeface
        holder.textView.setOnClickListener {
            CreateActivity.applyInfo.setTypeFace(typeface)
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
