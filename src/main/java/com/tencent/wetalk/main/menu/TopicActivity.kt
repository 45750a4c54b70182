/*
 * Runs a topic picker screen that returns the chosen topics to the caller. The caller's selection
 * arrives as an intent extra and becomes one shared `selectedTopic` list, which all four
 * `TopicAdapter`s receive. A click on a recommended, history or search-result tag adds that topic
 * through `topicSelectListener`, and a click on a selected tag removes it through
 * `topicRemoveListener`. Typing in the search box swaps the observed search `LiveData`; showing
 * search results hides the recommend and history groups, and hiding the results reloads them.
 * Leaving the screen by the back button or the back key puts the list into the result under
 * `KEY_SELECTED_TOPIC`.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.isVisibleOrGone
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.view.TagViewGroup
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.RecommendTopicReq
import com.tencent.wetalk.httpservice.RegisterTopicReq
import com.tencent.wetalk.httpservice.SearchTopicReq
import com.tencent.wetalk.httpservice.model.TopicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivityForResult
import unnamed.LogUtils
import kotlin.properties.Delegates

/**
 * The class is open, and `setupActionBar`, `finishWithSelection` and `refreshSelectedTopicViews`
 * are open and protected, so a subclass can change the title, the exit and how the selection is
 * drawn.
 */
open class TopicActivity: ActionBarBaseActivity() {

    companion object {
        val logTag = LogUtils.Logger("TopicActivityTag")

        const val REQUEST_CODE_TOPIC = 10001
        const val KEY_SELECTED_TOPIC = "selected_topic"

        /**
         * Sends the current selection under `KEY_SELECTED_TOPIC` with `REQUEST_CODE_TOPIC`, and
         * the result comes back under the same key. A null selection is allowed, because
         * `selectedTopic` then starts as an empty list.
         */
        fun start(activity: Activity, selectedTopic:List<TopicInfo>?) {
            activity.startActivityForResult<TopicActivity>(REQUEST_CODE_TOPIC, KEY_SELECTED_TOPIC to selectedTopic)
        }
    }

    /**
     * Read from the intent only once, on first access, and then changed in place by both
     * listeners. The same instance goes to every adapter and is the one returned in
     * `finishWithSelection`.
     */
    val selectedTopic: ArrayList<TopicInfo> by lazy {
        intent.getParcelableArrayListExtra<TopicInfo>(KEY_SELECTED_TOPIC) ?: arrayListOf<TopicInfo>()
    }

    /**
     * 点击推荐、历史或搜索结果中的Topic时加入选中列表
     */
    private val topicSelectListener: (TopicInfo) -> Unit = { topic ->
        if (!selectedTopic.contains(topic)) {
            // The `contains` check keeps the list free of duplicates by `TopicInfo` equality, so a
            // tag clicked twice is added once.
            selectedTopic.add(topic)
        }
        selectedTopicAdapter.setSelectedTopics(selectedTopic)
        refreshSelectedTopicViews()
    }

    /**
     * 点击已选中的Topic时将其移除
     */
    private val topicRemoveListener: (TopicInfo) -> Unit = { topic ->
        selectedTopic.remove(topic)
        selectedTopicAdapter.setSelectedTopics(selectedTopic)
        refreshSelectedTopicViews()
    }

    /**
     * The three source adapters share the select listener and the same selection list instance, so
     * a click in any of them feeds the same list.
     */
    private val recommendAdapter by lazy { TopicAdapter(this, selectedTopic, topicSelectListener) }
    private val searchHistoryAdapter by lazy { TopicAdapter(this, selectedTopic, topicSelectListener) }
    private val searchResultAdapter by lazy { TopicAdapter(this, selectedTopic, topicSelectListener) }

    /**
     * Only this adapter is set deletable and given the remove listener, so clicks on selected tags
     * take topics out.
     */
    private val selectedTopicAdapter by lazy { TopicAdapter(this, selectedTopic, topicRemoveListener).apply { setDeletable(true) } }

    /**
     * Holds only the latest search coroutine; each text change cancels the one before it.
     */
    private var searchJob: Job? = null

    /**
     * A response that is not an `ApiSuccessResponse` yields null topics, which go to `setTopics`
     * as they are. The result group is still shown, so a failed search also hides the recommend
     * and history groups.
     */
    private val searchTopicObserver = Observer<ApiResponse<ListDataResponse<TopicInfo>>> { result ->
        val topics = (result as? ApiSuccessResponse<ListDataResponse<TopicInfo>>)?.body?.dataList?.toMutableList()
        searchResultAdapter.setTopics(topics)
        findViewById<View>(ViewIds.searchTopicResultGroup).isSearchResultVisibleOrGone = true
    }

    /**
     * 切换搜索请求时，把结果Observer从旧请求移到新请求
     */
    private var searchTopicReq: LiveData<ApiResponse<ListDataResponse<TopicInfo>>>? by Delegates.observable<LiveData<ApiResponse<ListDataResponse<TopicInfo>>>?>(null) { _, oldValue, newValue ->
        oldValue?.removeObserver(searchTopicObserver)
        // The activity is the lifecycle owner. Setting null only removes the observer, so answers
        // for an older keyword stop reaching `searchResultAdapter`.
        newValue?.observe(this, searchTopicObserver)
    }

