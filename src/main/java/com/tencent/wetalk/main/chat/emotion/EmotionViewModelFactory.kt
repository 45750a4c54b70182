/*
 * Passes the category list to EmotionViewModel through a constructor that takes one List; any
 * other ViewModel uses the default creation.
 */
package com.tencent.wetalk.main.chat.emotion

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class EmotionViewModelFactory(private val emotionCategories: List<EmotionCategory>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (EmotionViewModel::class.java.isAssignableFrom(modelClass)) {
            // Any EmotionViewModel class requested here must declare a public List constructor, or
            // getConstructor throws NoSuchMethodException.
            modelClass.getConstructor(List::class.java).newInstance(emotionCategories)
        } else {
            super.create(modelClass)
        }
    }
}
