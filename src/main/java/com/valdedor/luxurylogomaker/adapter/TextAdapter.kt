/*
 * Shows the image files of one asset folder as a list of tappable thumbnails. loadData picks the
 * folder by number (1 gradtext, 2 texturetext, 3 patterns) and reloads the name list.
 * onBindViewHolder rebuilds each item's asset URI from the same number, so the two must agree. A
 * tap passes that URI to applyTexture on CreateActivity.applyInfo.
 */
package com.valdedor.luxurylogomaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.activity.CreateActivity

class TextAdapter(private val context: Context) : RecyclerView.Adapter<TextAdapter.ImageViewHolder>() {

    /**
     * Starts on the gradtext folder to match data's initial value of 1. A missing listing gives an
     * empty list rather than null.
     */
    private var files: Array<String> = context.assets.list("gradtext") ?: emptyArray()
    private var data = 1
    fun loadData(data: Int){
        this.data = data
        when(data){
            1 -> {
                files = context.assets.list("gradtext") ?: emptyArray()
            }
            2 -> {
                files = context.assets.list("texturetext") ?: emptyArray()

            }
            3 -> {
                files = context.assets.list("patterns") ?: emptyArray()

            }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.itemadded)
        var progress: ProgressBar = itemView.findViewById(R.id.progressItem)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_layout, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        var assetUrl = "assets://"
        assetUrl = when (data) {
            1 -> {
                "${assetUrl}gradtext/${files[position]}"
            }
            2 -> {
                "${assetUrl}texturetext/${files[position]}"
            }
            3 -> {
                "${assetUrl}patterns/${files[position]}"
            }
            else -> assetUrl
        }

        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build()
        ImageLoader.getInstance().displayImage(assetUrl, holder.imageView, options)
        holder.progress.visibility = View.GONE
        // The click hands over the same URI shown in the thumbnail, so the texture applied is the
        // image the user tapped.
        holder.imageView.setOnClickListener {
            CreateActivity.applyInfo.applyTexture(assetUrl)
        }

    }

    override fun getItemCount(): Int {
        return files.size
    }
}
