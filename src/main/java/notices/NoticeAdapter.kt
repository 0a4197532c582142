/*
 * Fills a RecyclerView with notices using data binding. Each row is inflated from view_notice into
 * a CompactSummaryBaseBinding, and binding copies the title, message and insert date of the notice
 * at that position into the three labels. The list is held by reference, so after changing it the
 * caller must notify the adapter before the rows update.
 */
package notices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CompactSummaryBaseBinding
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.notice.NoticeData

/** The notice board: one view_notice row per notice with its title, text and date. */
class NoticeAdapter(val notices: ArrayList<NoticeData>) : RecyclerView.Adapter<NoticeAdapter.Holder>() {
    class Holder(val binding: CompactSummaryBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_notice, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val notice = notices[position]
        holder.binding.labelFirst.text = notice.notice_title
        holder.binding.labelSecond.text = notice.notice_msg
        holder.binding.labelThird.text = notice.insert_date
    }

    override fun getItemCount(): Int = notices.size
}
