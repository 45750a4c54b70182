/*
 * Holds the device's photo, video and combined media lists as long-lived LiveData and fills them
 * on a background coroutine through MediaLoader. Each load function always returns the same
 * LiveData instance, and results arrive later through postValue. The photo and video lists are
 * observed forever from init by two observer singletons.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.tencent.wetalk.main.chat.video.MediaLoader
import com.tencent.wetalk.main.chat.video.PhoneMedia
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MediaRepo {

    val photoList = MutableLiveData<List<PhoneMedia>>()
    val videoList = MutableLiveData<List<PhoneMedia>>()
    val allMediaList = MutableLiveData<List<PhoneMedia>>()

    init {
        photoList.observeForever(PhoneMediaSelectObserver.instance)
        videoList.observeForever(PhoneMediaPairObserver.instance)
    }

    fun loadAllMedia(context: Context, refresh: Boolean = true) = getMediaList(context, refresh, allMediaList) {
        MediaLoader.loadAll(context).getItems()
    }

    fun loadPhotos(context: Context, refresh: Boolean = true) = getMediaList(context, refresh, photoList) {
        MediaLoader.loadPhotos(context)
    }

    fun loadVideos(context: Context, refresh: Boolean = true) = getMediaList(context, refresh, videoList) {
        MediaLoader.loadVideos(context)
    }

    private fun getMediaList(context: Context, refresh: Boolean, liveData: MutableLiveData<List<PhoneMedia>>, getList: () -> List<PhoneMedia>): LiveData<List<PhoneMedia>> {
        // With refresh set to false, a list that is already loaded is returned without reloading.
        // A null value always starts a load.
        if (refresh || liveData.value == null) {
            GlobalScope.launch {
                liveData.postValue(getList())
            }
        }
        return liveData
    }

}
