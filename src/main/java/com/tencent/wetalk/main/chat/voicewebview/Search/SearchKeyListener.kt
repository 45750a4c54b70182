/*
 * Runs a search when Enter is pressed in SearchVoiceActivity's search box. Blank input shows a
 * toast, and a repeated keyword with rows already listed is ignored. Otherwise the paging offset
 * and list are reset and a fresh request is sent through the activity.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.tencent.wetalk.ViewIds

import unnamed.CommonToast

class SearchKeyListener(private val activity: SearchVoiceActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of Enter is consumed; the matching ACTION_UP and all other keys
        // return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                val content = activity.getContentView()?.findViewById<EditText>(ViewIds.searchText)?.text
                if (content.isNullOrBlank()) {
                    CommonToast.showToast("搜索内容不能为空")
                    return false
                }
                activity.hideSoftKeyboard()
                val keyword = activity.getContentView()?.findViewById<EditText>(ViewIds.searchText)?.text?.toString()?.trim()

                // 关键字没变时，不再查询，并且直接走本地缓存
                if (activity.searchKeyword == keyword && (activity.mAdapter?.itemCount?:0 > 0)) {
                    return true
                }
                activity.searchKeyword = keyword
                // The offset and list are reset so new results are not appended to the old
                // keyword's; with the list now empty, requestListData shows the spinner.
                activity.mStartPosition = 0
                activity.videoList?.clear()
                activity.mAdapter?.setData(activity.videoList, activity.searchKeyword)
                activity.requestListData(false)

                return true
            }
        }
        return false
    }
}
