/*
 * Base adapter for the row of video category tabs. Concrete subclasses supply the rest. Its
 * ViewHolder draws one tab from a VedioTapInfo and a selected flag.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import org.jetbrains.anko.textColor

/**
 * 视频栏目列表
 */
abstract class VoiceTapListAdapter protected constructor() : BaseInflaterAdapter<VoiceTapListAdapter.ViewHolder>(null){

    inner  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Must be set before setData. If it is null, the background is left as it was, but the
         * text color still changes.
         */
        var context: Context? =  null
        /**
         * A selected tab gets the selected drawable and white text, and any other tab gets the
         * normal drawable and #a1afca text. A null data or name shows an empty label.
         */
        fun setData(data:VedioTapInfo?,selected:Boolean){
            var bg: Int
            var textColor:Int
            if (selected) {
                bg = R.drawable.bg_voicelist_tapbtn_selected
                textColor = Color.WHITE
            }else {
                bg = R.drawable.bg_voicelist_tapbtn_normal
                textColor  = Color.parseColor("#a1afca")
            }
            context?.let {
                itemView.findViewById<RelativeLayout>(ViewIds.btnLayout)?.background = ContextCompat.getDrawable(it,bg)
            }
            itemView.findViewById<TextView>(ViewIds.text)?.textColor = textColor
            itemView.findViewById<TextView>(ViewIds.text)?.text = data?.name ?: ""
        }
    }

}
