/*
 * Shows the members of one guild role as a paged list and lets the user switch into a batch mode
 * to select members and remove them from the role. Pages of 20 come from RoleMembersModel through
 * callbacks. requestMemberList picks an initial, pull-refresh or load-more path, and the response
 * either replaces or extends the adapter's list. isLoading stops requests from overlapping, and
 * loadOffset keeps the offset from the last successful response. The modifyMode setter keeps the
 * action bar and the adapter's selection mode in step, and refreshTitle redraws the title items
 * for the current mode.
 */
package com.tencent.wetalk.settings.role

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.GetRoleMemberResp
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import kotlinx.android.synthetic.main.activity_role_member_modify.*
import org.jetbrains.anko.startActivity

/**
 * Description:包含编辑成员的特权表单界面
 */
class RoleMemberDelActivity: ActionBarBaseActivity() {

    /**
     * Fixed when a request starts so onError can react per case: an initial failure shows the
     * error layout, a pull refresh shows a tip, and a load-more shows an error row in the list.
     */
    enum class LoadType {
        INIT,
        PULL_REFRESH,
        LOAD_MORE
    }

    private val guildInfo by lazy {
        intent.getParcelableExtra<GuildInfo>("key.guild.info")
    }

    private val roleId by lazy {
        intent.getStringExtra("key.role.id")
    }

