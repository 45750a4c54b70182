/*
 * Feeds the country list and its sticky letter headers. Each row shows a name, a mark on the
 * current country and a divider, and headers group rows by the first pinyin letter of their names.
 * getHeaderId gives that grouping, with position 0 set apart, while onCreateHeaderViewHolder and
 * onBindHeaderViewHolder build and label each header. A tap on a row reports the code of the
 * country at its bound position to the OnCountrySelectListener.
 */
package com.tencent.wetalk.minepage.modify

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

import org.jetbrains.anko.backgroundColor

import com.github.promeg.pinyinhelper.Pinyin
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

class CountryListAdapter(private val context: Context,
                         private val currentCountryCode: String,
                         private val onCountrySelectListener: OnCountrySelectListener) : RecyclerView.Adapter<CountryListAdapter.ViewHolder>(),
        StickyHeaderAdapter<SimpleViewHolder> {

    /**
     * Receives the country code of a tapped row.
     */
    interface OnCountrySelectListener {
        fun onCountrySelect(code: String)
    }

    private val countries = ArrayList<CountryItem>()

    /**
     * Replaces the held list with the elements of data; no change notification is sent here.
     */
    fun updateCountries(data: List<CountryItem>) {
        countries.clear()
        countries.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_view_country_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The divider shows only when this row and the next start with the same pinyin letter, and
     * never on the first or last row. For example, with rows B, B, C at positions 3 to 5, the
     * divider shows on row 3 and is hidden on row 4.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.backgroundColor = context.resources.getColor(R.color.C3)
        holder.countryName?.text = countries[position].name
        holder.selectIcon?.setVisibleOrGone(countries[position].code == currentCountryCode)
        // 设置分割线是否显示
        holder.dividerLine?.setVisibleOrGone(
                if (position == 0 || (position == itemCount - 1)) false else
                    Pinyin.toPinyin(countries[position].name, "").toUpperCase().substring(0, 1) ==
                            Pinyin.toPinyin(countries[position + 1].name, "").toUpperCase().substring(0, 1)
        )

        // The listener captures the position at bind time, and each rebind replaces it.
        holder.itemView.setOnClickListener(CountryItemClickListener(position))
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Position 0 gets its own id, -1, to match the "#" section. Other rows use the character code
     * of their first pinyin letter: a name starting with 'B' gives 66, so neighbouring rows with
     * the same letter share one header.
     */
    override fun getHeaderId(position: Int) =
            if (position == 0) -1L else Pinyin.toPinyin(countries[position].name, "").toUpperCase().substring(0, 1).get(0).toLong()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): SimpleViewHolder {
        return SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_country_section, parent, false))
    }

    /**
     * Labels the header with the first pinyin letter of the row at position, the same letter
     * getHeaderId groups by.
     */
    override fun onBindHeaderViewHolder(holder: SimpleViewHolder?, position: Int) {
        holder?.itemView?.run {
            this.findViewById<TextView>(ViewIds.countryLetter)?.run {
                this.text = Pinyin.toPinyin(countries[position].name, "").toUpperCase().substring(0, 1)
            }
        }
    }

    /**
     * Views are looked up once per holder. Each may be null if the layout lacks its id, and the
     * bind code skips null views.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countryName: TextView? = itemView.findViewById(ViewIds.countryName)
        var selectIcon: View? = itemView.findViewById<ImageView>(ViewIds.selectIcon)
        var dividerLine: View? = itemView.findViewById(ViewIds.dividerLine)
    }

    inner class CountryItemClickListener(private val position:Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            onCountrySelectListener.onCountrySelect(countries[position].code)
        }
    }
}
