/*
 * Shows the map list for one gang-up mode, with the previously chosen map marked. newInstance
 * stores the mode id, mode name and checked map id in the arguments bundle, which lazy properties
 * read on first access. onInitView sets the layout, wires the action bar and the RecyclerView,
 * then loads the maps. On success the adapter is filled; on failure an alert is shown and the
 * screen navigates back. Item events go to a MapInfoCallback that holds this fragment.
 */
package com.tencent.wetalk.gangup

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetGangUpMapsReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.main.menu.ErrorViewHelper

class GangUpMapSelectFragment: BaseFragment2() {

    companion object Factory {
        @JvmStatic fun navigateBack(fragment: GangUpMapSelectFragment) = fragment.navigateBack()

        /**
         * The values are only stored here; nothing reads them until the lazy properties below are
         * first accessed.
         */
        fun newInstance(modeId: Int, modeName: String, checkedMapId: String): GangUpMapSelectFragment {
            val fragment = GangUpMapSelectFragment()
            val args = Bundle()
            args.putInt(EXTRA_MODE_ID, modeId)
            args.putString(EXTRA_MODE_NAME, modeName)
            args.putString(EXTRA_CHECKED_MAP_ID, checkedMapId)
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_MODE_ID = "extra.mode.id"
        private const val EXTRA_MODE_NAME = "extra.mode.name"
        private const val EXTRA_CHECKED_MAP_ID = "extra.checked.map.id"

    }

    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * 组队的游戏模式id
     */
    private val modeId by lazy { arguments!!.getInt(EXTRA_MODE_ID) }

    private val modeName by lazy { arguments!!.getString(EXTRA_MODE_NAME) }

    /**
     * Like the other argument properties, this throws on first access if the fragment has no
     * arguments bundle, because of the !!.
     */
    internal val checkedMapId by lazy { arguments!!.getString(EXTRA_CHECKED_MAP_ID) }

    /**
     * This is created on first access from initViews and needs an attached context. The checked
     * map id is applied before any items arrive, so the selection is in place when the list first
     * fills.
     */
    private val listAdapter by lazy {
        GangUpMapSelectAdapter(context!!).apply {
            setSelectedMapId(checkedMapId)
            listener = MapInfoCallback(this@GangUpMapSelectFragment)
        }
    }

    /**
     * setContentLayout must run before initViews, because initViews finds every view inside
     * contentView.
     */
    override fun onInitView() {
        super.onInitView()
        setContentLayout(R.layout.fragment_gang_up_map_select)
        initViews()
        requestMapList()
    }

    /**
     * This does nothing when the fragment has no activity.
     */
    fun navigateBack() {
        this.activity?.onBackPressed()
    }

    private fun initViews() {
        // Each line looks up the action bar again from contentView.
        contentView.findViewById<View>(ViewIds.actionBar).findViewById<TextView>(ViewIds.title).text = getString(R.string.gang_up_select_map)

        contentView.findViewById<View>(ViewIds.actionBar).findViewById<TextView>(ViewIds.backBtn).setOnClickListener(GangUpInviteClickListener(this))
        contentView.findViewById<View>(ViewIds.actionBar).findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener(CloseClickListener(this))

        contentView.findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = layoutManager
        contentView.findViewById<RecyclerView>(ViewIds.recyclerView).adapter = listAdapter
    }

    /**
     * showLoading runs before the coroutine starts, and both outcomes call hideLoading first. A
     * failure therefore never leaves the spinner up before the alert is shown and the screen is
     * closed.
     */
    private fun requestMapList() {
        showLoading()
        CoroutineUtils.launch(this) {
            val req = GetGangUpMapsReq(modeId, modeName)
            val call = getWeTalkService().getGangUpMaps(req)
            val result = CallAwaiter.await(call)
            result.onSuccess {
                hideLoading()
                // The adapter items are replaced with the response's dataList.
                listAdapter.setItems(it.body.dataList)
            }
            result.onFailure {
                hideLoading()
                AlertHelper.show(ErrorViewHelper.describeError(it.error.toBaseError()))
                navigateBack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
