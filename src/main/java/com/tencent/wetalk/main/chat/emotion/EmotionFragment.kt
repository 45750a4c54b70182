/*
 * Hosts the emotion panel. A ViewPager shows every category's pages back to back, a page indicator
 * tracks the selected category, and outside landscape a tab list shows the categories.
 * onActivityCreated builds the view model before the views, because the adapters, observers and
 * listeners read emotionViewModel. findIndexPath turns a global pager index into a category plus a
 * page within it, and findCategoryPage does the reverse.
 */
package com.tencent.wetalk.main.chat.emotion

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.binding.FixedLayoutAdapter
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.widget.PageIndicator
import org.jetbrains.anko.support.v4.withArguments

open class EmotionFragment : BaseFragment() {

    internal lateinit var emotionViewModel: EmotionViewModel
    private lateinit var categoryAdapter: FixedLayoutAdapter<EmotionCategory>

    internal var categoryListener: EmotionCategory.OnItemClickListener? = null

    /**
     * Read from the arguments set by newInstance; a fragment with no arguments throws on first
     * read.
     */
    private val isLandscape by lazy {
        arguments!!.getBoolean("is_landscape")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModel()
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLayoutRes(R.layout.fragment_emotion)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Overridable tab set used outside landscape; landscape always uses emoji only, as in
     * setupViewModel.
     */
    open fun createCategories(context: Context): List<EmotionCategory> {
        return EmotionCategoryProvider.createCategories(context)
    }

    fun setCategoryListener(listener: EmotionCategory.OnItemClickListener) {
        categoryListener = listener
    }

    /**
     * Sums page counts in list order until the running total passes the index. With counts 2, 3
     * and 1, index 3 gives the second category, page 1. An index at or past the total returns
     * null.
     */
    internal fun findIndexPath(index: Int): EmotionCategoryIndexPath? {
        var count = 0
        for (category in emotionViewModel.getCategories()) {
            val total = count + category.pagerAdapter.count
            if (total > index) {
                return EmotionCategoryIndexPath(category, index - count)
            }
            count = total
        }
        return null
    }

    /**
     * Gives the global index of the category's first page. With counts 2, 3 and 1, the third
     * category starts at 5. Returns null when the category is not in the list.
     */
    internal fun findCategoryPage(category: EmotionCategory): Int? {
        var page = 0
        for (item in emotionViewModel.getCategories()) {
            if (item == category) {
                return page
            }
            page += item.getPageCount()
        }
        assert(false) { "cannot find category" }
        return null
    }

    internal fun selectPage(index: Int) {
        // The index must be below the total page count, or the !! throws.
        val indexPath = findIndexPath(index)!!
        emotionViewModel.selectCategory(indexPath.category)
        val indicator = view!!.findViewById<PageIndicator>(ViewIds.pageIndicator)
        indicator.setCurrentItem(indexPath.position)
    }

    private fun setupViews() {
        setupEmotionPager()
        // The parameter is named gone: landscape hides the tab list, and portrait builds it.
        setCategoryListVisible(isLandscape)
    }

    private fun setCategoryListVisible(gone: Boolean) {
        if (gone) {
            view!!.findViewById<RecyclerView>(ViewIds.categoryList).visibility = View.GONE
        } else {
            val categoryList = view!!.findViewById<RecyclerView>(ViewIds.categoryList)
            categoryList.visibility = View.VISIBLE
            // Only built when the list is visible, so categoryAdapter stays uninitialized in
            // landscape.
            categoryAdapter = EmotionCategoryAdapter(categoryList, categoryList.context, R.layout.item_emotion_category,
                    this@EmotionFragment).apply {
                setItems(emotionViewModel.getCategories())
                setItemClickListener(EmotionTabClickListener(this, this@EmotionFragment))
            }
            categoryList.adapter = categoryAdapter
        }
    }

    private fun setupViewModel() {
        val emotionCategories =
            if (isLandscape) EmotionCategoryProvider.createEmojiCategories(context!!) else createCategories(context!!)
        // ViewModelProviders returns this fragment's existing view model when there is one, and
        // then the newly built categories are not used.
        emotionViewModel = ViewModelProviders.of(this, EmotionViewModelFactory(
                emotionCategories)).get(EmotionViewModel::class.java)

        // 为各类别设置监听器
        for (category in emotionViewModel.getCategories()) {
            // Replaces any listener set on an earlier pass, since each category holds only one.
            category.setOnItemClickListener(CategoryClickForwarder(this))
        }
        // 注册DataSetObserver
        emotionViewModel.registerObserver(CategoryDataObserver(this))

        // The observer reads the view, so this must run after the view exists. The one added on an
        // earlier pass is removed first, since the fragment (its owner) outlives its view.
        emotionViewModel.getSelectedCategory().removeObservers(this)
        emotionViewModel.getSelectedCategory().observe(this, EmotionCategoryObserver(this))
    }

    private fun setupEmotionPager() {
        view!!.findViewById<ViewPager>(ViewIds.emotionPager).addOnPageChangeListener(EmotionPageChangeListener(this@EmotionFragment))
        view!!.findViewById<ViewPager>(ViewIds.emotionPager).adapter = EmotionPagerAdapter(this)
    }

    /**
     * Pairs a category with a page inside it. Equality and hash use only these two fields, so tag
     * is ignored.
     */
    class EmotionCategoryIndexPath(val category: EmotionCategory,
         val position: Int
    ) {
        var tag: Any? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is EmotionCategoryIndexPath) {
                if (category == other.category && position == other.position) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            var result = category.hashCode()
            result = 31 * result + position
            return result
        }

        override fun toString(): String {
            return "EmotionCategoryIndexPath(category=$category, position=$position)"
        }

    }

    companion object {

        /**
         * Stores the landscape flag under the key that isLandscape reads.
         */
        fun newInstance(isLandscape: Boolean = false) = EmotionFragment().withArguments(
                "is_landscape" to isLandscape
        )
    }
}
