/*
 * Lets the user search a guild's members for an @-mention and returns the chosen member to the
 * caller as an activity result. Callers open it through start with a guild id and an optional
 * keyword. onCreate wires the search field and list, shows the loading state and prefills the
 * keyword. requestSearch asks RoomMemberModel for pages of 20 members, and showResults, showError
 * and showEmpty switch which of bgContent, recyclerView, errorLayout and bgTransparent are
 * visible. Tapping a member stores it under EXTRA_OUT_MEMBER, sets RESULT_OK and finishes.
 */
package com.tencent.wetalk.main.chat.at

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.inputmethod.InputMethodManager
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.guild.member.RoomMemberModel
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.menu.ErrorViewHelper
import kotlinx.android.synthetic.main.activity_at_search.view.*
import kotlinx.coroutines.Job
import org.jetbrains.anko.internals.AnkoInternals

class AtSearchActivity : ActionBarBaseActivity() {
    companion object {

        /**
         * Callers compare this value in onActivityResult to recognise the result of this search.
         */
        const val REQUEST_CODE = 12001

        private const val EXTRA_GUILD_ID = "extra.guild.id"

        private const val EXTRA_KEYWORD = "extra.keyword"

        fun start(context: Context, guildId: String, keyword: String) {
            // An Activity starts the search itself. A Fragment builds the intent from its host
            // activity but starts it from the fragment, so the result reaches the fragment's
            // onActivityResult. Any other Context matches no branch, and nothing is started.
            when (context) {
                is Activity -> AnkoInternals.internalStartActivityForResult(context,
                        AtSearchActivity::class.java,
                        REQUEST_CODE,
                        arrayOf(EXTRA_GUILD_ID to guildId,
                                EXTRA_KEYWORD to keyword)
                )
                is Fragment -> {
                    val intent = AnkoInternals.createIntent(context.requireActivity(),
                            AtSearchActivity::class.java,
                            arrayOf(EXTRA_GUILD_ID to guildId,
                                    EXTRA_KEYWORD to keyword)
                    )
                    context.startActivityForResult(intent, REQUEST_CODE)
                }
            }
        }

        /** 查询完成之后的结果（MemberInfo） */
        const val EXTRA_OUT_MEMBER = "extra.out.member"
    }

    /**
     * Read on first access; it is null when the extra was not supplied.
     */
    private val guildId by lazy { intent.getStringExtra(EXTRA_GUILD_ID) }

    private val extraKeyword by lazy { intent.getStringExtra(EXTRA_KEYWORD) }

    /** 搜索任务集合（Map[keyword, Job]) */
    private val searchJobs = mutableMapOf<String, Job>()

    /** 记录搜索关键字 */
    private var currentKeyword = ""

    private val searchWatcher = SearchTextWatcher(this)

    /**
     * Created on first use, so it is bound to the guild id read from the intent.
     */
    private val roomMemberModel by lazy { RoomMemberModel(guildId, this) }

    /** 搜索任务 */
    private var searchJob: Job? = null
    /** 当前任务 */
    private var lastSearchJob: Job? = null

