/*
 * Runs the guild member search screen. The text watcher searches as soon as the text changes to
 * something non-blank and different from lastKeyword, and the keyboard search action searches at
 * once. Scrolling to the last row asks for the next page from currentPage. Each request goes
 * through requestSearch to RoomMemberModel, and its job is kept per keyword and as lastSearchJob.
 * Callbacks then switch the screen between the loading, result, empty and error views, and
 * subclasses supply the list adapter through createAdapter.
 */
package com.tencent.wetalk.guild.member

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.menu.ErrorViews
import kotlinx.android.synthetic.main.activity_at_search.view.*
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseError
import unnamed.CommonToast

abstract class BaseSearchMemberActivity: ActionBarBaseActivity() {

  companion object {
    /**
     * Intent extra keys, read on first use by KeywordProvider and GuildIdProvider.
     */
    const val EXTRA_KEYWORD = "extra.keyword"
    const val EXTRA_GUILD_ID = "extra.guild.id"
  }

  /**
   * Falls back to an empty string when the intent has no guild id extra.
   */
  private val guildIdLazy = lazy(GuildIdProvider())

  private val extraKeywordLazy = lazy(KeywordProvider())

  /**
   * Job started by the text watcher, cancelled on every text change and on the keyboard search
   * action.
   */
  internal var pendingSearchJob: Job? = null
  /**
   * Job of the latest request, cancelled whenever requestSearch starts another one.
   */
  internal var lastSearchJob: Job? = null

  /**
   * Built on first access with guildId and this activity as its arguments.
   */
  private val roomMemberModelLazy = lazy(SearchPresenterInit())

  private val listAdapterLazy = lazy(SearchAdapterInit())

  private val layoutManagerLazy = lazy(SearchLayoutManagerInit())

  /**
   * Maps each keyword to the job of its latest request, so a new request for the same keyword
   * overwrites the entry.
   */
  @JvmField val searchJobs = mutableMapOf<String, Job>()
  @JvmField var lastKeyword: String = ""
  /**
   * Start index of the next page: the last response's nextIndex (set by SearchResultCallback2),
   * e.g. 60 after three full pages of 20.
   */
  @JvmField var currentPage: Int = 0
  /**
   * Set by requestSearch and cleared by the result callback; while it is true, further page
   * requests are dropped.
   */
  @JvmField var loading = false
  private val searchTextWatcher = SearchTextWatcher()

  override fun isStatusBarTranslucent(): Boolean = true

  /**
   * Requires bgTitle's background to be a ColorDrawable, or the cast throws.
   */
  override fun getDefaultBackgroundColor(): Int = contentView.bgTitle.background.let { (it as ColorDrawable) }.color

  override fun finish() {
    // Hides the keyboard first, while the focused view still has its window token.
    hideKeyboard()
    super.finish()
  }

  /**
   * Returns false when no view has focus, otherwise whatever hideSoftInputFromWindow reports.
   */
  protected fun hideKeyboard(): Boolean {
    val view = currentFocus ?: return false
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(view.windowToken, 0)
  }

  override fun onCreate() {
    super.onCreate()
    setContentView(R.layout.activity_at_search)
    actionBaseView.setVisibleOrGone(false)

    initViews()

    // initViews has already attached the text watcher, so inserting the keyword starts the first
    // search by itself.
    if (!extraKeyword.isNullOrBlank()) {
      contentView.searchEdit.editableText.insert(0, extraKeyword)
    }
    contentView.searchEdit.requestFocus()
  }

  abstract fun createAdapter(): MemberListAdapter

