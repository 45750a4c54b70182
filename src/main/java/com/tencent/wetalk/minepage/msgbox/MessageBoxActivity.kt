/*
 * Shows the message box, switching between an empty view and a list of system messages, each built
 * from a ViewStub the first time it is needed. The view model's repository is observed, and every
 * emission goes through updateMessageList. Clicks inside rows arrive through onSubItemClicked:
 * accept and deny run a coroutine on the main thread that checks the network, fetches the sender
 * profile and awaits the repository's response, jump opens the item's URL, and delete or a tap on
 * the content closes the swipe menu. systemMessageAdapter is created only in showMessageList, so
 * anything that uses it depends on the list having been shown at least once.
 */
package com.tencent.wetalk.minepage.msgbox

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.tencent.latte.im.message.LMSystemMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.repository.UserProfileRepository
import com.tencent.wetalk.widget.helper.SwipeCallback
import com.tencent.wetalk.widget.helper.SwipeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.NetworkUtils

class MessageBoxActivity : ActionBarBaseActivity(), BaseRecyclerViewAdapter.OnSubItemClickListener {

    private lateinit var viewModel: MessageBoxViewModel

    /**
     * Attached to the RecyclerView when the list is first built; delete and content taps close its
     * open menu.
     */
    private val swipeHelper: SwipeHelper = SwipeHelper(SwipeCallback())

    /**
     * Stays null until its stub is inflated, and the null check is what keeps each stub from being
     * inflated twice.
     */
    private var emptyView: ViewGroup? = null
    private var messageList: RecyclerView? = null

    private lateinit var systemMessageAdapter: SystemMessageAdapter

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_message_box)
        title = getString(R.string.message_box_title)
        viewModel = ViewModelProviders.of(this).get(MessageBoxViewModel::class.java)
        viewModel.repository.observe(this, Observer { updateMessageList(it) })
    }

    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        val viewId = view.id
        if (viewId == R.id.accept_button || viewId == R.id.deny_button) {
            // Main dispatcher, so alerts, progress and adapter calls stay on the UI thread while
            // the suspend calls wait.
            GlobalScope.launch(Dispatchers.Main) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    AlertHelper.showAlert(getString(R.string.network_error, -10100))
                    return@launch
                }
                // Reads the item at the position captured when the click happened, and only after
                // the network check has passed.
                val systemMessage = systemMessageAdapter.getItem(position)!!
                showProgress()
                // The nickname is needed for the success alert. If the fetch fails, an accept is
                // stopped with an error alert, while a deny goes on without the nickname.
                val profile = try {
                    UserProfileRepository.fetchUserProfile(systemMessage.senderId)
                } catch (t: Throwable) {
                    if (viewId == R.id.accept_button) {
                        hideProgress()
                        AlertHelper.showAlert(getString(R.string.opration_failed))
                        return@launch
                    }
                    null
                }
                // 1 accepts the request, 2 denies it
                var action = if (viewId == R.id.accept_button) 1 else 2
                // Suspends until the repository reports a result; the progress shown above covers
                // both the profile fetch and this call.
                val isSucceeded = viewModel.repository.respondToMessage(systemMessage, action)
                hideProgress()
                if (isSucceeded) {
                    if (action == 1) {
                        // For an accept, a thrown fetch has already returned, so reaching this
                        // line means the fetch completed.
                        AlertHelper.showAlert(getString(R.string.add_friend_success, profile!!.nickName))
                    }
                    // No payload is passed, so the adapter does a full rebind of the row.
                    systemMessageAdapter.notifyItemChanged(position)
                } else {
                    AlertHelper.showAlert(getString(R.string.opration_failed))
                }
            }
        } else if (viewId == R.id.jump_button) {
            val item = systemMessageAdapter.getItem(position)!!
            WebViewActivity.start(this, item.jumpUrl)
        } else if (viewId == R.id.delete) {
            swipeHelper.closeMenu()
            // The adapter is not touched here; the row goes away only when the observed data emits
            // a new list.
            viewModel.repository.deleteMessage(systemMessageAdapter.getItem(position)!!)
        } else if (viewId == R.id.content_view) {
            swipeHelper.closeMenu()
        }
    }

    fun updateMessageList(messageList: List<LMSystemMessage>?) {
        // Null and empty lists are treated the same way.
        if (messageList == null || messageList.isEmpty()) {
            showEmptyView()
            hideMessageList()
        } else {
            hideEmptyView()
            showMessageList()
            // Must come after showMessageList, because on the first call that is where the adapter
            // is created.
            systemMessageAdapter.setItems(messageList)
        }
    }

    private fun createDividerDrawable(): Drawable {
        // The inset applies to the left edge only; with an inset of 16 px, each divider starts 16
        // px in from the left.
        val inset = resources.getDimensionPixelSize(R.dimen.inset_list_divider)
        val drawable = ContextCompat.getDrawable(context, R.drawable.list_divider)!!
        return InsetDrawable(drawable, inset, 0, 0, 0)
    }

    private fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    private fun hideMessageList() {
        messageList?.visibility = View.GONE
    }

    private fun showEmptyView() {
        // A ViewStub can be inflated only once, so the inflated view is cached and reused on later
        // calls.
        if (emptyView == null) {
            val emptyViewStub = findViewById<ViewStub>(ViewIds.empty_view)
            emptyView = emptyViewStub.inflate() as ViewGroup
        }
        emptyView!!.visibility = View.VISIBLE
    }

    private fun showMessageList() {
        if (messageList == null) {
            // Built together with the RecyclerView, so the adapter and the list come into being in
            // the same step.
            systemMessageAdapter = SystemMessageAdapter(context).apply {
                setSubItemClickListener(this@MessageBoxActivity)
            }
            val messageListStub = findViewById<ViewStub>(ViewIds.msg_list)
            val inflate = messageListStub.inflate()
            messageList = inflate.findViewById<RecyclerView>(ViewIds.rv_msg_list).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                    setDrawable(createDividerDrawable())
                })
                adapter = systemMessageAdapter
                swipeHelper.attach(this)
            }
        }
        messageList!!.visibility = View.VISIBLE
    }

}
