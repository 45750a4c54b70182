/*
 * Shows operation log entries in an endless-scrolling list, with each row giving a formatted time
 * and the log description. setData replaces or appends a batch of items. Binding converts each
 * entry's time from seconds into a clock string fixed to GMT+08.
 */
package com.tencent.wetalk.settings

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.OperationLog
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GuildLogListAdapter(context: Context) : EndlessRecyclerViewAdapter<OperationLog, GuildLogListAdapter.ViewHolder>(context) {

    /**
     * If clear is true, the new list replaces all current items; if false, it is appended after
     * them.
     */
    fun setData(data: List<OperationLog>, clear: Boolean) {
        if (clear) {
            setItems(data)
        } else {
            addItems(data)
        }
    }

    private fun formatTimestamp(timestamp: Long): String {
        // A new formatter is built on each call. For example, an optime of 0 becomes 0 ms and
        // formats as "08:00:00 01-01", because the zone is fixed to GMT+08 whatever the device
        // zone is.
        val sdf = SimpleDateFormat("HH:mm:ss MM-dd", Locale.ROOT)
        sdf.timeZone = TimeZone.getTimeZone("GMT+08")
        return sdf.format(Date(timestamp))
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(context).inflate(R.layout.item_guild_log, parent, false).run {
            ViewHolder(this)
        }
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item leaves the row's views unchanged.
        getItem(position)?.run {
            // optime is in seconds; multiplying by 1000L gives milliseconds as a Long.
            val date = formatTimestamp(this.optime * 1000L)
            holder.dateText?.text = date
            holder.logText?.text = description
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are nullable, so binding uses safe calls in case the layout lacks the id.
         */
        var dateText: TextView? = itemView.findViewById(ViewIds.dateText)

        var logText: TextView? = itemView.findViewById(ViewIds.logText)
    }
}
