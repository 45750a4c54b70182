/*
 * Searches rooms by keyword and lists the results page by page. keyword, loading and startIndex
 * hold the paging state; SearchKeyListener sets the keyword, resets startIndex and clears the list
 * before it calls loadPage, which sends a SearchRoomReq for 20 rows and hands the response to
 * SearchObserver. The cancel button acts as 取消 or 搜索 depending on whether the field is empty.
 * Join-state broadcasts and results from RoomDetailActivity update the matching row in place.
 */
package com.tencent.wetalk.main.discovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.constraint.Group
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.tencent.BroadcastCenter
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SearchRoomReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.LogUtil

class SearchActivity : ActionBarBaseActivity(), LoadMoreAdapter.OnLoadMoreListener {
    /**
     * Null until the first search is submitted; loadPage does nothing while it is null.
     */
    @JvmField var keyword: String? = null
    /**
     * loadPage sets it and returns early while it is true, so it must be cleared after the
     * response is handled or no further page will load.
     */
    @JvmField var loading: Boolean = false
    /**
     * Offset sent as the start of SearchRoomReq; 0 marks the first page, and SearchKeyListener
     * resets it to 0 for each new keyword.
     */
    @JvmField var startIndex: Int = 0

    private val guildListAdapterLazy = lazy(GuildListAdapterFactory(this))

    private val layoutManagerLazy = lazy(LinearLayoutManagerFactory(this))

    private val roomChangeListener = SearchBroadcastListener(this)

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_search)

        // Subscribed here and unsubscribed in onDestroy with the same ids.
        subscribeEvents()

        // 隐藏 ActionBar
        actionBarView.setVisibleOrGone(false)

        setupListeners()
    }

    private fun setupListeners() {
        // 取消; with text typed the button reads 搜索 and searches as the Enter key does
        contentView.findViewById<TextView>(ViewIds.cancel).setOnClickListener {
            val searchText = contentView.findViewById<EditText>(ViewIds.searchText)
            // With an empty field the button leaves the screen.
            if (searchText.text.isNullOrEmpty()) {
                onBackPressed()
                hideKeyboard()
            } else {
                // Sends a synthetic Enter key-down to a new SearchKeyListener, so the button runs
                // the same blank check, keyword comparison and reload as the keyboard.
                SearchKeyListener(this).onKey(searchText, KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            }
        }

        // 更新"取消"
        contentView.findViewById<EditText>(ViewIds.searchText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text hides the list and result label and shows errorLayout. The button
                // reads 取消 while the text is empty and 搜索 otherwise.
                if (s.isNullOrEmpty()) {
                    updateResultVisibility(false)

                    contentView.findViewById<ImageView>(ViewIds.deleteBtn)?.setVisibleOrGone(false)

                    contentView.findViewById<TextView>(ViewIds.cancel)?.text = getString(R.string.cancel)
                } else {
                    contentView.findViewById<ImageView>(ViewIds.deleteBtn)?.setVisibleOrGone(true)

                    contentView.findViewById<TextView>(ViewIds.cancel)?.text = getString(R.string.search)
                }
            }
        })

        // 搜索
        contentView.findViewById<EditText>(ViewIds.searchText).setOnKeyListener(SearchKeyListener(this))

        // 列表
        contentView.findViewById<RecyclerView>(ViewIds.roomList).let { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = guildListAdapter
        }

        // 列表下拉刷新
        contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshEnabled(false)

        // 列表上拉加载
        contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setLoadEnabled(false)

        // 错误处理
        contentView.findViewById<Group>(ViewIds.errorGroup).let { errorGroup ->
            errorGroup.referencedIds.forEach { id ->
                contentView.findViewById<View>(id)?.setOnClickListener {
                    loadPage()
                }
            }
        }

        // 删除
        contentView.findViewById<ImageView>(ViewIds.deleteBtn).setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, which hides the results and
            // the delete button.
            contentView.findViewById<EditText>(ViewIds.searchText)?.text?.clear()
        }
    }

    /**
     * true shows the list and the result label and hides errorLayout; false does the reverse.
     */
    fun updateResultVisibility(visible: Boolean) {
        contentView.findViewById<RecyclerView>(ViewIds.roomList).setVisibleOrGone(visible)

        contentView.findViewById<TextView>(ViewIds.searchResult).setVisibleOrGone(visible)

        contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(!visible)
    }

    /**
     * Returns the result of hideSoftInputFromWindow, or false when no view has focus.
     */
    internal fun hideKeyboard(): Boolean {
        return if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
        } else {
            false
        }
    }

    fun loadPage() {
        if (keyword == null || loading) {
            return
        }
        loading = true
        // A new search gives startIndex 0 and an empty list, so loadMore is false and refresh is
        // true. A later page has startIndex > 0, so loadMore is true, and the progress indicator
        // appears only when the list is empty.
        val loadMore = startIndex > 0
        val refresh = guildListAdapter.getItemCount() <= 0
        if (refresh) {
            showProgress()
        }
        // The page size is fixed at 20 rows, starting at startIndex.
        val req = SearchRoomReq(keyword!!, startIndex, 20)
        HttpServices.getWeTalkService()
                .searchRoom(req)
                .asLiveData()
                .observe(this, SearchObserver<Any>(this, req, refresh, loadMore))
    }

    private fun subscribeEvents() {
        BroadcastCenter.getInstance().registerListener(8, roomChangeListener)
        BroadcastCenter.getInstance().registerListener(16, roomChangeListener)
    }

    private fun unsubscribeEvents() {
        BroadcastCenter.getInstance().unregisterListener(8, roomChangeListener)
        BroadcastCenter.getInstance().unregisterListener(16, roomChangeListener)
    }

    internal fun updateGuildJoined(guildId: String, joined: Boolean) {
        // Linear scan that updates only the first row with this id and skips null items; when no
        // row matches, nothing changes.
        for (i in 0 until guildListAdapter.getItemCount()) {
            val guild = guildListAdapter.getItem(i)?.takeIf { it.guildId == guildId } ?: continue

            guild.hasJoined = joined

            guildListAdapter.notifyItemChanged(i)
            break
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK reply from RoomDetailActivity that carries data is applied.
        if (requestCode == RoomDetailActivity.REQUEST_CODE_ROOM_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<GuildInfo>(RoomDetailActivity.KEY_ROOM_INFO)?.let { result ->
                for (i in 0 until guildListAdapter.getItemCount()) {
                    val guild = guildListAdapter.getItem(i)?.takeIf { it.guildId == result.guildId } ?: continue

                    // Only these five fields are copied from the result; hasJoined is left as it
                    // is.
                    guild.guildName = result.guildName
                    guild.guildIcon = result.guildIcon
                    guild.memberCount = result.memberCount
                    guild.onlineCount = result.onlineCount
                    guild.topicInfoList = result.topicInfoList

                    guildListAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        unsubscribeEvents()
    }

    /**
     * The direction is ignored; every request goes to loadPage, whose guards drop it while loading
     * or when there is no keyword.
     */
    override fun onLoadMore(direction: LoadMoreAdapter.LoadDirection) {
        loadPage()
    }

    /**
     * Public so SearchKeyListener can read the item count and clear the items.
     */
    val guildListAdapter: GuildListAdapter
        get() = guildListAdapterLazy.value

    private val layoutManager: LinearLayoutManager
        get() = layoutManagerLazy.value

    companion object {
        val TAG = LogUtil.Logger("SearchActivityTag")
    }
}