    /**
     * `setContentView` must come before `initViews` and the other steps, because all of them look
     * up views by id.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_topic)
        setupActionBar()
        initViews()
        setupSelectedTopics()
        loadRecommendTopics()
        loadRecommendedHistory()
    }
    
    private fun setupSelectedTopics() {
        refreshSelectedTopicViews()
        selectedTopicAdapter.setSelectedTopics(selectedTopic)
        // The selected adapter displays the same list object it marks as selected, so changes to
        // it show up after `notifyDataSetChanged`.
        selectedTopicAdapter.setTopics(selectedTopic)
    }

    protected open fun setupActionBar() {
        setActionBarTitle(getString(R.string.room_topic_title))
        // The back button returns the selection the same way as the back key, not with a plain
        // finish.
        actionBarView.setBackButtonClick { finishWithSelection() }
    }

    private fun initViews() {
        // Setting the text to null fires `onTextChanged` with empty text, which hides the search
        // results.
        findViewById<ImageView>(ViewIds.clearBtn).setOnClickListener {
            findViewById<EditText>(ViewIds.searchTopic).text = null
        }

        val recommendTopicGroup = findViewById<View>(ViewIds.recommendTopicGroup)
        with(recommendTopicGroup.findViewById<TextView>(ViewIds.title)) {
            this.text = getString(R.string.recommend_topic_title)
        }

        val searchTopicHistoryGroup = findViewById<View>(ViewIds.searchTopicHistoryGroup)
        with(searchTopicHistoryGroup.findViewById<TextView>(ViewIds.title)) {
            this.text = getString(R.string.search_topic_history_title)
        }

        val searchTopicResultGroup = findViewById<View>(ViewIds.searchTopicResultGroup)
        // each group's tags come from its adapter
        findViewById<View>(ViewIds.selectedTopicGroup).findViewById<TagViewGroup>(ViewIds.selectedTopic).adapter = selectedTopicAdapter
        recommendTopicGroup.findViewById<TagViewGroup>(ViewIds.topic).adapter = recommendAdapter
        searchTopicHistoryGroup.findViewById<TagViewGroup>(ViewIds.topic).adapter = searchHistoryAdapter
        searchTopicResultGroup.findViewById<TagViewGroup>(ViewIds.searchResultTopic).adapter = searchResultAdapter
        val registerTopicView = searchTopicResultGroup.findViewById<TextView>(ViewIds.registerTopic)
        registerTopicView.setOnClickListener {
            registerSearchTopic()
        }

        findViewById<EditText>(ViewIds.searchTopic).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text clears `searchTopicReq`, detaching the observer, and hides the result
                // group, which reloads the recommend and history lists.
                searchJob?.cancel()
                searchJob = if (s.isNullOrEmpty()) {
                    searchTopicReq = null
                    searchTopicResultGroup.isSearchResultVisibleOrGone = false
                    null
                } else {
                    // `searchTopic` does not suspend, so cancelling only stops a search that has
                    // not yet started on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        searchTopic()
                    }
                }
            }
        })
    }

    /**
     * Sends the history request; its observer only logs and changes no view.
     */
    fun addSearchTopicHistory(info: TopicInfo) {
        val req = RegisterTopicReq(info.topicName)
        HttpServices.service().addSearchTopicHistory(req).asLiveData()
                .observe(this, Observer { logTag.info("add search topic history ${info.topicName}") })
    }

    /**
     * Registers the trimmed search text as a topic. On success the topic is recorded in search
     * history and added to the selection as if it had been clicked.
     */
    fun registerSearchTopic() {
        val topicName = findViewById<EditText>(ViewIds.searchTopic).text.toString().trim()
        val req = RegisterTopicReq(topicName)
        HttpServices.service().registerTopic(req).asLiveData()
                .observe(this, Observer { result ->
                    val topic = result?.getOrNull()?.data ?: return@Observer
                    logTag.info("register topic $topicName")
                    addSearchTopicHistory(topic)
                    topicSelectListener(topic)
                })
    }

    private fun loadRecommendTopics() {
        val req = RecommendTopicReq(10)
        HttpServices.service().getRecommendTopics(req).asLiveData()
                .observe(this, Observer { result ->
                    if (!findViewById<View>(ViewIds.searchTopicResultGroup).isSearchResultVisibleOrGone) {
                        val topics = (result as? ApiSuccessResponse<ListDataResponse<TopicInfo>>)?.body?.dataList?.toMutableList()
                        recommendAdapter.setTopics(topics)
                        findViewById<View>(ViewIds.recommendTopicGroup).isGroupVisibleOrGone = !topics.isNullOrEmpty()
                    }
                })
    }

