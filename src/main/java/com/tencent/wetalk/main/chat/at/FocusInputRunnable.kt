/*
 * Focuses the watcher's edit text and forces the soft keyboard open for it.
 */
package com.tencent.wetalk.main.chat.at

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 唤起输入法
 */
internal class FocusInputRunnable(private val target: AtMemberInputWatcher) : Runnable {

    override fun run() {
        // Stops here when the watcher yields no edit text, before any focus or keyboard call.
        val editText = AtMemberInputWatcher.getEditText(target) ?: return
        editText.requestFocus()
        val imm = AtMemberInputWatcher.getActivity(target).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

}
