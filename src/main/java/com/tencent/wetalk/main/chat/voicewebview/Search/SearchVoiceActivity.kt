/*
 * Hosts the voice search screen: a search box, a result list, a loading spinner, an empty view and
 * an error view that is looked up on first use. The key, text, click and refresh listeners built
 * in setupViews call back into this activity's public fields. The result list, offset, keyword and
 * loading flag are therefore state shared with those helpers. Searches go through requestListData,
 * which sends the keyword and offset to the manager behind AddVoiceActivity's reference, with
 * mVideoEventLister as the callback.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.constraint.Group
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo

import org.jetbrains.anko.startActivity

import java.lang.ref.WeakReference

class SearchVoiceActivity : ActionBarBaseActivity() {
    /**
     * Passed to every SearchVideo call; onDestroy sets it to null, so a request made afterwards
     * gets no callback.
     */
    var mVideoEventLister: WebVoiceManager.VideoEventListener? = SearchLoadCallback(this)

    var mAdapter: AddVoiceListAdapter? = null

    /**
     * Starts null; SearchKeyListener clears it for a new keyword, and SearchVoiceItemLoader reads
     * rows from it by position.
     */
    var videoList: ArrayList<PlayVideoInfo>? = null

    /**
     * Paging offset sent with each search; reset to 0 for a new keyword.
     */
    var mStartPosition: Int = 0

    var isRefreshing: Boolean = false

    var searchKeyword: String? = null

    /**
     * Guards against overlapping searches: requestListData sets it before sending and does nothing
     * while it is true; here it is cleared only when no manager is available.
     */
    var mIsLoading: Boolean = false

    var currentVideo: PlayVideoInfo? = null


    private var commonErrorView : View? = null


    fun isShowEmtryView(show : Boolean) {
        findViewById<RelativeLayout>(ViewIds.empty_view)?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun requestListData(reloading: Boolean = false) {
        if(searchKeyword !=null && !mIsLoading) {
            hideCommonError()
            isShowEmtryView(false)
            mIsLoading = true
            val self = AddVoiceActivity.Companion.getVideoRef()?.get()
            if (self != null) {
                // The spinner replaces the list only when nothing is shown yet. For example, with
                // 20 rows and reloading true, the check sees 20 rows, no spinner appears, and the
                // list is emptied afterwards.
                if (videoList == null || videoList!!.size <= 0) {
                    showLoading(true)
                }
                if (reloading) {
                    videoList?.clear()
                }
                // Uses AddVoiceActivity's manager reference, not this class's webVoiceManagerObj.
                self!!.SearchVideo(searchKeyword!!,mStartPosition,mVideoEventLister)
            } else {
                mIsLoading = false
            }
        }
    }

    /**
     * 展示加载Loading框
     */
    internal fun showLoading(show: Boolean) {
        // The spinner and the result list are always shown opposite each other.
        findViewById<ProgressBar>(ViewIds.loading_view)?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
        findViewById<RecyclerView>(ViewIds.roomList)?.let {
            it.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * 隐藏刷新失败的提示
     */
    fun hideCommonError() {
        commonErrorView?.let {
            it.visibility = View.GONE
        }
    }

    internal fun hideSoftKeyboard(): Boolean {
        // With nothing focused there is no window token, so it returns false without touching the
        // keyboard.
        val curFocus: View = currentFocus ?: return false
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(curFocus.windowToken, 0)
    }

    private fun setupViews() {
        getContentView()?.findViewById<TextView>(ViewIds.cancel)
                ?.setOnClickListener(BackClickListener(this))

        getContentView()?.findViewById<EditText>(ViewIds.searchText)
            ?.addTextChangedListener(SearchTextWatcher(this))


        getContentView()?.findViewById<EditText>(ViewIds.searchText)
                ?.setOnKeyListener(SearchKeyListener(this))

        mAdapter = createAdapter()
        mAdapter?.setData(videoList,searchKeyword)

        getContentView()?.findViewById<RecyclerView>(ViewIds.roomList)?.apply {
            addItemDecoration(createItemDecoration())
            layoutManager = this@SearchVoiceActivity.layoutManager
            adapter = mAdapter
        }



        getContentView()?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.apply {
            // Pull-to-refresh and load-more are both disabled, though a refresh listener is still
            // attached.
            setRefreshEnabled(false)

            setLoadEnabled(false)
            setOnRefreshListener(RefreshListener2(this@SearchVoiceActivity))
        }




        // A constraint Group only lists view ids, so the reload listener is set on each referenced
        // view.
        getContentView()?.findViewById<Group>(ViewIds.errorGroup)?.referencedIds?.forEach { getContentView()?.findViewById<View>(it)?.setOnClickListener(ReloadClickListener(this)) }
        getContentView()?.findViewById<ImageView>(ViewIds.deleteBtn)
                ?.setOnClickListener(ClearTextClickListener(this))
    }

    internal fun showCommonError() {
        // The error view is looked up once and cached only if it is a ViewGroup; otherwise
        // commonErrorView stays null and later calls show nothing.
        if (commonErrorView == null) {
            val stub = findViewById<View>(R.id.common_error)
            stub?.let { error ->
                (error as? ViewGroup)?.apply {
                    setBackgroundColor(Color.WHITE)
                    setOnClickListener(LoadMoreClickListener(this@SearchVoiceActivity))
                    commonErrorView = this
                }
            }
        }
        commonErrorView?.setVisibility(View.VISIBLE)
    }

    protected fun createAdapter(): AddVoiceListAdapter {
        val obj = AddVoiceListAdapter(getContext2())
        obj.itemClickListener = AdapterItemClickListener(this)

        return obj
    }


    override fun getDefaultBackgroundColor(): Int {
        return Color.parseColor("#F0F5F9")
    }

    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        return DefaultItemDecoration(resources.getColor(R.color.transparent), 4, 1)
    }



    override fun onCreate() {
        super.onCreate()
        // The layout must be set before setupViews, which finds every view through the content
        // view.
        setContentView(R.layout.activity_search_voice)

        getActionBarView()?.setVisibleOrGone(false)
        setupViews()
    }

    override fun onDestroy() {
        mVideoEventLister = null
        mAdapter?.clearItemClickListener()
        // webVoiceManagerObj is static, so clearing it affects every instance of this activity.
        webVoiceManagerObj = null
        currentVideo = null

        super.onDestroy()
    }

    override fun isStatusBarTranslucent(): Boolean {
        return true
    }

    /**
     * Built on first access, in setupViews.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    companion object {
        var webVoiceManagerObj: WeakReference<WebVoiceManager>? = null
        /**
         * context must be an Activity, or the cast throws ClassCastException.
         */
        fun start(context: Context,ref: WeakReference<WebVoiceManager>?) {
            (context as Activity).startActivity<SearchVoiceActivity>()
        }
    }



}
