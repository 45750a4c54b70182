/*
 * Handles the result of deleting one entry from a voice list view, first hiding the progress
 * indicator. On type 0 it removes the entry at the constructor's position and refreshes the
 * adapter, count text and empty state. Otherwise it shows a toast. The other two result callbacks
 * do nothing.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.widget.Toast
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo

class VoiceListDeleteListener(private val listView:VoiceListView, private val position:Int):WebVoiceManager.VideoEventListener{
    override fun onVideoResult(type: Int, error: Throwable?) {
        (listView.context as BaseActivity).hideProgress()
        if (type == 0) {
            if(listView.position > 0)listView.position--
            listView.videoList?.removeAt(position)
            listView.updateAdapterData()
            listView.updateCountText()
            listView.checkEmpty()
        }
        else {
          // Uses the error's detail when there is one, else a network error string.
          val message =
              error?.toBaseError()?.detail ?: listView.context.getString(R.string.require_mic_network_error)
          Toast.makeText(listView.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onVideoResult(resp: BaseResp?, error: Throwable?) {

    }

    override fun onVideoResult(list: List<PlayVideoInfo?>?, hasMore: Boolean, count: Int, error: Throwable?) {

    }

}
