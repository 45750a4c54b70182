package com.tencent.wetalk.main.chat

import android.arch.lifecycle.Observer
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.plugin.PluginFragment
import unnamed.MessageRecord

/**
 * Base of the chat screens (channel and private chat): the message list, the input field with its
 * send button, the bottom popup (plugins, bots) and the long-press message menu. Subclasses give
 * the view model, the list adapter, the plugin panel and the chat type.
 */
abstract class BaseChatFragment<VM : ChatViewModel> : BaseFragment() {

    private var contentLayoutRes = 0
    private var headerLayoutRes = 0
    private val viewCache = HashMap<Int, View?>()
    private var bottomPopupContent: Fragment? = null
    private var locateSequence: Long? = null

    lateinit var chatViewModel: VM
        private set

    lateinit var msgListAdapter: ChatMessageAdapter
        private set

    abstract fun createViewModel(): VM

    abstract fun createMsgListAdapter(): ChatMessageAdapter

    abstract fun createPluginFragment(): PluginFragment

    /** 1 for private chat, 2 for channel chat: the type the plugin panel is opened with. */
    abstract fun getChatType(): Int

    /** Whether messages load as soon as the screen is created; a channel waits for its join. */
    open fun needsInitialLoad(): Boolean = true

    open fun shouldHideKeyboard(): Boolean = false

    fun requireChatViewModel(): VM = chatViewModel

    fun setContentLayout(layoutRes: Int) {
        contentLayoutRes = layoutRes
    }

    fun setHeaderLayout(layoutRes: Int) {
        headerLayoutRes = layoutRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatViewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(contentLayoutRes, container, false)
        if (headerLayoutRes != 0 && root is ViewGroup) {
            root.addView(inflater.inflate(headerLayoutRes, root, false), 0)
        }
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        msgListAdapter = createMsgListAdapter()
        val list = getCachedView(R.id.msg_list) as RecyclerView
        list.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        list.adapter = msgListAdapter
        msgListAdapter.setSubItemClickListener(BaseRecyclerViewAdapter.OnSubItemClickListener { holder, position, view ->
            onSubItemClicked(holder, position, view)
        })
        msgListAdapter.setSubItemLongClickListener(BaseRecyclerViewAdapter.OnSubItemLongClickListener { holder, position, view ->
            onSubItemLongClick(holder, position, view)
        })
        getCachedView(R.id.send_btn)?.setOnClickListener { sendInputMessage() }
        chatViewModel.messages.observe(this, Observer { onMessagesUpdated(it ?: emptyList()) })
        if (needsInitialLoad()) {
            startLoadMessages()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatViewModel.stopSession()
    }

    /** Starts the session; its messages then reach [onMessagesUpdated]. */
    fun startLoadMessages() {
        chatViewModel.startSession()
        locateSequence?.let { chatViewModel.locateMessage(it) }
    }

    /** Jumps to the message with this sequence, now or once the messages load; null does nothing. */
    fun locateMessage(sequence: Long?) {
        locateSequence = sequence
        if (sequence != null && isAdded) {
            chatViewModel.locateMessage(sequence)
        }
    }

    /** Called when the screen is replaced by another one. */
    fun onLeave() {
        hideKeyboard()
    }

    fun hideLoading() {
        getCachedView(R.id.loading_progress)?.visibility = View.GONE
    }

    open fun onMessagesUpdated(msgList: List<MessageRecord>) {
        msgListAdapter.setItems(msgList)
        showPendingMessage()
    }

    /** Scrolls the list to its newest message. */
    fun showPendingMessage() {
        val list = getCachedView(R.id.msg_list) as? RecyclerView ?: return
        if (msgListAdapter.itemCount > 0) {
            list.scrollToPosition(msgListAdapter.itemCount - 1)
        }
    }

    /** Sends the input field's text with the mentions stored on its R.id.tag_at_list tag. */
    open fun sendInputMessage() {
        val input = getCachedView(R.id.input_field) as EditText
        val text = input.text.toString()
        if (text.isBlank()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        chatViewModel.sendTextMessage(text, input.getTag(R.id.tag_at_list) as? List<AtMemberSpan>)
        input.setText("")
    }

    /** Shows [content] in the bottom popup; null hides the popup and shows the keyboard's place. */
    fun showBottomPopup(content: Fragment?) {
        bottomPopupContent?.let { removeChildFragment(it) }
        bottomPopupContent = content
        getCachedView(R.id.bottom_popup)?.visibility = if (content == null) View.GONE else View.VISIBLE
        if (content != null) {
            hideKeyboard()
            addChildFragment(R.id.bottom_popup, content)
        }
    }

    fun hideBottomPopup() {
        showBottomPopup(null)
    }

    /** Opens [content] in the bottom popup, or closes the popup when it already shows it. */
    fun toggleBottomPopup(view: View?, content: Fragment, keepKeyboard: Boolean) {
        if (bottomPopupContent === content) {
            showBottomPopup(null)
        } else {
            showBottomPopup(content)
        }
    }

    fun hideKeyboard() {
        val input = getCachedView(R.id.input_field) ?: return
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
    }

    open fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        handleMsgItemClick(holder, position, view)
    }

    /** Returns whether the click was consumed; the base consumes none. */
    open fun handleMsgItemClick(holder: RecyclerView.ViewHolder, position: Int, view: View): Boolean = false

    /** A long press on a message opens its menu. */
    open fun onSubItemLongClick(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        val msg = msgListAdapter.getItem(position) ?: return
        showActionMenu(view, createMenuItems(msg), false, msg, holder)
    }

    open fun createMenuItems(msg: MessageRecord): List<MessageMenuItem> =
        MessageMenuProvider.INSTANCE.getMenuItems(msg)

    fun showActionMenu(anchor: View, items: List<MessageMenuItem>, alignEnd: Boolean,
                       msg: MessageRecord? = null, holder: RecyclerView.ViewHolder? = null) {
        val menu = PopupMenu(anchor.context, anchor)
        items.forEachIndexed { index, item -> menu.menu.add(0, item.id, index, item.toString()) }
        menu.setOnMenuItemClickListener { menuItem ->
            val item = items.first { it.id == menuItem.itemId }
            msg != null && holder != null && onMenuItemClick(item, msg, anchor, holder)
        }
        menu.show()
    }

    /** Copies the message text; returns whether the item was handled here. */
    open fun onMenuItemClick(item: MessageMenuItem, msg: MessageRecord, view: View, holder: RecyclerView.ViewHolder): Boolean {
        if (item != MessageMenuItem.Copy) {
            return false
        }
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.primaryClip = ClipData.newPlainText(null, msg.content)
        return true
    }

    fun getCachedView(id: Int): View? = viewCache.getOrPut(id) { view?.findViewById(id) }

    fun findCachedViewById(id: Int): View? = getCachedView(id)

    fun clearViewCache() {
        viewCache.clear()
    }
}
