/*
 * Feeds an AdapterView with bot menu states, showing each as a shortened summary in a recycled
 * row. Rows are built once by createViewHolder, which stores the holder in the row's tag, and are
 * reused through getView, which reads the tag back and rebinds. Each bind attaches a new
 * BotMenuClickListener carrying the adapter and that row's state.
 */
package com.tencent.wetalk.main.chat.bot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.TopicInfo

class StacksAdapter(private val context: Context) : BaseAdapter() {
    var listener: OnStackClickListener? = null

    private var stacks: List<BotMenuState>? = null

    /**
     * Replacing the list triggers notifyDataSetChanged; null empties the view since getCount then
     * returns 0.
     */
    fun setStacks(stacks: List<BotMenuState>?) {
        this.stacks = stacks
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return stacks?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // With no list, a blank TopicInfo is returned instead of null; an index past the list's
        // end still throws.
        return stacks?.get(position) ?: TopicInfo()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = if (convertView == null) {
            createViewHolder(parent)
        } else {
            convertView.tag as StacksViewHolder
        }

        bindView(position, holder)

        return holder.itemView
    }

    private fun createViewHolder(parent: ViewGroup?): StacksViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_view_bot_stack, parent, false)
        val holder = StacksViewHolder(itemView)
        itemView.tag = holder
        return holder
    }

    private fun bindView(position: Int, holder: StacksViewHolder) {
        val stack = stacks?.get(position) ?: return
        holder.nameView?.setOnClickListener(BotMenuClickListener(this, stack))
        // summary must be non-null or this throws.
        holder.nameView?.text = TopicInfo.abbreviateTopicName(stack.summary!!, 13)
    }

    class StacksViewHolder(val itemView: View) {
        var nameView: TextView? = itemView.findViewById(ViewIds.topicName)
            private set
    }

    interface OnStackClickListener {
        fun onStackClick(state: BotMenuState, v: View)
    }
}
