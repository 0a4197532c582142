/*
 * Binds one market row per GameData and wires its click targets. The hosting HomeFragment is
 * looked up once, when the adapter is attached to its RecyclerView. That same instance and
 * [status] then go into every listener built while binding. Until the lookup has run, or when it
 * found no host, a row gets only the card tap that calls onGameClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.DialogClickListener
import app.home.ui.GameClickListener
import app.home.ui.GameItemHolder
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.dashboard.GameData
import com.selnevo.kalyan.online.presentation.feature.home.HomeFragment
import databinding.ItemGameBinding

/**
 * The home market list. A tap on a row or its play button goes through GameClickListener with the
 * HomeFragment that hosts the list (an open market opens its hub, a closed one vibrates and shakes);
 * the timing link shows the timing dialog and the bet link the session chooser. [status] "0" turns
 * the taps off. Without a HomeFragment host a tap goes to [onGameClick].
 */
class GameAdapter(
    private val games: ArrayList<GameData>,
    private val status: String = "1",
    private val onGameClick: (GameData) -> Unit
) : RecyclerView.Adapter<GameItemHolder>() {
    /**
     * Written only in onAttachedToRecyclerView, so a bind before attachment sees null and takes
     * the onGameClick path.
     */
    private var fragment: HomeFragment? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        fragment = FragmentManager.findFragment(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemHolder =
        GameItemHolder(ItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = games.size

    override fun onBindViewHolder(holder: GameItemHolder, position: Int) {
        val game = games[position]
        val context = holder.itemView.context
        holder.itemBinding.gameName.text = game.gameName
        // Each missing result shows as three stars, so an open result of 123 with no close result
        // reads 123-***.
        holder.itemBinding.gameResult.text = "${game.openResult.ifEmpty { "***" }}-${game.closeResult.ifEmpty { "***" }}"
        holder.itemBinding.gameTimes.text = "${game.openTime} - ${game.closeTime}"
        holder.itemBinding.gameStatus.text = game.msg
        // Only msgStatus 1 is green; 0, 2 or any other value shows red.
        holder.itemBinding.gameStatus.setTextColor(
            ContextCompat.getColor(context, if (game.msgStatus == 1) R.color.green else R.color.red)
        )
        // Copied to a local so the null check below also covers the listener constructors that
        // take it.
        val host = fragment
        if (host == null) {
            holder.itemBinding.cardView.setOnClickListener { onGameClick(game) }
            return
        }
        // Loaded again on every bind; the one Animation object is shared by this row's card and
        // layout listeners.
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake_error)
        // The last argument, 0 here and 1 for itemLayout, is the only difference between the two
        // row listeners.
        holder.itemBinding.cardView.setOnClickListener(GameClickListener(status, game, host, holder, shake, 0))
        holder.itemBinding.itemLayout.setOnClickListener(GameClickListener(status, game, host, holder, shake, 1))
        holder.itemBinding.timingButton.setOnClickListener(DialogClickListener(status, host, game, 1))
        holder.itemBinding.betButton.setOnClickListener(DialogClickListener(status, host, game, 0))
    }
}