    private fun loadRecommendedHistory() {
        val req = RecommendTopicReq(10)
        HttpServices.service().getSearchTopicHistory(req).asLiveData()
                .observe(this, Observer { result ->
                    if (!findViewById<View>(ViewIds.searchTopicResultGroup).isSearchResultVisibleOrGone) {
                        val topics = (result as? ApiSuccessResponse<ListDataResponse<TopicInfo>>)?.body?.dataList?.toMutableList()
                        searchHistoryAdapter.setTopics(topics)
                        findViewById<View>(ViewIds.searchTopicHistoryGroup).isGroupVisibleOrGone = !topics.isNullOrEmpty()
                    }
                })
    }

    private fun searchTopic() {
        val keyword = findViewById<EditText>(ViewIds.searchTopic).text.toString().trim()
        logTag.info("search topic $keyword")
        val req = SearchTopicReq(keyword, 50)
        // Assigning goes through the observable delegate, which moves `searchTopicObserver` onto
        // this new request.
        searchTopicReq = HttpServices.service().searchTopic(req).asLiveData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The back key is consumed, so `super` never finishes the activity without a result.
            KeyEvent.KEYCODE_BACK -> {
                finishWithSelection()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    protected open fun finishWithSelection() {
        // Always reports `RESULT_OK`, even when the selection has not changed.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(KEY_SELECTED_TOPIC, selectedTopic))
        finish()
    }

    /**
     * 点击输入框以外的区域时收起软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On `ACTION_DOWN` outside the focused `EditText`, this hides the soft keyboard and clears
        // focus. The event still goes to `super`, so the touched view handles it as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText && !isTouchInside(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var View.isSearchResultVisibleOrGone: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            // This view's visibility is set before the loaders run, so their "results not visible"
            // check passes when results are hidden.
            visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val historyGroupVisible = !value
            // The recommend and history groups always take the opposite state of the result group.
            this@TopicActivity.findViewById<View>(ViewIds.recommendTopicGroup).setVisibleOrGone(historyGroupVisible) // 显示搜索结果时，不显示推荐和历史的列表
            this@TopicActivity.findViewById<View>(ViewIds.searchTopicHistoryGroup).setVisibleOrGone(historyGroupVisible)

            if (!value) {
                loadRecommendTopics()
                loadRecommendedHistory()
            }
            updateDividers()
        }

    private var View.isGroupVisibleOrGone: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            // Every group visibility change also re-evaluates the divider lines.
            visibility = if (value) View.VISIBLE else View.GONE
            updateDividers()
        }

    /**
     * Each group's divider is shown only when some group listed below it is visible, going by
     * `isVisibleOrGone`. For example, when only the history group is visible under recommend, the
     * recommend divider shows and the history divider does not.
     */
    private fun updateDividers() {
        val recommendTopicGroup = findViewById<View>(ViewIds.recommendTopicGroup)
        val recommendDividerLine = recommendTopicGroup.findViewById<View>(ViewIds.dividerLine)
        val searchTopicHistoryGroup = findViewById<View>(ViewIds.searchTopicHistoryGroup)
        val searchTopicResultGroup = findViewById<View>(ViewIds.searchTopicResultGroup)
        val selectedTopicGroup = findViewById<View>(ViewIds.selectedTopicGroup)

        val showRecommendDivider = searchTopicHistoryGroup.isVisibleOrGone || searchTopicResultGroup.isVisibleOrGone || selectedTopicGroup.isVisibleOrGone
        recommendDividerLine.setVisibleOrGone(showRecommendDivider)

        val searchTopicHistoryDividerLine = searchTopicHistoryGroup.findViewById<View>(ViewIds.dividerLine)
        searchTopicHistoryDividerLine.setVisibleOrGone(searchTopicResultGroup.isVisibleOrGone || selectedTopicGroup.isVisibleOrGone)

        with(searchTopicResultGroup.findViewById<View>(ViewIds.divider)) {
            setVisibleOrGone(selectedTopicGroup.isVisibleOrGone)
        }
    }

    /**
     * Returns false for any action other than `ACTION_DOWN`.
     */
    private fun isTouchInside(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        val leftTop = intArrayOf(0, 0)
        // Compares window coordinates of the view with the event position. The inequalities are
        // strict, so for a view at left 100 and width 200, x must lie strictly between 100 and
        // 300, and a touch on an edge counts as outside.
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + v.height
        val right = left + v.width
        return event.x > left && event.x < right && event.y > top && event.y < bottom
    }

    /**
     * 更新选中Topic的显示
     */
    protected open fun refreshSelectedTopicViews() {
        // Shows the tag group when the selection is non-empty and the empty tip when it is empty.
        val selectedTopicGroup = findViewById<View>(ViewIds.selectedTopicGroup)
        with(selectedTopicGroup.findViewById<TagViewGroup>(ViewIds.selectedTopic)) {
            this.isGroupVisibleOrGone = !selectedTopic.isNullOrEmpty()
        }

        with(selectedTopicGroup.findViewById<TextView>(ViewIds.emptyTip)) {
            this.setVisibleOrGone(selectedTopic.isNullOrEmpty())
        }
        // All four adapters are notified, because they all hold the shared selection list that
        // just changed.
        selectedTopicAdapter.notifyDataSetChanged()
        recommendAdapter.notifyDataSetChanged()
        searchHistoryAdapter.notifyDataSetChanged()
        searchResultAdapter.notifyDataSetChanged()
    }
}
