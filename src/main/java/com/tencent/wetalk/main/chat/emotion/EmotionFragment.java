/*
 * Hosts the emotion panel: one ViewPager that shows the pages of every category back to back, an
 * optional strip of category icons, and a page indicator for the current category. In
 * onActivityCreated it first obtains an EmotionViewModel holding the categories and wires up the
 * item-click, data-change and selection observers. Only after that does it build the pager and the
 * category list, because both read the view model. getIndexPath maps a global pager position to a
 * category and a local page, and getCategoryOffset maps a category back to its first global
 * position. The arguments set by newInstance choose full mode and whether the category strip is
 * shown.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.binding.FixedViewTypeAdapter;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteCategory;
import com.tencent.wetalk.widget.PageIndicator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmojiDataProvider;
import unnamed.FragmentAnkoKt;
import unnamed.FrogLiveDataProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin._Assertions;

public class EmotionFragment extends BaseFragment {

    private final Lazy showCategoryDelegate;
    private final Lazy fullModeDelegate;

    /**
     * 全局页码在某个分类中的位置，tag保存该分类适配器实例化出的页面对象
     */
    public static final class CategoryIndexPath {
        /**
         * Set by EmotionPagerAdapter.instantiateItem to the page object returned by the category's
         * adapter. It is read back when the page is matched, repositioned or destroyed.
         */
        private Object tag;

        private final EmotionCategory category;

        private final int position;

        public final EmotionCategory getCategory() {
            return this.category;
        }

        public final Object getTag() {
            return this.tag;
        }

        public final int getPosition() {
            return this.position;
        }

        public final void setTag(Object tag) {
            this.tag = tag;
        }

        public CategoryIndexPath(EmotionCategory category, int position) {
            Intrinsics.checkParameterIsNotNull(category, "category");
            this.category = category;
            this.position = position;
        }

        @Override
        public String toString() {
            return "EmotionCategoryIndexPath(category=" + this.category + ", position=" + this.position + ")";
        }

        @Override
        public int hashCode() {
            EmotionCategory category = this.category;
            // Hash and equality use only the category and the position, so two paths to the same
            // page are equal whatever their tags hold.
            return (category != null ? category.hashCode() : 0) * 31 + this.position;
        }

        @Override
        public boolean equals(Object other) {
            return this != other?(other instanceof EmotionFragment.CategoryIndexPath?(Intrinsics.areEqual(this.category, ((EmotionFragment.CategoryIndexPath)other).category)? this.position == ((EmotionFragment.CategoryIndexPath)other).position:false):false):true;
        }

    }

    /**
     * Property references for the two lazy arguments, stored in the order showCategory then
     * isFullMode; the getters index into this array.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private EmotionViewModel viewModel;
    private FixedViewTypeAdapter<EmotionCategory> categoryAdapter;
    private EmotionCategory.OnItemClickListener itemClickListener;
    /**
     * Maps view ids to views found in the current fragment view. It is cleared in onDestroyView so
     * that, after a new view is created, lookups do not return views of the old one.
     */
    private HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl showCategoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmotionFragment.class), "showCategory", "getShowCategory()Z");
        Reflection.property1(showCategoryProperty);
        properties[0] = showCategoryProperty;
        PropertyReference1Impl fullModeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmotionFragment.class), "isFullMode", "isFullMode()Z");
        Reflection.property1(fullModeProperty);
        properties[1] = fullModeProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * Walks the categories in order, adding up page counts until the position falls inside one of
     * them. With page counts 3, 2 and 4, position 4 passes the first category (offset becomes 3),
     * lands in the second, and gives local page 1. Position 9 or higher is past the total of 9 and
     * returns null.
     */
    private final CategoryIndexPath getIndexPath(int position) {
        int offset = 0;
        EmotionViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }
        Iterator iterator = currentViewModel.getCategories().iterator();
        while (iterator.hasNext()) {
            EmotionCategory category = (EmotionCategory)iterator.next();
            int pageCount = category.getPagerAdapter().getCount();
            if (offset + pageCount <= position) {
                offset += pageCount;
            } else {
                return new CategoryIndexPath(category, position - offset);
            }
        }
        return null;
    }

    /**
     * Selects the category that holds this global page and moves the indicator to the local page.
     * A position outside every category throws.
     */
    private final void showPageAt(int position) {
        CategoryIndexPath indexPath = this.getIndexPath(position);
        if (indexPath == null) {
            Intrinsics.throwNpe();
        }

        EmotionViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }

        currentViewModel.selectCategory(indexPath.getCategory());
        ((PageIndicator)this.getCachedView(ViewIds.pageIndicator)).setCurrentItem(indexPath.getPosition());
    }

    private final void setupViews() {
        this.setupPager();
        this.setupCategoryList();
    }

    /**
     * Full mode offers three categories in this order: emoji, FrogLiveDataProvider and favorites.
     * Otherwise only emoji is offered.
     */
    private final void setupViewModel() {
        List categories;
        if (this.isFullMode()) {
            EmotionPagedPanel[] panels = new EmotionPagedPanel[3];
            Object companion = EmojiDataProvider.Companion;
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            panels[0] = new EmojiDataProvider(context, this);
            Context secondContext = this.getContext();
            if (secondContext == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(secondContext, "context!!");
            panels[1] = new FrogLiveDataProvider(secondContext, this);
            Context thirdContext = this.getContext();
            if (thirdContext == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(thirdContext, "context!!");
            panels[2] = new FavoriteCategory(thirdContext, this);
            categories = CollectionsKt.listOf(panels);
        } else {
            Object companion = EmojiDataProvider.Companion;
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            categories = CollectionsKt.listOf(new EmojiDataProvider(context, this));
        }
        // If a view model already exists for this fragment, ViewModelProviders returns it and
        // ignores the factory and the new list, so the categories used below can be ones built
        // earlier.
        ViewModel viewModel = ViewModelProviders.of(this, new EmotionViewModelFactory(categories)).get(EmotionViewModel.class);

        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(\n …ionViewModel::class.java)");
        this.viewModel = (EmotionViewModel)viewModel;

        EmotionViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }

        Iterator iterator = currentViewModel.getCategories().iterator();
        while (iterator.hasNext()) {
            EmotionCategory category = (EmotionCategory)iterator.next();
            // Resetting each category's listener on every setup makes sure clicks reach this
            // fragment instance.
            category.setListener(new ItemClickForwarder(this));
        }

        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }

        // registerObserver unregisters the previous observer, so only this fragment's observer
        // receives data changes.
        currentViewModel.registerObserver(new CategoryDataObserver(this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }

        // Removing the earlier observers tied to this owner before adding the new one keeps a
        // single SelectedCategoryObserver. LiveData then delivers the current selection to it once
        // the fragment is started.
        currentViewModel.getSelectedCategory().removeObservers(this);
        currentViewModel.getSelectedCategory().observe(this, new SelectedCategoryObserver<>(this));
    }

    /**
     * Shows the category strip with an adapter over the view model's categories, or hides the
     * strip when the show-category argument is false.
     */
    private final void setupCategoryList() {
        if(this.isShowCategory()) {
            RecyclerView categoryList = (RecyclerView)this.getCachedView(ViewIds.categoryList);
            categoryList.setVisibility(View.VISIBLE);
            Context context = categoryList.getContext();
            if(context == null) {
                Intrinsics.throwNpe();
            }

            CategoryAdapter adapter = new CategoryAdapter(categoryList, context, R.layout.item_emotion_category, (EmotionFragment)this);
            EmotionViewModel currentViewModel = this.viewModel;
            if(currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
            }

            adapter.diffUpdateItems((List)currentViewModel.getCategories());
            adapter.setItemClickListener(new CategoryClickListener(adapter, this));
            this.categoryAdapter = (FixedViewTypeAdapter)adapter;
            FixedViewTypeAdapter currentAdapter = this.categoryAdapter;
            if(currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            }

            categoryList.setAdapter(currentAdapter);
        }else{
            RecyclerView categoryList = (RecyclerView)this.getCachedView(ViewIds.categoryList);
            Intrinsics.checkExpressionValueIsNotNull(categoryList, "categoryList");
            categoryList.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the page-change listener and sets the combined adapter. setupViewModel must already
     * have run, because the adapter's getCount reads the view model.
     */
    private final void setupPager() {
        ((ViewPager)this.getCachedView(ViewIds.emotionPager)).addOnPageChangeListener(new EmotionPageChangeListener(this));
        ViewPager emotionPager = (ViewPager)this.getCachedView(ViewIds.emotionPager);
        Intrinsics.checkExpressionValueIsNotNull(emotionPager, "emotionPager");
        emotionPager.setAdapter(new EmotionPagerAdapter(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViewModel runs before setupViews because the pager and category adapters read
        // this.viewModel and would throw while it is unset.
        this.setupViewModel();
        this.setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutRes(R.layout.fragment_emotion);
    }

    /**
     * Static accessor used by the helper classes in this package; it throws if the view model has
     * not been set yet.
     */
    public static final EmotionViewModel getViewModel(EmotionFragment fragment) {
        EmotionViewModel currentViewModel = fragment.viewModel;
        if(currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }

        return currentViewModel;
    }

    /**
     * Static bridges for the private showPageAt and getIndexPath, used by the observer and the
     * combined pager adapter.
     */
    public static final void showPage(EmotionFragment fragment, int position) {
        fragment.showPageAt(position);
    }

    public static final EmotionFragment.CategoryIndexPath getIndexPath(EmotionFragment fragment, int position) {
        return fragment.getIndexPath(position);
    }

    public static final EmotionCategory.OnItemClickListener getItemClickListener(EmotionFragment fragment) {
        return fragment.itemClickListener;
    }

    public final void setItemClickListener(EmotionCategory.OnItemClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.itemClickListener = listener;
    }

    /**
     * Adds up the page counts of the categories that come before the given one. With page counts
     * 3, 2 and 4, the third category starts at position 5. An unknown category throws
     * AssertionError when Kotlin assertions are enabled, and returns null otherwise.
     */
    public static final Integer getCategoryOffset(EmotionFragment fragment, EmotionCategory category) {
        int offset = 0;
        EmotionViewModel currentViewModel = fragment.viewModel;
        if(currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emotionViewModel");
        }

        Iterator iterator = currentViewModel.getCategories().iterator();
        while (iterator.hasNext()) {
            EmotionCategory current = (EmotionCategory)iterator.next();
            if (Intrinsics.areEqual(current, category)) {
                return offset;
            } else {
                offset += current.getPageCount();
            }
        }

        if (_Assertions.ENABLED) {
            throw new AssertionError("cannot find category");
        } else {
            return (Integer)null;
        }
    }

    /**
     * Read from the arguments on the first call, then cached by the lazy delegate.
     */
    private final boolean isShowCategory() {
        Lazy delegate = this.showCategoryDelegate;
        KProperty property = delegatedProperties[0];
        return ((Boolean)delegate.getValue()).booleanValue();
    }

    private final boolean isFullMode() {
        Lazy delegate = this.fullModeDelegate;
        KProperty property = delegatedProperties[1];
        return ((Boolean)delegate.getValue()).booleanValue();
    }

    /**
     * Finds a view by id in the fragment's current view and caches it, returning null when the
     * fragment has no view. A lookup that finds nothing stores null, so the next call for that id
     * searches again.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public EmotionFragment() {
        // The lazy delegates postpone reading the arguments until first use, by which time
        // withArguments has set them.
        this.showCategoryDelegate = LazyKt.lazy(new ShowCategoryIconArgReader(this));
        this.fullModeDelegate = LazyKt.lazy(new FullModeArgReader(this));
    }

    public static final class Companion {

        private Companion() {
        }

        // 未传入的参数（mask对应位为1）默认取true
        public static EmotionFragment newInstanceWithDefaults(Companion companion, boolean fullMode, boolean showCategoryIcon, int mask, Object unused) {
            // For example, mask 2 with fullMode false gives full mode off and the category strip
            // shown.
            return companion.newInstance((mask & 1) != 0 ? true : fullMode, (mask & 2) != 0 ? true : showCategoryIcon);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EmotionFragment newInstance(boolean fullMode, boolean showCategoryIcon) {
            BaseFragment fragment = new EmotionFragment();
            // Stores both flags in the arguments bundle under the keys that the lazy readers look
            // up.
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("ARG_FULL_MODE", Boolean.valueOf(fullMode)), TuplesKt.to("ARG_SHOW_CATEGORY_ICON", Boolean.valueOf(showCategoryIcon)));
            return (EmotionFragment) fragment;
        }

    }
}
