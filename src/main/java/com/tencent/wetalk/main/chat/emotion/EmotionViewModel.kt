/*
 * Holds the category list and the selected category, so both outlive the fragment's view. The
 * selection is published as LiveData, starts at the first category, and changes only when a
 * listed, different category is chosen. One DataSetObserver at a time stays registered on every
 * category's pager adapter until the view model is cleared.
 */
package com.tencent.wetalk.main.chat.emotion

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.database.DataSetObserver
import unnamed.asMutableLiveData

class EmotionViewModel(
        categoryList: List<EmotionCategory>
) : ViewModel() {

    private val categories: List<EmotionCategory> = categoryList

    private val categoryLiveData: LiveData<EmotionCategory> = MutableLiveData<EmotionCategory>().apply {
        // An empty category list throws here.
        value = categories[0]
    }

    private var observer: DataSetObserver? = null

    fun getCategories(): List<EmotionCategory> {
        return categories
    }

    fun getSelectedCategory(): LiveData<EmotionCategory> {
        return categoryLiveData
    }

    fun selectCategory(category: EmotionCategory) {
        // A category that is not in the list is ignored.
        val c = if (categories.contains(category)) category else null
        if (c != null) {
            setSelectedCategory(c)
        }
    }

    override fun onCleared() {
        super.onCleared()

        val ob = observer
        if (ob != null) {
            for (category in categories) {
                category.pagerAdapter.unregisterDataSetObserver(ob)
            }
        }
    }

    private fun setSelectedCategory(category: EmotionCategory) {
        // Skips setting an equal value, so observers are not notified again.
        if (category != categoryLiveData.value) {
            categoryLiveData.asMutableLiveData()?.value = category
        }
    }

    fun registerObserver(observer: DataSetObserver) {
        // Only the most recent observer stays registered: the one before it, which holds an
        // earlier fragment or view, is unregistered here, and onCleared unregisters the latest.
        val previous = this.observer
        this.observer = observer
        for (category in categories) {
            if (previous != null) {
                category.pagerAdapter.unregisterDataSetObserver(previous)
            }
            category.pagerAdapter.registerDataSetObserver(observer)
        }
    }
}