  internal fun showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(contentView.searchEdit, InputMethodManager.SHOW_FORCED)
  }

  private fun initViews() {
    contentView.cancel.setOnClickListener(CloseClickListener())
    contentView.searchEdit.isFocusable = true
    contentView.searchEdit.isFocusableInTouchMode = true
    contentView.searchEdit.addTextChangedListener(searchTextWatcher)
    contentView.searchEdit.setOnEditorActionListener(SearchEditorActionListener())
    contentView.recyclerView.layoutManager = layoutManager
    contentView.recyclerView.adapter = listAdapter
    contentView.recyclerView.addOnScrollListener(SearchMemberScrollListener())
    contentView.recyclerView.setOnTouchListener(SearchEditTouchListener())

    contentView.bgTransparent.setOnClickListener(BackClickListener())
    contentView.deleteBtn.setOnClickListener(ClearSearchClickListener())
    // The screen opens in the blank state with an empty adapter until a search returns.
    showLoadingView()
  }

  fun requestSearch(keyword: String, offset: Int) {
    // Offset 0 starts a fresh search that replaces the list, and any positive offset appends a
    // page.
    val append = offset > 0
    // A further page is not requested while another request is still running.
    if (append && loading) {
      return
    }

    loading = true
    // Cancelled for appends too, so only the newest request can deliver results.
    lastSearchJob?.cancel()

    // Page size is fixed at 20, and the callback carries append and the keyword it belongs to.
    val job = roomMemberModel.requestSearch(keyword, offset, 20, SearchResultCallback2(this, append, keyword))
    searchJobs.put(keyword, job)
    lastSearchJob = job
  }

  internal fun showLoadingView() {
    contentView.bgContent.setVisibleOrGone(false)
    contentView.recyclerView.setVisibleOrGone(false)
    contentView.errorLayout.setVisibleOrGone(false)
    contentView.bgTransparent.setVisibleOrGone(true)
    listAdapter.reset()
  }

  fun showSearchResult(keyword: String, result: List<MemberInfoNew>, append: Boolean) {
    if (!append) {
      listAdapter.showSearchResult(result, keyword)
    } else {
      listAdapter.appendMembers(result)
    }
    // A fresh result scrolls back to the top, while appended pages keep the current scroll
    // position.
    if (!append) contentView.recyclerView.scrollToPosition(0)
    contentView.bgContent.setVisibleOrGone(true)
    contentView.recyclerView.setVisibleOrGone(true)
    contentView.errorLayout.setVisibleOrGone(false)
    contentView.bgTransparent.setVisibleOrGone(false)
  }

  fun showError(error: BaseError, append: Boolean) {
    // When an appended page fails, the list already shown stays and only the toast appears.
    if (!append) {
      contentView.bgContent.setVisibleOrGone(true)
      contentView.recyclerView.setVisibleOrGone(false)
      contentView.errorLayout.setVisibleOrGone(true)
      // Every view in errorGroup gets a retry listener that searches lastKeyword again from offset
      // 0.
      contentView.errorGroup.referencedIds.forEach { contentView.findViewById<View>(it)?.setOnClickListener(SearchRetryClickListener()) }
      contentView.bgTransparent.setVisibleOrGone(false)
      listAdapter.reset()
      ErrorViews.showError(error, contentView)
    }
    CommonToast.showToast(ErrorViews.errorMessage(error))
  }

  fun showEmptyView(keyword: String) {
    contentView.bgContent.setVisibleOrGone(true)
    contentView.recyclerView.setVisibleOrGone(false)
    contentView.errorLayout.setVisibleOrGone(true)
    // The empty state reuses the error layout, so its click listeners are removed to stop taps
    // from retrying.
    contentView.errorGroup.referencedIds.forEach { contentView.findViewById<View>(it)?.setOnClickListener(null) }
    contentView.bgTransparent.setVisibleOrGone(false)
    listAdapter.reset()

    // Keywords longer than 10 characters are cut, so "abcdefghijklm" shows as "abcdefghij..."; a
    // 10-character keyword shows whole.
    val keywordDisplay = if (keyword.length > 10) keyword.substring(0, 10) + "..." else keyword
    val emptyText = getString(R.string.at_search_empty_format, keywordDisplay)
    ErrorViews.showEmptyState(contentView, emptyText, R.drawable.ic_empty_search)
  }

  private val extraKeyword: String?
    get() = extraKeywordLazy.value

  internal val guildId: String
    get() = guildIdLazy.value

  private val roomMemberModel: RoomMemberModel
    get() = roomMemberModelLazy.value

  val listAdapter: MemberListAdapter
    get() = listAdapterLazy.value

  internal val layoutManager: LinearLayoutManager
    get() = layoutManagerLazy.value

  inner class SearchAdapterInit : () -> MemberListAdapter {
    override fun invoke(): MemberListAdapter {
      return createAdapter()
    }
  }

  inner class SearchPresenterInit : () -> RoomMemberModel {
    override fun invoke(): RoomMemberModel {
      return RoomMemberModel(guildId, this@BaseSearchMemberActivity)
    }
  }

  inner class SearchLayoutManagerInit : () -> LinearLayoutManager {
    override fun invoke(): LinearLayoutManager {
      return LinearLayoutManager(this@BaseSearchMemberActivity, RecyclerView.VERTICAL, false)
    }
  }

  inner class GuildIdProvider : () -> String {
    override fun invoke(): String {
      return intent.getStringExtra(EXTRA_GUILD_ID) ?: ""
    }
  }

  inner class KeywordProvider : () -> String? {
    override fun invoke(): String? {
      return intent.getStringExtra(EXTRA_KEYWORD)
    }
  }

  inner class CloseClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
      onBackPressed()
    }
  }

  inner class ClearSearchClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
      // Clearing the text fires the text watcher, which returns the screen to the blank state
      // before the keyboard reopens.
      contentView.searchEdit.text.clear()
      showKeyboard()
    }
  }

  inner class SearchEditTouchListener() : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
      // Any touch on the list hides the keyboard, and returning false lets scrolling and clicks go
      // on as usual.
      v?.let { hideKeyboard() }
      return false
    }
  }

  inner class SearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
      // Other editor actions return false so that the default handling still runs.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        pendingSearchJob?.cancel()

        // Blank text sends no request, but the keyboard is still hidden and the action is
        // consumed.
        if (!v.text.isNullOrBlank()) {
          // Cancels an earlier request for the same keyword before sending a new one.
          searchJobs.get(v.text.toString())?.cancel()
          lastKeyword = v.text.toString()
          requestSearch(lastKeyword, 0)
        }

        hideKeyboard()
        return true
      }
      return false
    }
  }

  inner class SearchTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      // Cancelled on every change, including when the text is cleared.
      pendingSearchJob?.cancel()

      if (s.isNullOrBlank()) {
        contentView.deleteBtn.visibility = View.GONE
        showLoadingView()
      } else {
        contentView.deleteBtn.visibility = View.VISIBLE
        // Text equal to lastKeyword is skipped so the same keyword is not searched twice in a row.
        if (s.toString() != lastKeyword) {
          searchJobs.get(s.toString())?.cancel()

          // With UNDISPATCHED on Main, the block runs right away inside this call, because it has
          // no suspension point.
          pendingSearchJob = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            lastKeyword = s.toString()
            requestSearch(lastKeyword, 0)
          }
        }
      }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
  }

  inner class SearchRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
      requestSearch(lastKeyword, 0)
    }
  }

  inner class SearchMemberScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        // Fires only when the adapter's last item is visible after scrolling stops, and
        // requestSearch drops it if a request is still loading.
        if (layoutManager.findLastVisibleItemPosition() == listAdapter.itemCount - 1) {
          requestSearch(lastKeyword, currentPage)
        }
      }
    }
  }

  inner class BackClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
      // Tapping the transparent background only hides the keyboard and leaves the search as it is.
      hideKeyboard()
    }
  }

  inner class SearchResultCallback(private val append: Boolean, private val query: String?): GuildMemberQueryCallback() {
    override fun queryMembers(keyword: String?, members: List<MemberInfoNew>, start: Int, count: Int, amount: Int, queryKey: String, point: ExchangePoint) {
      searchJobs.remove(query)
      if (!keyword.isNullOrEmpty()) {
        if (members.isNotEmpty()) {
          currentPage++
          showSearchResult(keyword, members, append)
        } else if (!append) {
          showEmptyView(keyword)
        }
        loading = false
      }
    }

    override fun onError(error: BaseError, callback: GuildMemberQueryCallback) {
      searchJobs.remove(query)
      loading = false
      super.onError(error, callback)
      showError(error, append)
    }
  }
}
