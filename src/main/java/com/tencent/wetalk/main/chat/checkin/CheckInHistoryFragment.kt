/*
 * Shows a guild's check-in records as a paged list inside a bottom card. `onActivityCreated`
 * installs the list adapter and then the view model, whose `reloadHistory` results reach
 * `CheckInHistoryObserver`. That observer switches the card between `showLoadingState`,
 * `showError` and `showHistoryList`. Later pages arrive through `onLoadMore`, which appends to the
 * same adapter. Both paths cast the list's adapter to `CheckInHistoryAdapter`, so the adapter must
 * be set before any result is observed.
 */
package com.tencent.wetalk.main.chat.checkin

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.widget.BottomCardFragment
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import com.tencent.wetalk.widget.LoadingPage
import org.jetbrains.anko.support.v4.withArguments
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckInHistoryFragment : BottomCardFragment(), EndlessRecyclerViewAdapter.LoadMoreListener {

    /**
     * Built lazily so a context exists when it is first used; it is attached over the content view
     * only for the loading and error states, and its retry handler re-runs the load.
     */
    private val loadingPage: LoadingPage by lazy {
        LoadingPage(context!!).also {
            it.setRetryHandler(RetryLoadListener(this))
        }
    }

    lateinit var historyViewModel: CheckInHistoryViewModel

    override val contentLayoutId: Int?
        get() = R.layout.check_in_history_content

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter goes in first because the observer registered in `setupViewModel` and
        // `onLoadMore` both read it back from the list.
        setupAdapter(context!!)
        setupViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.check_in_record)
    }

    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {
        // Runs in a coroutine tied to this fragment; the adapter is looked up only after the page
        // request returns.
        CoroutineUtils.launch(this) {
            val resp = historyViewModel.loadHistoryPage()
            val adapter = requireView().findViewById<RecyclerView>(ViewIds.history_list).adapter as CheckInHistoryAdapter
            when (resp) {
                is ApiSuccessResponse -> {
                    adapter.addItems(resp.body.infoList)
                    // A `hasMore` of exactly 1 keeps paging open; any other value, such as 0, ends
                    // it.
                    adapter.endLoading(resp.body.hasMore == 1)
                }
                else -> {
                    // Any non-success response shows the adapter's error row and keeps the rows
                    // already loaded.
                    adapter.showError()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupAdapter(context: Context) {
        requireView().findViewById<RecyclerView>(ViewIds.history_list).also {
            it.adapter = CheckInHistoryAdapter(context).apply {
                loadMoreListener = this@CheckInHistoryFragment
            }
        }
    }

    private fun setupViewModel() {
        // The key must match the one written by `newInstance`; a fragment created without that
        // argument fails here.
        val guildId: String = arguments!!.getString("guild_id")!!
        // The factory hands the guild id to the view model, and the provider reuses one instance
        // for this fragment.
        historyViewModel = ViewModelProviders.of(this, CheckInHistoryViewModel.CheckInHistoryViewModelFactory(guildId))
                .get(CheckInHistoryViewModel::class.java)
        historyViewModel.also {
            // The observer is bound to this fragment's lifecycle, and `reloadHistory` then starts
            // the first load.
            it.results.observe(this, CheckInHistoryObserver(this))
            it.reloadHistory()
        }
    }

    internal fun showHistoryList() {
        requireView().findViewById<RecyclerView>(ViewIds.history_list).visibility = View.VISIBLE
        loadingPage.detach()
    }

    internal fun showLoadingState() {
        requireView().findViewById<RecyclerView>(ViewIds.history_list).visibility = View.GONE
        loadingPage.attachTo(getContentView<View>()!! as ViewGroup)
        loadingPage.showLoading()
    }

    internal fun showError(e: Throwable) {
        requireView().findViewById<RecyclerView>(ViewIds.history_list).visibility = View.GONE
        loadingPage.attachTo(getContentView<View>()!! as ViewGroup)
        loadingPage.showError(e)
    }

    companion object CheckInHistoryFragmentFactory {

        fun newInstance(guildId: String): CheckInHistoryFragment = CheckInHistoryFragment().withArguments(
                "guild_id" to guildId
        )

    }


    class CheckInHistoryAdapter(context: Context) :
            EndlessRecyclerViewAdapter<CheckInRecord, SimpleViewHolder>(context) {

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            return SimpleViewHolder(parent, R.layout.check_in_history_item)
        }

        override fun onBindItemViewHolder(holder: SimpleViewHolder, position: Int) {
            // Positions passed here are item rows, so the record is asserted non-null.
            val record = getItemBase(position)!!
            holder.itemView.run {
                findViewById<TextView>(ViewIds.user_nickname).text = record.userName
                // A missing score is shown as 0 points.
                findViewById<TextView>(ViewIds.check_in_point).text = context.getString(R.string.check_in_point_format, record.score ?: 0)
                findViewById<TextView>(ViewIds.check_in_date).text = record.signTime?.let {
                    // `signTime` is in seconds and is scaled to milliseconds for `Date`; a null
                    // time falls through to the placeholder text.
                    SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(it * 1000L))
                } ?: "00-00 00:00"
            }
        }

    }

}
