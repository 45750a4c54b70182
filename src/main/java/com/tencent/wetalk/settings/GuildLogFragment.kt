/*
 * Shows a guild's operation log as a list loaded page by page. onCreate reads the guild id, sets
 * the layout, wires the RecyclerView and starts the first fetch; after that the adapter's
 * onLoadMore asks for each further page. fetchGuildLogs requests 20 records per page and observes
 * the LiveData for the life of this fragment. The fetching flag drops calls while a request is
 * outstanding, and page advances only on success. The first non-empty first page sets RESULT_OK
 * with its first record's description, and an empty or failed first load replaces the list with an
 * error layout that reloads on click.
 */
package com.tencent.wetalk.settings

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.extension.setVisibleOrGone
import unnamed.Logger
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GuildLogReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.OperationRecord
import com.tencent.wetalk.widget.LoadMoreAdapter.LoadDirection
import com.tencent.wetalk.widget.LoadMoreAdapter.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_guild_log.view.*

/**
 * 管理界面 - 公会日志
 */
class GuildLogFragment: VCBaseFragment(), OnLoadMoreListener {
    private var guildId: String = ""
    // Stops overlapping requests; it is cleared as soon as any response arrives.
    private var fetching = false
    // Its initialization serves as a once-only flag in setResultFromLogs.
    internal lateinit var resultIntent: Intent
    // Created lazily on first use in onCreate, when the context is already attached, so the !!
    // holds there.
    private val guildListLogAdapter by lazy {
        // 日志adapter
        GuildLogListAdapter(context!!)
    }
    private val layoutManager by lazy {
        // 日志列表layoutManager
        LinearLayoutManager(context)
    }
    // Zero-based page index sent with each request. It goes up after every successful response,
    // including empty ones.
    private var page: Int = 0


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity !is ActionBarBaseActivity) {
            return
        }
        (activity as ActionBarBaseActivity).setTitle(R.string.guild_log)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments from newInstance are missing.
        guildId = arguments!!.getString(KEY_GUILD_ID)
        setLayoutRes(R.layout.fragment_guild_log)
        contentView.logList.layoutManager = layoutManager
        contentView.logList.adapter = guildListLogAdapter
        // The first error-layout click just refetches; showContentOrError later swaps in
        // ReloadClickListener.
        contentView.errorLayout.setOnClickListener(RefreshClickListener())
        fetchGuildLogs()
    }

    // The direction is ignored: every load-more request fetches the next page.
    override fun onLoadMore(direction: LoadDirection) {
        fetchGuildLogs()
    }

    private fun getStringRes(strRes: Int): String {
        return context?.getString(strRes).orEmpty()
    }

    // Exactly one of the list and the error layout is visible at a time.
    private fun showContentOrError(hasContent: Boolean, message: String?) {
        contentView.logList.setVisibleOrGone(hasContent)
        contentView.errorLayout.setVisibleOrGone(hasContent.not())
        if (hasContent.not()) {
            contentView.errorTips.text = message
            contentView.errorImage.setImageResource(R.drawable.icon_network_error_dark)
            contentView.errorLayout.setOnClickListener(ReloadClickListener())
        }
    }

    private fun setResultFromLogs(logs: List<OperationRecord>) {
        // The result is set only once per fragment instance, from the first successful non-empty
        // page 0.
        if (!::resultIntent.isInitialized) {
            resultIntent = Intent().apply {
                // The caller passes only non-empty lists, so logs[0] exists.
                putExtra("key.new.log", logs[0].description)
            }
            activity?.setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    private fun fetchGuildLogs() {
        if (fetching.not()) {
            fetching = true
            // Worked out before the request. The failure branch uses it to choose between the full
            // error screen and the adapter's inline error.
            val firstLoading = guildListLogAdapter.itemCount == 0
            if (firstLoading) {
                showDefaultProgress()
            }
            val req = GuildLogReq(guildId, page, 20)
            HttpServices.weTalkService.getGuildLog(req).asLiveData()
                .observe(this, object : Observer<ApiResponse<ListDataResponse<OperationRecord>>> {
                    override fun onChanged(p0: ApiResponse<ListDataResponse<OperationRecord>>?) {
                        // Also cleared on a null response, which dismisses progress and changes
                        // nothing else.
                        fetching = false
                        dismissProgress()
                        p0?.onSuccess {
                            val list = it.body.dataList
                            // Page 0 replaces the adapter's items; later pages append to them.
                            if (page == 0) {
                                if (!list.isNullOrEmpty()) {
                                    setResultFromLogs(list)
                                }
                                guildListLogAdapter.setItems(list.orEmpty(), true)
                            } else {
                                guildListLogAdapter.addAll(list.orEmpty())
                            }
                            guildListLogAdapter.endLoading(true)
                            // Trace: page 0 returns 20 records, so the list shows and page becomes
                            // 1. Page 1 then returns nothing, so endLoading(false) follows
                            // endLoading(true) and page becomes 2. An empty page 0 shows the
                            // empty-log message instead.
                            if (list.isNullOrEmpty()) {
                                if (page == 0) {
                                    showContentOrError(false, getStringRes(R.string.guild_log_empty))
                                } else {
                                    guildListLogAdapter.endLoading(false)
                                }
                            } else {
                                showContentOrError(true, null)
                            }
                            page += 1
                        }?.onFailure { failure ->
                            logTag.error("fetchGuildHistory fail, error = ${failure.error}")
                            // page is not advanced on failure, so a retry asks for the same page
                            // again.
                            if (firstLoading) {
                                showContentOrError(false, getStringRes(R.string.tips_loading_failed_and_refresh))
                            } else {
                                guildListLogAdapter.showError()
                            }
                        }
                    }
                })
        }
    }

    private inner class RefreshClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            fetchGuildLogs()
        }
    }

    // Unlike RefreshClickListener, this one also shows the progress indicator before fetching.
    private inner class ReloadClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            showDefaultProgress()
            fetchGuildLogs()
        }
    }

    companion object {
        private val logTag = Logger("GuildSettingActivity")
        private const val KEY_GUILD_ID = "key.guild.id"

        /**
         * Only the guild id is passed on; nothing else from GuildInfo reaches this fragment.
         */
        fun newInstance(guildInfoFromSrv: GuildInfo): GuildLogFragment = GuildLogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_GUILD_ID, guildInfoFromSrv.guildId)
            }
        }
    }
}
