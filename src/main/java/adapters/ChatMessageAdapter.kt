/*
 * Places each ChatMessage left or right by comparing its sender with the fragment's chat-session
 * user. Attached media appears only when its base64 payload decodes to a bitmap. Both [messages]
 * and [fragment] are public fields assigned from outside; the adapter only reads them.
 */
package adapters

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessage
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment

/**
 * The chat message list: the user's own messages on the right, the support's on the left. A
 * message with media shows the picture once its payload is there; tapping it asks the server for
 * the payload ([ChatFragment.sendMediaEvent]).
 */
class ChatMessageAdapter : RecyclerView.Adapter<ChatMessageAdapter.MessageHolder>() {
    @JvmField
    var messages: ArrayList<ChatMessage> = ArrayList()

    @JvmField
    var fragment: ChatFragment? = null

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these three views fail when the holder is created in
         * onCreateViewHolder, not later at bind time.
         */
        val bubble: LinearLayout = view.findViewById<LinearLayout>(R.id.chat_bubble)!!
        val text: TextView = view.findViewById<TextView>(R.id.chat_text)!!
        val image: ImageView = view.findViewById<ImageView>(R.id.chat_image)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messages[position]
        // False whenever fragment or its chatSession is null, unless user_from is null as well.
        val mine = message.user_from == fragment?.chatSession?.userId
        (holder.itemView as LinearLayout).gravity = if (mine) Gravity.END else Gravity.START
        holder.bubble.setBackgroundResource(if (mine) R.color.chat_mine else R.color.chat_theirs)
        holder.text.text = message.message
        // Reset on every bind because holders are recycled; otherwise a holder that last showed a
        // picture would keep it for a text-only message.
        holder.image.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
        if (message.image.isNotEmpty()) {
            // An empty payload and a malformed one both give null bytes, and null bytes are the
            // one case that gets a tap handler to request the media.
            val bytes = if (message.base64.isEmpty()) null else try {
                Base64.decode(message.base64, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                null
            }
            // decodeByteArray returns null for bytes that are not an image; that case shows
            // nothing and adds no tap handler.
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (bitmap != null) {
                holder.image.setImageBitmap(bitmap)
                holder.image.visibility = View.VISIBLE
            } else if (bytes == null) {
                holder.itemView.setOnClickListener { fragment?.sendMediaEvent(message.id.toString()) }
            }
        }
    }
}
