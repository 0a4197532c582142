package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemGameBinding

/** Row holder of the home market list. */
class GameItemHolder(val itemBinding: ItemGameBinding) : RecyclerView.ViewHolder(itemBinding.root)
