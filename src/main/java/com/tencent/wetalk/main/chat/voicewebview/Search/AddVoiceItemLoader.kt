/*
 * Adds the video in one row of the add-voice list to the play list of the manager behind
 * AddVoiceActivity's reference, and does nothing once that manager is gone. The row first becomes
 * the activity's current video, is marked STATUS_ALT and redrawn, then its single vid goes to
 * addVideoPlayList with an AddVoiceResultCallback.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search

import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter

class AddVoiceItemLoader(private val listener: AddVoiceItemClickListener, private val position: Int) {

    fun load() {
        listener?.let {

            val voiceManager = AddVoiceActivity.Companion.getVideoRef()?.get()
            voiceManager?.let {

                val voiceList: ArrayList<String> = arrayListOf()
                // position must index videoList: get throws for an out-of-range row, while a null
                // list skips the whole add.
                val currentItem = listener.activity.videoList?.get(position)
                currentItem?.let {
                    val vid1 = it.getVid()!!
                    voiceList.add(vid1)

                    listener.activity.currentVideo = it
                    listener.activity.currentVideo?.setIsAdd(AddVoiceListAdapter.STATUS_ALT)
                    listener.activity.adapter?.notifyItemChanged(position)

                    voiceManager.addVideoPlayList(voiceList, AddVoiceResultCallback(listener.activity, it))
                }

            }

        }
    }

}
