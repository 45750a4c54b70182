package com.tencent.wetalk.main.chat.checkin

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.tencent.wetalk.httpservice.GuildSignResp
import unnamed.Resource
import com.tencent.wetalk.helper.ResourceLiveData

class CheckInViewModel(val guildId: String, val signType: Int) : ViewModel() {
    class CheckInViewModelFactory(private val guildId: String, private val signType: Int) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            CheckInViewModel::class.java.isAssignableFrom(modelClass) -> {
                // Needs a public (String, Int) constructor. Kotlin Int is the primitive int here,
                // so the lookup matches.
                modelClass.getConstructor(String::class.java, Int::class.java)
                    .newInstance(guildId, signType)
            }
            else -> super.create(modelClass)
        }
    }

    /**
     * Passes this during construction. loadData reads only guildId and signType, which are
     * constructor properties and already set.
     */
    val results: LiveData<Resource<GuildSignResp>> = CheckInSignLiveData(this)

    /**
     * Re-runs loadData through the ResourceLiveData that backs results.
     */
    fun refresh() {
        (results as ResourceLiveData<*>).updateIfNeeded()
    }
}
