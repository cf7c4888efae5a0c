package com.ellalix.board.game.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter of the simple home lists: every row inflates layoutId and gets its holder from
 * holderFactory. Subclasses keep their own typed list and bind each row in onBindViewHolder.
 */
abstract class AbstractListAdapter(
    private val items: List<*>,
    @LayoutRes private val layoutId: Int,
    private val holderFactory: (View) -> RecyclerView.ViewHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return holderFactory(view)
    }

    override fun getItemCount(): Int = items.size
}
