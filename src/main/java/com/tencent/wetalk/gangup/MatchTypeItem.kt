/*
 * An action sheet row with a title and a description whose enabled state can be set before or
 * after its view exists. setItemEnabled stores the flag and updates the view if one has been
 * created. createView applies the stored flag when it inflates, so either call order ends in the
 * same state.
 */
package com.tencent.wetalk.gangup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.ActionSheetDialog
import org.jetbrains.anko.backgroundResource
import unnamed.DensityUtil

class MatchTypeItem(private val titleText: String, private val descText: String,
                    action: (ActionSheetDialog.Item, Int) -> Unit)
    : ActionSheetDialog.Item(action) {

    private var enabled = false

    fun setItemEnabled(enabled: Boolean) {
        this.enabled = enabled
        view?.run {
            findViewById<TextView>(ViewIds.title).isEnabled = enabled
            findViewById<TextView>(ViewIds.desc).isEnabled = enabled
        }
    }

    override fun createView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.item_gang_up_match_type, null).apply {
            val titleView: TextView = findViewById(ViewIds.title)
            val descView: TextView = findViewById(ViewIds.desc)
            titleView.text = titleText
            descView.text = descText
            titleView.isEnabled = enabled
            descView.isEnabled = enabled
            backgroundResource = R.drawable.bg_common_action_sheet_list_item
            // Full width and a fixed 65 dp height; inflating with a null parent leaves the view
            // without layout params, so they are set here.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(65f))
        }
    }
}
