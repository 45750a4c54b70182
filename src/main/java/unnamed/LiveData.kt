package unnamed

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

/** This LiveData as a MutableLiveData, or null when it is not one. */
fun <T> LiveData<T>.asMutableLiveData(): MutableLiveData<T>? = this as? MutableLiveData<T>

fun <T> LiveData<T>.asMutable(): MutableLiveData<T>? = asMutableLiveData()
