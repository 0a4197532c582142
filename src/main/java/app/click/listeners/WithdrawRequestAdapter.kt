/*
 * Binds each withdraw request in items to a row, turning the method code and the status code into
 * text from resources. A row's click goes through ClickRouter with the request itself, so the
 * router gets the row's data rather than its position.
 */
package app.click.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.click.ClickRouter
import binding.ViewWithdrawAppTransactionlBinding
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.Withdrawdata
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity

/**
 * The withdraw screen's list of the user's requests: amount, method, state and date per row; a
 * tapped row opens its receipt (ClickRouter's row branch).
 */
class WithdrawRequestAdapter(
    val activity: TelveRioActivity,
    val items: ArrayList<Withdrawdata>,
) : RecyclerView.Adapter<WithdrawRequestAdapter.Holder>() {
    class Holder(val binding: ViewWithdrawAppTransactionlBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The four views are looked up once per holder, so a layout that lacks any of these ids
         * fails when the holder is created.
         */
        val amount: TextView = binding.root.findViewById<TextView>(R.id.withdraw_amount)!!
        val method: TextView = binding.root.findViewById<TextView>(R.id.withdraw_method)!!
        val state: TextView = binding.root.findViewById<TextView>(R.id.withdraw_status)!!
        val date: TextView = binding.root.findViewById<TextView>(R.id.withdraw_date)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_withdraw_app_transactionl, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.amount.text = item.request_amount
        val names = activity.resources.getStringArray(R.array.payment_method_names)
        // The method code indexes payment_method_names, so "2" shows the third name. A non-numeric
        // code uses index 0, and an index outside the array shows the raw code.
        holder.method.text = names.getOrNull(item.payment_method.toIntOrNull() ?: 0) ?: item.payment_method
        // Only "0" and "1" have their own text; every other status, an empty one included, shows
        // as approved.
        holder.state.text = when (item.request_status) {
            "0" -> activity.getString(R.string.withdraw_pending)
            "1" -> activity.getString(R.string.withdraw_rejected)
            else -> activity.getString(R.string.withdraw_approved)
        }
        holder.date.text = item.insert_date
        // A new listener is set on every bind, so a recycled row opens the request it shows now.
        holder.itemView.setOnClickListener(ClickRouter(item, ROW_KIND, activity))
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** ClickRouter has no branch of its own for this kind: its last branch opens the receipt. */
        const val ROW_KIND = 18
    }
}