    /**
     * When false, the right title item is hidden in normal mode, so batch mode cannot be entered
     * from the bar.
     */
    private val showEdit: Boolean by lazy {
        intent.getBooleanExtra("key.show.edit", false)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Starts outside selection mode. Each selection change redraws the title, which is how the
     * delete button follows the selection.
     */
    private val listAdapter: RoleMemberDelAdapter by lazy {
        RoleMemberDelAdapter(this, roleId, guildInfo).apply {
            setSelectMode(false)
            addSelectionListener { member, selected ->
                refreshTitle(true)
            }
        }
    }

    private val memberModel: RoleMembersModel by lazy {
        RoleMembersModel(guildInfo, roleId, this)
    }

    /**
     * Set when a request starts and cleared in both callbacks. The scroll listener and
     * requestMemberList check it, so no second page is asked for while one is in flight.
     */
    internal var isLoading = false
    /**
     * Load-more requests use this plus 20. For example, after a response with offset 20, the next
     * page is requested at 40.
     */
    internal var loadOffset = 0

    private lateinit var titleRight: CommonTextActionBarItem
    private lateinit var titleLeft: CommonTextActionBarItem

    /**
     * The setter also redraws the title and switches the adapter's selection mode, so all mode
     * changes must go through this property.
     */
    internal var modifyMode = false
        set(value) {
            field = value
            refreshTitle(field)
            listAdapter.setSelectMode(field)
        }

    companion object {
        fun start(context: Context, guildInfo: GuildInfo, roleId: String, showEdit: Boolean) {
            context.startActivity<RoleMemberDelActivity>(
                "key.guild.info" to guildInfo,
                "key.role.id" to roleId,
                "key.show.edit" to showEdit
            )
        }
    }

    /**
     * Each item is created only once. The cancel item is only put on the bar in modify mode, and
     * it is removed before being added so repeated calls do not add it twice.
     */
    internal fun refreshTitle(modify: Boolean) {
        if (!::titleRight.isInitialized) {
            titleRight = CommonTextActionBarItem(getString(R.string.role_member_all_title))
            actionBarView.addRightItem(titleRight)
        }
        if (!::titleLeft.isInitialized) {
            titleLeft = CommonTextActionBarItem(getString(R.string.cancel))
            titleLeft.setOnClickListener {
                // 退出批量模式
                modifyMode = false
            }
        }
        if (modify) {
            setTitle(R.string.role_member_modify_title)
            titleRight.setText(getString(R.string.delete))
            titleRight.setOnClickListener {
                deleteSelectedMembers()
            }
            // Delete is enabled only while at least one member is selected.
            titleRight.setButtonEnabled(!listAdapter.selectedMembers.isEmpty())
            actionBarView.setBackButtonVisible(false)
            actionBarView.removeItem(titleLeft)
            actionBarView.addLeftItem(titleLeft)
        } else {
            setTitle(R.string.role_member_all_title)
            titleRight.setText(getString(R.string.role_member_modify))
            titleRight.setOnClickListener {
                modifyMode = true
            }
            // In normal mode the edit button is disabled while the list is empty, and hidden
            // entirely unless showEdit is set.
            titleRight.setButtonEnabled(listAdapter.itemCount > 0)
            titleRight.contentView.setVisibleOrGone(showEdit)
            actionBarView.setBackButtonVisible(true)
            actionBarView.removeItem(titleLeft)
        }
    }

    private fun setupViews() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val count = listAdapter.itemCount
                // Starts the next page once the last visible row is within five of the end. With
                // 40 items, reaching position 35 triggers it.
                if (count > 0 && lastVisibleItemPosition >= count - 5) {
                    if (listAdapter.hasMore() && !isLoading) {
                        // 开始加载更多
                        requestMemberList(loadOffset + 20)
                    }
                }
            }
        })
        refreshLayout.setRefreshEnabled(false)
        refreshLayout.setOnRefreshListener(object: GCRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: GCRefreshLayout?) {
                // Offset 0 with a non-empty list takes the pull-refresh path in requestMemberList.
                requestMemberList(0)
            }

        })
        // 初始值是显示到最后了
        listAdapter.setHasMore(false)
        // A tap on the load-more row asks for the same next offset that scrolling would.
        listAdapter.setLoadMoreListener(object : AdapterItemListener() {
            override fun onClick(adapter: BaseRecyclerViewAdapter.IViewAdapter<*>?) {
                requestMemberList(loadOffset + 20)
            }
        })

        // Retries from offset 0. With no items in the adapter, this goes down the INIT path again.
        errorGroup.setOnClickListener {
            requestMemberList(0)
        }
    }

    /**
     * 刪除已經選擇的成員
     */
    private fun deleteSelectedMembers() {
        showProgress()
        // The !! throws if any selected member has no userId.
        val list = listAdapter.selectedMembers.map { it.userId!! }
        memberModel.requestSetMembersRole(null, list, object : LifecycleHelper.DataCallback<BaseHttpResp>() {
            override fun onProgress(arg: Int) {
            }

            override fun onSuccess(data: BaseHttpResp?) {
                dismissProgress()
                // On success the removed ids are dropped from the local list instead of reloading
                // it. The title is then redrawn so delete turns off.
                listAdapter.deleteMembers(list)
                refreshTitle(true)
                if (listAdapter.itemCount <= 0) {
                    showEmptyState()
                }
            }

            override fun onError(error: Throwable?) {
                dismissProgress()
                // On failure the selection and modify mode stay as they were, so the user can try
                // again.
                showAppTipsError(errorMessage(R.string.delete_group_member_failed), false)
            }

        })
    }

    /**
     * 显示空白的布局
     */
    private fun showEmptyState() {
        // The empty view is filled only after the layout is made visible.
        errorLayout.setVisibleOrGone(true).also {
            ErrorViewHelper.showEmptyState(errorLayout, getString(R.string.empty_role_member))
        }
        recyclerView.setVisibleOrGone(false)
    }

    /**
     * 显示错误的布局
     */
    internal fun showErrorState() {
        errorLayout.setVisibleOrGone(true).also {
            ErrorViewHelper.showErrorState(true, errorLayout)
        }
        recyclerView.setVisibleOrGone(false)
    }

    /**
     * Views and title items must exist before the first request, which reads the adapter and the
     * refresh layout.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_role_member_modify)
        setupViews()
        refreshTitle(false)

        requestMemberList(0)
    }

    private fun requestMemberList(offset: Int) {
        // 出现嵌套直接返回
        if (isLoading) return
        isLoading = true
        // An empty adapter is checked before the offset, so any request with no items loaded
        // counts as INIT.
        val loadType = if (listAdapter.itemCount <= 0) {
            // 第一次显示progress
            showProgress()
            LoadType.INIT
        } else if (offset <= 0) {
            // 下拉刷新
            refreshLayout.setRefreshing(true)
            LoadType.PULL_REFRESH
        } else {
            // 加载跟多时显示正在加载跟多条目
            listAdapter.showLoading()
            LoadType.LOAD_MORE
        }
        memberModel.requestRoleMembersAsync(offset, 20, object : LifecycleHelper.DataCallback<GetRoleMemberResp>() {
            override fun onProgress(arg: Int) {
            }

            override fun onSuccess(data: GetRoleMemberResp?) {
                dismissProgress()
                isLoading = false
                refreshLayout.setRefreshing(false)
                // If the response is null, the list is left as it was, but loading is still
                // cleared above.
                if (data != null) {
                    loadOffset = data.offset()
                    // INIT and PULL_REFRESH replace the list, while LOAD_MORE appends to it.
                    showMemberList(data, loadType != LoadType.LOAD_MORE)
                    // Redrawn so the edit button's enabled state follows the new item count.
                    refreshTitle(modifyMode)
                }
            }

            override fun onError(error: Throwable?) {
                dismissProgress()
                refreshLayout.setRefreshing(false)
                when (loadType) {
                    LoadType.INIT -> {
                        showErrorState()
                    }
                    LoadType.PULL_REFRESH -> {
                        showAppTipsError(errorMessage(R.string.load_member_failed), true)
                    }
                    LoadType.LOAD_MORE -> {
                        listAdapter.hideLoading()
                        listAdapter.showError(AdapterItemListener())
                        error?.printStackTrace()
                    }
                }
                // Cleared only after the failure is shown, for every load type.
                isLoading = false
            }
        })
    }

    internal fun showMemberList(resp: GetRoleMemberResp, refresh: Boolean) {
        errorLayout.setVisibleOrGone(false)
        recyclerView.setVisibleOrGone(true)
        // Only a refreshing response with no members shows the empty state; an empty load-more
        // page goes to the adapter. The !! throws if memberList is null.
        if (refresh && resp.memberList!!.isEmpty()) {
            showEmptyState()
        } else {
            listAdapter.updateMembers(resp.memberList!!, refresh)
        }
    }
}
