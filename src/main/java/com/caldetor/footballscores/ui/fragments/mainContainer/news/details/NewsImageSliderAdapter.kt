/*
 * Pages through a fixed list of image strings, one per item. Each string is loaded with Glide into
 * the sliderImage view of news_slider_item, and the logo drawable is shown while the image loads
 * and if it fails.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R

class NewsImageSliderAdapter(private val images: List<String>) :
    RecyclerView.Adapter<NewsImageSliderAdapter.SliderViewHolder>() {

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.sliderImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.news_slider_item, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val image = images[position]
        // Glide scopes the request to the item view, and a new load into the same recycled
        // ImageView replaces the earlier one.
        Glide.with(holder.itemView)
            .load(image)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = images.size
}
