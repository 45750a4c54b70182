/*
 * Holds the emotion categories and the selected one, and survives re-creation of the fragment. The
 * selection is live data that starts at the first category. It changes only through
 * selectCategory, and only to a different category that is in the list. The model also owns the
 * single DataSetObserver registered on every category's pager adapter, swapping it on each
 * registerObserver call and removing it when the model is cleared.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.database.DataSetObserver;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveDataKt;

public final class EmotionViewModel extends ViewModel {

    private final List<EmotionCategory> categories;

    private final LiveData<EmotionCategory> selectedCategory;

    /**
     * The observer last passed to registerObserver, registered on every category adapter; null
     * until the first call.
     */
    private DataSetObserver dataSetObserver;

    public EmotionViewModel(List<? extends EmotionCategory> categoryList) {
        Intrinsics.checkParameterIsNotNull(categoryList, "categoryList");
        this.categories = (List) categoryList;
        LiveData selectedCategory = new MutableLiveData();
        ((MutableLiveData)selectedCategory).setValue(this.categories.get(0));
        this.selectedCategory = (LiveData<EmotionCategory>)selectedCategory;
    }

    public final List<EmotionCategory> getCategories() {
        return this.categories;
    }

    public final LiveData<EmotionCategory> getSelectedCategory() {
        return this.selectedCategory;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        DataSetObserver dataSetObserver = this.dataSetObserver;
        // Unregistering stops the category adapters from calling into the observer and the
        // fragment it holds.
        if (dataSetObserver != null) {
            Iterator iterator = this.categories.iterator();

            while(iterator.hasNext()) {
                EmotionCategory category = (EmotionCategory)iterator.next();
                category.getPagerAdapter().unregisterDataSetObserver(dataSetObserver);
            }
        }
    }

    private final void setSelectedCategory(EmotionCategory category) {
        // Skipping an equal value keeps observers from being notified again.
        // SelectedCategoryObserver calls showPage, which calls selectCategory, so this check ends
        // that chain once the category at the current page is already selected.
        if(!Intrinsics.areEqual(category, this.selectedCategory.getValue())) {
            // The value is set only when asMutableLiveData returns a mutable instance.
            MutableLiveData mutableData = LiveDataKt.asMutableLiveData(this.selectedCategory);
            if(mutableData != null) {
                mutableData.setValue(category);
            }

        }
    }

    public final void registerObserver(DataSetObserver observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Only the latest observer stays registered: the one before it, which holds an earlier
        // fragment or view, is unregistered here, and the latest is removed in onCleared.
        DataSetObserver previous = this.dataSetObserver;
        this.dataSetObserver = observer;
        Iterator iterator = this.categories.iterator();

        while(iterator.hasNext()) {
            EmotionCategory category = (EmotionCategory)iterator.next();
            if (previous != null) {
                category.getPagerAdapter().unregisterDataSetObserver(previous);
            }
            category.getPagerAdapter().registerDataSetObserver(observer);
        }

    }

    public final void selectCategory(EmotionCategory category) {
        Intrinsics.checkParameterIsNotNull(category, "category");

        // A category that is not in the list leaves the selection unchanged.
        if (!categories.contains(category)) {
            category = null;
        }

        if (category != null) {
            setSelectedCategory(category);
        }
    }
}
