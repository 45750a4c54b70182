/*
 * Shows a friend list driven by FriendListViewModel's LiveData. It swaps between a lazily inflated
 * RecyclerView and an empty view depending on whether the list is empty, and sets the activity
 * title to the online and total counts. Conversation updates from the chat manager and onResume
 * only redraw the adapter; the list contents change only through LiveData emissions passed to
 * diffUpdateItems. Both views come from ViewStubs inflated on first show, and their fields are
 * cleared in onDestroyView, so a recreated view inflates its own stubs. Tapping an item opens a
 * chat; tapping its delete action asks for confirmation before calling doDeleteFriend.
 */
package com.tencent.wetalk.main.friend

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.tencent.WGSessionManager
import com.tencent.latte.im.conversation.ConversationUpdateListener
import com.tencent.latte.im.conversation.LMConversation
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import com.tencent.wetalk.widget.helper.SwipeCallback
import com.tencent.wetalk.widget.helper.SwipeHelper
import unnamed.CommonToast
import unnamed.DialogBuilder

class FriendListFragment : BaseFragment(), BaseRecyclerViewAdapter.OnSubItemClickListener, ConversationUpdateListener {

    private lateinit var viewModel: FriendListViewModel

    /**
     * Created in showFriendList, so it stays uninitialized until the first non-empty list arrives;
     * refreshAdapter checks isInitialized for that reason.
     */
    lateinit var friendListAdapter: FriendListAdapter
    private var friendListView: RecyclerView? = null
    private var emptyViewGroup: ViewGroup? = null

    /**
     * One helper is shared by all rows; closeMenu runs before navigating, before the dialog and
     * again in doDeleteFriend, so no row stays swiped open.
     */
    private val itemHelper = SwipeHelper(SwipeCallback())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.fragment_friend_list)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(FriendListViewModel::class.java)

        // Drops observers this fragment registered earlier, so a repeated onActivityCreated on the
        // same instance does not deliver each emission twice.
        viewModel.friendListLiveData.removeObservers(this)
        viewModel.friendListLiveData.observe(this, Observer<FriendListData> { data ->
            if (data == null) return@Observer
            updateTitle(data.onlineCount, data.friendList.size)
            // An empty list hides the RecyclerView and shows the empty view, and a non-empty list
            // does the reverse; the adapter is not touched in the empty case.
            if (data.friendList.isEmpty()) {
                hideFriendList()
                showEmptyView()
            } else {
                hideEmptyView()
                showFriendList()
                // Must follow showFriendList, which creates the adapter on its first call.
                friendListAdapter.diffUpdateItems(data.friendList)
            }
        })
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Registered in onAttach and removed in onDetach, so callbacks can arrive while no view
        // exists; refreshAdapter's isInitialized check is what tolerates that.
        WGSessionManager.getChatManager().addConversationListener(this)
    }

    /**
     * The changed conversations are ignored; the rows are simply redrawn so they re-read current
     * state.
     */
    override fun onConversationUpdate(dlst: MutableList<LMConversation>?) {
        refreshAdapter()
    }

    override fun onResume() {
        super.onResume()
        refreshAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view inflates its own stubs instead of the show methods touching
        // views from the destroyed layout.
        friendListView = null
        emptyViewGroup = null
    }

    override fun onDetach() {
        super.onDetach()
        WGSessionManager.getChatManager().removeConversationListener(this)
    }

    fun hideEmptyView() {
        emptyViewGroup?.visibility = View.GONE
    }

    fun hideFriendList() {
        friendListView?.visibility = View.GONE
    }

    private fun refreshAdapter() {
        if (::friendListAdapter.isInitialized) {
            friendListAdapter.notifyDataSetChanged()
        }
    }

    fun showEmptyView() {
        // A ViewStub can be inflated only once, so the inflated group is cached and reused on
        // later calls.
        if (emptyViewGroup == null) {
            emptyViewGroup =
                    (view!!.findViewById<ViewStub>(ViewIds.empty_view)
                            .inflate()
                            as ViewGroup)
        }
        emptyViewGroup!!.visibility = View.VISIBLE
    }

    fun showFriendList() {
        // A null field means this view's stub is not yet inflated; the adapter is rebuilt with it,
        // replacing any adapter left from a previous view.
        if (friendListView == null) {
            friendListAdapter = FriendListAdapter(context!!)
            friendListAdapter.setSubItemClickListener(this)
            view!!.findViewById<ViewStub>(ViewIds.friend_list).inflate()

            friendListView = view!!.findViewById<RecyclerView>(ViewIds.rv_friend_list)
            friendListView?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = friendListAdapter
                itemAnimator = null
                itemHelper.attach(this)
            }
        }
        friendListView!!.visibility = View.VISIBLE
    }

    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        when (view.id) {
            R.id.content_view -> {
                itemHelper.closeMenu()
                // The position comes from the click and the item is assumed to exist there.
                val userId = friendListAdapter.getItem(position)!!.contact.userId
                requireActivity().startActivity<UserChatActivity>("userId" to userId)
            }

            R.id.delete -> {
                itemHelper.closeMenu()
                DialogBuilder.create(context)
                        .run {
                            setMessage("你真的要删除好友吗？")
                            // The item is looked up by position when the dialog opens, not when
                            // the user confirms.
                            val friendInfo = friendListAdapter.getItem(position)!!
                            setPositiveClickListener { dialog, _ ->
                                doDeleteFriend(friendInfo)

                                // 删除操作异步执行，无需等待
                                dialog.dismiss()
                            }
                            setNegativeClickListener { dialog, _ -> dialog.dismiss() }
                            show()
                        }
            }
        }
    }

    /**
     * GlobalScope is not tied to this fragment, so the coroutine can outlive it; the failure text
     * is read up front while getString still works. The progress indicator stays up until the
     * suspending updateFriendState returns, and a false result shows the toast.
     */
    fun doDeleteFriend(friendInfo: FriendInfo) {
        val failedText = getString(R.string.opration_failed)
        GlobalScope.launch(Dispatchers.Main) {
            itemHelper.closeMenu()
            showDefaultProgress()
            val success = viewModel.friendListLiveData.updateFriendState(friendInfo)
            if (!success) {
                CommonToast.showToast(failedText)
            }
            dismissProgress()
        }
    }

    fun updateTitle(onlineCount: Int, totalCount: Int) {
        // With 0 online and 0 total, the plain title is used; with 2 online out of 5, both counts
        // are filled into the formatted title.
        val title = if (onlineCount == 0 && totalCount == 0) {
            getString(R.string.friend_list_title)
        } else {
            getString(R.string.friend_list_title_with_count, onlineCount, totalCount)
        }
        activity?.title = title
    }

    companion object
}