    private val listAdapter by lazy {
        AtSearchAdapter(this).apply {
            // The same resultIntent carries the member back. finish then also skips the exit
            // animation.
            setOnMemberSelected { member, _ ->
                resultIntent.putExtra(EXTRA_OUT_MEMBER, member)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    private val layoutManager by lazy { LinearLayoutManager(context2) }

    private val resultIntent by lazy { Intent() }

    override fun finish() {
        super.finish()
        // Passing 0, 0 disables the close transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_at_search)
        actionBaseView.setVisibleOrGone(false)

        initViews()
        // Only a non-blank keyword is prefilled; it is inserted at position 0 of the field's
        // current text.
        if (extraKeyword.isNullOrBlank().not()) {
            contentView.searchEdit.editableText.insert(0, extraKeyword)
        }
        contentView.searchEdit.requestFocus()
    }

    override fun getTitleBarColor(): Int {
        // This relies on bgTitle having a plain ColorDrawable background; any other drawable makes
        // the cast throw.
        return (contentView.bgTitle.background as ColorDrawable).color
    }

    override fun isActionBarOverlay(): Boolean = true

    private var page = 0
    /** 记录加载状态 */
    private var loading = false

    private fun requestSearch(keyword: String, page: Int) {
        // A page above 0 means load more. A load-more request is dropped while one is in flight,
        // but a page-0 request always proceeds. For example, page 1 while loading returns at once,
        // while page 0 cancels the last job and starts anew.
        val loadMore = page > 0
        if (loadMore && loading) return
        loading = true
        lastSearchJob?.cancel()
        val job = roomMemberModel.requestSearch(
                keyword,
                page,
                20,
                SearchResultCallback(this, loadMore, keyword)
        )
        // A repeated keyword replaces its earlier Job in the map.
        searchJobs[keyword] = job
        lastSearchJob = job
    }

    private fun hideSoftInput(): Boolean {
        // With no focused view there is no window token to use, so the method returns false.
        currentFocus?.let { v ->
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }

        return false
    }

    private fun initViews() {
        contentView.cancel.setOnClickListener(SearchCloseClickListener(this))
        contentView.searchEdit.isFocusable = true
        contentView.searchEdit.isFocusableInTouchMode = true
        contentView.searchEdit.addTextChangedListener(searchWatcher)
        contentView.searchEdit.setOnEditorActionListener(SearchEditorActionListener(this))
        contentView.recyclerView.layoutManager = layoutManager
        contentView.recyclerView.adapter = listAdapter
        contentView.recyclerView.addOnScrollListener(SearchScrollListener(this))
        contentView.recyclerView.setOnTouchListener(SearchTouchListener(this))

        contentView.bgTransparent.setOnClickListener(SearchCancelClickListener(this))

        contentView.deleteBtn.setOnClickListener(DeleteClickListener(this))

        showLoading()
    }

    private fun showSoftInput() {
        val inputMethodManager = context2.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // SHOW_FORCED asks for the keyboard even when the system would not show it on its own.
        inputMethodManager.showSoftInput(contentView.searchEdit,
                InputMethodManager.SHOW_FORCED)
    }

    private fun showLoading() {
        // In the loading state only the transparent backdrop stays visible, and earlier results
        // are cleared.
        contentView.bgContent.setVisibleOrGone(false)
        contentView.recyclerView.setVisibleOrGone(false)
        contentView.errorLayout.setVisibleOrGone(false)
        contentView.bgTransparent.setVisibleOrGone(true)
        listAdapter.clear()
    }

    private fun showResults(keyword: String, data: List<MemberInfoNew>, next: Boolean) {
        // A next page is appended, while a first page replaces the list and keeps the keyword for
        // the adapter.
        if (next) listAdapter.appendResults(data) else listAdapter.setResults(data, keyword)
        // Scrolls to the top only when a first page replaces the list.
        if (!next) contentView.recyclerView.scrollToPosition(0)
        contentView.bgContent.setVisibleOrGone(true)
        contentView.recyclerView.setVisibleOrGone(true)
        contentView.errorLayout.setVisibleOrGone(false)
        contentView.bgTransparent.setVisibleOrGone(false)
    }

    private fun showError(errorInfo: ErrorInfo, loadMore: Boolean) {
        // A failed next page keeps the current list and only shows the alert. A failed first page
        // switches to the error layout, whose group gets a retry click listener.
        if (loadMore.not()) {
            contentView.bgContent.setVisibleOrGone(true)
            contentView.recyclerView.setVisibleOrGone(false)
            contentView.errorLayout.setVisibleOrGone(true)
            contentView.errorGroup.setOnClickListener(SearchClickListener(this))
            contentView.bgTransparent.setVisibleOrGone(false)
            listAdapter.clear()
            ErrorViewHelper.showError(errorInfo, contentView)
        }
        AlertHelper.show(ErrorViewHelper.describeError(errorInfo))
    }

    private fun showEmpty(keyword: String) {
        contentView.bgContent.setVisibleOrGone(true)
        contentView.recyclerView.setVisibleOrGone(false)
        contentView.errorLayout.setVisibleOrGone(true)
        // The empty state reuses the error layout, so its click listener is removed to make it
        // inert.
        contentView.errorGroup.setOnClickListener(null)
        contentView.bgTransparent.setVisibleOrGone(false)
        listAdapter.clear()
        // no match members
        var text = keyword
        // Long keywords are cut to 10 characters, so "abcdefghijkl" (12 characters) is shown as
        // "abcdefghij...".
        if (keyword.length > 10) {
            text = text.substring(0, 10)
            text += "..."
        }
        ErrorViewHelper.showEmptyState(contentView,
                getString(R.string.at_search_empty_format, text),
                R.drawable.ic_empty_search)
    }

}
