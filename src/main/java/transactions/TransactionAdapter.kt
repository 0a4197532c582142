/*
 * Shows wallet transactions in item_transaction rows through TransactionRowBinding. The list is
 * only read by index and never changed here. Because variant defaults to 0, Java callers can omit
 * it through the generated overloads.
 */
package transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.click.ClickRouter
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.TransactionHistory
import history.TransactionViewHolder
import history.TransactionRowBinding

/**
 * Wallet movements, one row each: the summary line names the transaction type (variant 0, the
 * statement) or the game (variant 1, the history); a tap opens the row's details.
 */
class TransactionAdapter @JvmOverloads constructor(
    val items: List<TransactionHistory>,
    val variant: Int = 0,
) : RecyclerView.Adapter<TransactionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false)
        return TransactionViewHolder(TransactionRowBinding(view))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Variant 1 shows the game name only when it is non-empty. For example, a deposit row in
        // the history list with an empty game name falls back to the transaction type name.
        // Variant 0 always shows the type name.
        binding.titleText.text = if (variant == 1 && item.game_name.isNotEmpty()) item.game_name else item.transaction_type_name
        binding.amountText.text = item.amount
        binding.dateText.text = item.insert_date
        // A new ClickRouter is set on every bind, replacing the old one, so a recycled row opens
        // the item it now shows.
        binding.root.setOnClickListener(ClickRouter(holder, 2, item))
    }

    override fun getItemCount(): Int = items.size
}
