/*
 * Hooks the finish button of the birth picker's custom layout to a ModifyPageFirstClickListener
 * built with this listener.
 */
package com.tencent.wetalk.minepage.modify

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.bigkoo.pickerview.listener.CustomListener

internal class BirthPickerClickListener(private val picker: BirthPickerView) : CustomListener {
    override fun customLayout(v: View?) {
        // Throws if the layout is null or has no view with the finish id.
        val finishButton: TextView = v!!.findViewById(ViewIds.finish)
        finishButton.setOnClickListener(ModifyPageFirstClickListener(this))
    }
}
