package com.valdedor.luxurylogomaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.valdedor.luxurylogomaker.R

/**
 * Lists the images of one of [folders] in the assets, picked by loadData(1..n), and hands the
 * tapped image's URL to [onPick].
 */
open class AssetImageAdapter(
    private val context: Context,
    private val folders: Array<String>,
    private val onPick: (String) -> Unit
) : RecyclerView.Adapter<TextAdapter.ImageViewHolder>() {

    /**
     * Starts on the first folder but with no files, so the list stays empty until loadData runs.
     */
    private var folder = folders[0]
    private var files: Array<String> = emptyArray()

    fun loadData(data: Int) {
        // The number is 1-based: data 1 picks folders[0]. A number outside 1..folders.size throws.
        folder = folders[data - 1]
        // A null listing counts as empty, so getItemCount returns 0.
        files = context.assets.list(folder) ?: emptyArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextAdapter.ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return TextAdapter.ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: TextAdapter.ImageViewHolder, position: Int) {
        val assetUrl = "assets://$folder/${files[position]}"
        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build()
        ImageLoader.getInstance().displayImage(assetUrl, holder.imageView, options)
        holder.progress.visibility = View.GONE
        holder.imageView.setOnClickListener {
            onPick(assetUrl)
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
