/*
 * On click, reads the text from the editText inside the holder's fragment view, which must exist,
 * and submits it through modifySignature.
 */
package com.tencent.wetalk.settings

import android.view.View
import android.widget.EditText
import com.tencent.wetalk.ViewIds

class SendClickListener(private val owner: UserSignatureFragment.CountdownHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val editText = owner.fragment.view!!.findViewById<EditText>(ViewIds.editText)
        val content = editText.text.toString()
        owner.fragment.modifySignature(content)
    }
}
