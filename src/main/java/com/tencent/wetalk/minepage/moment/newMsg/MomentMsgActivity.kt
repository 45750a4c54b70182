/*
 * Shows a paged list of moment messages fetched from weTalkService, starting at the latest stamp
 * passed in the intent. All fetches go through requestMsg. Only one request runs at a time, and
 * the LoadStatus state decides how each reply is placed. Replies move the list from newer
 * messages, through a divider where already-seen messages begin, into history pages. On failure
 * the error appears in the divider, in the adapter, or in the full-screen errorLayout, depending
 * on what is already shown.
 */
package com.tencent.wetalk.minepage.moment.newMsg

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.showAlert
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.coroutines.awaitData
import com.tencent.wetalk.core.coroutines.launchInUi
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetMomentMsgReq
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.moment.MomentBadgeManager
import com.tencent.wetalk.minepage.moment.MomentMsgInfo
import kotlinx.android.synthetic.main.activity_moment_msg.*
import org.jetbrains.anko.startActivity

class MomentMsgActivity : ActionBarBaseActivity() {
    /**
     * Set before each request and cleared on both success and failure, so calls made while a
     * request is running are dropped, not queued.
     */
    private var isLoading = false

    private val listAdapter by lazy {
        MomentMsgAdapter(this@MomentMsgActivity).apply {
            // Requests from gotStamp, the boundary of already-seen messages. While loadStatus is
            // DIVIDER, the reply is appended and the state moves to HISTORY.
            itemClickCallback = {
                requestMsg(gotStamp)
            }
            setOnItemClickListener(ItemClickListener(this, this@MomentMsgActivity))
            setLoadMoreListener(LoadMoreListener(this, this@MomentMsgActivity))
        }
    }

    private val gotStamp by lazy {
        // Defaults to 0, so without the extra the NEW branch only finds a boundary for messages
        // with insertTime 0 or less.
        intent.getLongExtra("extra.got.stamp", 0L)
    }

    private val latestStamp by lazy {
        intent.getLongExtra("extra.latest.stamp", 0L)
    }

    /**
     * Only the success branch changes this, and only forward: NEW to DIVIDER to HISTORY.
     */
    private var loadStatus = LoadStatus.NEW

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_moment_msg)
        setTitle(R.string.moment_msg_title)

        initViews()
        // The first page starts at latestStamp. A successful reply to any request with that start
        // time clears the moment badge.
        requestMsg(latestStamp)
    }

    private fun initViews() {
        recyclerView.adapter = listAdapter
        errorLayout.setOnClickListener(MomentMsgRequestClickListener(this))
    }

    private fun requestMsg(startTime: Long) {
        if (isLoading) return
        isLoading = true
        // Captured before the request so the failure branch can pick an adapter error for a filled
        // list or the full-screen error for an empty one.
        val haveData = listAdapter.dataCount > 0

        // In DIVIDER state, loading is shown inside the divider row. The progress indicator is
        // used only for an empty list.
        if (loadStatus == LoadStatus.DIVIDER) {
            listAdapter.setViewHistoryStatus(MomentMsgAdapter.ViewHistoryStatus.VISIBLE_AND_LOADING)
        } else if (!haveData) {
            showProgress()
        }

        launchInUi {
            val result = weTalkService.getMomentMsg(
                    GetMomentMsgReq(startTime = startTime)
            ).awaitData()

            result onSuccess { resp ->
                isLoading = false
                hideProgress()

                if (startTime == latestStamp) {
                    MomentBadgeManager.clearBadge()
                }

                // An empty reply leaves loadStatus unchanged and restores the divider to VISIBLE,
                // so it can be tapped again.
                if (resp.body.msgList.isNullOrEmpty()) {
                    if (loadStatus == LoadStatus.DIVIDER) {
                        listAdapter.setViewHistoryStatus(MomentMsgAdapter.ViewHistoryStatus.VISIBLE)
                    }
                    listAdapter.endLoading(resp.body.hasMore())
                    return@onSuccess
                }
                when (loadStatus) {
                    LoadStatus.NEW -> {
                        // messages at or before gotStamp were already seen: show only newer ones and a divider
                        val gotStampMsg = resp.body.msgList!!.firstOrNull { it.insertTime <= gotStamp }
                        // Example: gotStamp 100 and insertTimes [300, 200, 100, 50] give [300,
                        // 200] and a divider. endLoading(false) stops load-more, so older pages
                        // load only through the divider.
                        if (gotStampMsg == null) {
                            showMsgList(resp.body.msgList!!)
                            listAdapter.endLoading(resp.body.hasMore())
                        } else {
                            val list = resp.body.msgList!!.filter { it.insertTime > gotStamp }
                            showMsgList(list)

                            loadStatus = LoadStatus.DIVIDER
                            listAdapter.endLoading(false)
                            listAdapter.setViewHistoryStatus(MomentMsgAdapter.ViewHistoryStatus.VISIBLE)
                        }
                    }

                    LoadStatus.DIVIDER -> {
                        showMsgList(resp.body.msgList!!)

                        // The first page after the divider ends the divider phase. From here,
                        // load-more follows hasMore.
                        loadStatus = LoadStatus.HISTORY
                        listAdapter.endLoading(resp.body.hasMore())
                        listAdapter.setViewHistoryStatus(MomentMsgAdapter.ViewHistoryStatus.GONE)
                    }

                    LoadStatus.HISTORY -> {
                        showMsgList(resp.body.msgList!!)
                        listAdapter.endLoading(resp.body.hasMore())
                    }
                }
            }
            result onFailure {
                isLoading = false
                hideProgress()
                showAlert(ErrorViewHelper.describeError(it.error.toBaseError()))
                // The divider is restored to VISIBLE so the user can retry from gotStamp.
                if (loadStatus == LoadStatus.DIVIDER) {
                    listAdapter.setViewHistoryStatus(MomentMsgAdapter.ViewHistoryStatus.VISIBLE)
                } else if(haveData) {
                    listAdapter.showError()
                } else {
                    errorLayout.setVisibleOrGone(true)
                    ErrorViewHelper.showEmptyState(errorLayout, ErrorViewHelper.describeError(it.error.toBaseError()), R.drawable.icon_network_error)
                }
            }
        }
    }

    private fun showMsgList(list: List<MomentMsgInfo>) {
        listAdapter.addNewMessages(list)
        // Hides any earlier full-screen error once messages arrive.
        errorLayout.setVisibleOrGone(false)
    }

    enum class LoadStatus {
        NEW,
        DIVIDER,
        HISTORY
    }

    companion object {
        /**
         * @param gotStamp    whether render the divider
         * @param latestStamp start of getMomentMsg
         */
        fun start(context: Context, gotStamp: Long, latestStamp: Long) {
            // These keys must match the ones read by gotStamp and latestStamp.
            context.startActivity<MomentMsgActivity>("extra.got.stamp" to gotStamp,
                    "extra.latest.stamp" to latestStamp)
        }
    }
}
