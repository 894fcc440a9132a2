/*
 * Binds each GradientItem to a swatch painted with a GradientDrawable built from its orientation
 * and colours. Tapping a swatch sends a second, separately built drawable to
 * CreateActivity.applyInfo.applyGradient. The adapter holds the list by reference and reads it on
 * every bind and count.
 */
package com.valdedor.luxurylogomaker.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.valdedor.luxurylogomaker.utility.GradientItem

/**
 * One swatch per gradient; a tap hands a new drawable of that gradient to
 * CreateActivity.applyInfo.applyGradient.
 */
class GradientAdapter(private val gradients: ArrayList<GradientItem>) :
    RecyclerView.Adapter<GradientAdapter.GradientViewHolder>() {

    class GradientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gradientView: View = itemView.findViewById(R.id.gradientView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gradient_layout, parent, false)
        return GradientViewHolder(view)
    }

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        val gradient = gradients[position]
        holder.gradientView.background = GradientDrawable(gradient.orientation, gradient.colors)
        holder.gradientView.setOnClickListener {
            // Builds a fresh drawable on tap so the canvas and the swatch never share one Drawable
            // instance. Bounds or alpha set on one then do not show on the other.
            CreateActivity.applyInfo.applyGradient(GradientDrawable(gradient.orientation, gradient.colors))
        }
    }

    override fun getItemCount(): Int {
        return gradients.size
    }
}
