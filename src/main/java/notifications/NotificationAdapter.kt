/*
 * Lists notifications in a RecyclerView using plain view lookups. Rows are inflated from
 * item_notification, and each holder finds its three text views once, when it is created. Binding
 * copies title, message and insert date from the item at the bound position.
 */
package notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.notification.Notification

/** The user's notifications: one row each with title, message and date; set [items] before binding. */
class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.Holder>() {
    /**
     * Starts empty, so no rows appear until a list is assigned. The property has no custom setter,
     * so assigning it does not refresh the view by itself.
     */
    var items: ArrayList<Notification> = ArrayList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // A layout missing one of these ids throws NullPointerException here, when the holder is
        // created.
        val title: TextView = view.findViewById<TextView>(R.id.notification_title)!!
        val message: TextView = view.findViewById<TextView>(R.id.notification_message)!!
        val date: TextView = view.findViewById<TextView>(R.id.notification_date)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.message.text = item.message
        holder.date.text = item.insert_date
    }

    override fun getItemCount(): Int = items.size
}
