package com.tencent.wetalk.main.chat

import android.arch.lifecycle.LiveData
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.ListPopupWindow
import android.support.v7.widget.RecyclerView
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.emotion.EmotionCategory
import com.tencent.wetalk.main.chat.emotion.EmotionFragment
import com.tencent.wetalk.main.chat.emotion.emoji.EmojiItem
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteSticker
import com.tencent.wetalk.main.chat.emotion.sticker.local.LocalSticker
import com.tencent.wetalk.main.chat.image.GalleryActivity
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.main.chat.video.MediaFileUtils
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import com.tencent.wetalk.main.chat.video.VideoPlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Intent
import android.view.KeyEvent
import org.jetbrains.anko.intentFor
import com.tencent.wetalk.main.chat.plugin.PluginFragment
import com.tencent.wetalk.main.menu.ErrorViews
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageLinkLongClickEvent
import unnamed.Logger
import com.tencent.latte.im.message.LMMessage
import unnamed.Resource
import unnamed.ResultState

/**
 * Base of the chat screens (channel and private chat): the message list, the input field with its
 * send button, the bottom popup (plugins, bots) and the long-press message menu. Subclasses give
 * the view model, the list adapter, the plugin panel and the chat type.
 */
abstract class BaseChatFragment<VM : ChatViewModel> : BaseFragment(), EmotionCategory.OnItemClickListener {

    private var contentLayoutRes = R.layout.fragment_chat
    private var headerLayoutRes = 0
    private val viewCache = HashMap<Int, View?>()
    private var bottomPopupContent: Fragment? = null
    private var locateSequence: Long? = null
    private var autoScrollProperty: ChatObservableProperty? = null
    /** The panels the input bar's emoji and "more" buttons open in the bottom popup. */
    private val emotionPanel by lazy { EmotionFragment.newInstance() }
    private val pluginPanel by lazy { createPluginFragment() }

    lateinit var chatViewModel: VM
        private set

    lateinit var msgListAdapter: ChatMessageAdapter
        private set

    /** The long-press menu while it shows; RecallStateObserver closes it when its message goes. */
    var messagePopupWindow: ListPopupWindow? = null

    /**
     * True while a located message is held in view, so new messages don't scroll the list. A drag,
     * a touch on the input field or a tap on the incoming-message tips releases it.
     */
    var isLocked = false

    /** Whether new messages scroll the list to the bottom; turning it on clears the new-message count. */
    var autoScrollEnabled: Boolean
        get() = autoScrollProperty?.getValue(this, ::autoScrollEnabled) ?: true
        set(value) {
            autoScrollProperty?.setValue(this, ::autoScrollEnabled, value)
        }

    /** Position of the last visible message. */
    val scrollAnchor: Int
        get() = ((getCachedView(R.id.msg_list) as? RecyclerView)?.layoutManager as? LinearLayoutManager)
                ?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

    /** Posted after each scroll step: follows new messages again once the list is back at its end. */
    val scrollCheckRunnable = Runnable { onUserScrolled(scrollAnchor, false) }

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
        autoScrollProperty = ChatObservableProperty(this, true, chatViewModel)
        EventBus.getDefault().register(this)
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
        list.addOnScrollListener(LocateScrollListener(this))
        val tapDetector = GestureDetector(context, ChatGestureListener(this))
        list.setOnTouchListener { _, event -> tapDetector.onTouchEvent(event); false }
        msgListAdapter.setSubItemClickListener(BaseRecyclerViewAdapter.OnSubItemClickListener { holder, position, view ->
            onSubItemClicked(holder, position, view)
        })
        msgListAdapter.setSubItemLongClickListener(BaseRecyclerViewAdapter.OnSubItemLongClickListener { holder, position, view ->
            onSubItemLongClick(holder, position, view)
        })
        val input = getCachedView(R.id.input_field) as EmojiAppCompatEditText
        input.addTextChangedListener(SendButtonWatcher(this))
        input.setOnTouchListener(TextFieldTouchListener(input, this))
        getCachedView(R.id.send_btn)?.setOnClickListener(ButtonClickListener(this))
        getCachedView(R.id.newMsgTips)?.setOnClickListener(IncomingTipsClickListener(this))
        getCachedView(R.id.emoji_btn)?.setOnClickListener { toggleBottomPopup(it, emotionPanel, false) }
        getCachedView(R.id.more_btn)?.setOnClickListener { toggleBottomPopup(it, pluginPanel, false) }
        getCachedView(R.id.pic_btn)?.setOnClickListener {
            startActivityForResult(context!!.intentFor<GalleryActivity>(
                    GalleryActivity.EXTRA_FROM to GalleryActivity.FROM_CHAT,
                    GalleryActivity.EXTRA_MEDIA_TYPE to GalleryActivity.MEDIA_TYPE_ALL), REQUEST_PICK_IMAGE)
        }
        chatViewModel.messages.observe(this, MessageListObserver<Any>(this))
        chatViewModel.messages.observe(this, MessageListUpdater<Any>(this))
        observeMessageResource(chatViewModel.sendResult)
        chatViewModel.newMessageCount.observe(this, NewMsgTipsObserver<Any>(this))
        chatViewModel.mentionSequences.observe(this, MentionTipsObserver<Any>(this))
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
        EventBus.getDefault().unregister(this)
        chatViewModel.stopSession()
    }

    /** Starts the session; its messages then reach the message list. */
    fun startLoadMessages() {
        chatViewModel.startSession()
        locateSequence?.let { showMessageAt(it, false) }
    }

    /** Jumps to the message with this sequence, now or once the messages load; null does nothing. */
    fun locateMessage(sequence: Long?) {
        locateSequence = sequence
        if (sequence != null && isAdded) {
            showMessageAt(sequence, false)
        }
    }

    /**
     * Holds the message with this sequence in view: the list scrolls to it when it is loaded (to
     * the bottom edge when [alignBottom]), else the session loads the page around it.
     */
    fun showMessageAt(sequence: Long, alignBottom: Boolean) {
        isLocked = true
        autoScrollEnabled = false
        val list = getCachedView(R.id.msg_list) as? RecyclerView
        val position = if (!::msgListAdapter.isInitialized) null
                else (0 until msgListAdapter.itemCount).firstOrNull { msgListAdapter.getItem(it)?.sequence == sequence }
        if (list == null || position == null) {
            chatViewModel.locateMessage(sequence)
            return
        }
        if (alignBottom) {
            list.scrollToPosition(position)
        } else {
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /** A scroll by the user follows new messages again once the list shows its last message. */
    fun onUserScrolled(anchor: Int, byDrag: Boolean = true) {
        if (isLocked && !byDrag) {
            return
        }
        autoScrollEnabled = anchor >= msgListAdapter.itemCount - 1
    }

    /** Called when the screen is replaced by another one. */
    fun onLeave() {
        hideKeyboard()
    }

    override fun hideLoading() {
        getCachedView(R.id.loading_progress)?.visibility = View.GONE
    }

    /** Shows the progress dialog while a message action (share, forward) runs. */
    fun refreshPageData() = showProgress(false)

    /** Dismisses the progress dialog of [refreshPageData]. */
    fun resetChannelView() = dismissProgress()

    /** Called with each new message list after the list shows it. */
    open fun onMessagesUpdated(msgList: List<LMMessage>) {
    }

    /** Scrolls the list to its newest message unless a located message is held in view. */
    fun showPendingMessage() {
        if (!isLocked && autoScrollEnabled) {
            smoothScrollToBottom(true)
        }
    }

    fun smoothScrollToBottom(immediately: Boolean = false) {
        val list = getCachedView(R.id.msg_list) as? RecyclerView ?: return
        val last = msgListAdapter.itemCount - 1
        if (last < 0) {
            return
        }
        if (immediately) list.scrollToPosition(last) else list.smoothScrollToPosition(last)
    }

    /** Shows the tips view with its text for a positive count, else hides it. */
    fun updateTipsView(count: Int?, view: TextView, textRes: Int) {
        if (count == null || count <= 0) {
            view.visibility = View.GONE
            return
        }
        view.text = getString(textRes, count)
        view.visibility = View.VISIBLE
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

    /** Follows a message being sent: a failure is shown, a success scrolls to the bottom. */
    @JvmSuppressWildcards
    fun observeMessageResource(data: LiveData<Resource<LMMessage>>) {
        data.observe(this, ChatStateObserver<Any>(this))
    }

    fun onMessageResource(resource: Resource<LMMessage>) {
        // the row shows the message's new status
        resource.data?.let { msgListAdapter.indexOfItem(it) }?.takeIf { it >= 0 }?.let { msgListAdapter.notifyItemChanged(it) }
        when (resource.status) {
            ResultState.ERROR -> AlertHelper.show(context, ErrorViews.errorMessage(context!!, resource.error!!))
            ResultState.SUCCESS -> smoothScrollToBottom()
            else -> Unit
        }
    }

    /** A long press on an image link offers to add the image to the favorite stickers. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageLinkLongClick(event: ImageLinkLongClickEvent) {
        val items = listOf(MessageMenuItem.AddToFavorite)
        showPopupMenu(event.view, items, false, AddStickerFilter(this, items, event))
    }

    fun addStickerToFavorite(url: String) {
        launchLifecycle { AddStickerToFavoriteLambda(this@BaseChatFragment, url).execute() }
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

    /** Returns whether the click was consumed; the base opens an image message's picture in the viewer, a video message in the player. */
    open fun handleMsgItemClick(holder: RecyclerView.ViewHolder, position: Int, view: View): Boolean {
        val video = (holder as? com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder<*>)?.msgPayload as? VideoMessagePayload
        if (view.id == R.id.msg_content && video != null) {
            VideoPlayActivity.start(context!!, video.videoPath(), video.thumbPath())
            return true
        }
        val image = (holder as? com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder<*>)?.msgPayload as? ImageMessagePayload
        val url = image?.downloadUrl ?: image?.localPath
        if (view.id != R.id.msg_content || image == null || url == null) {
            return false
        }
        ImageViewerDialog.Companion.create(arrayListOf(ViewImageInfo(url, image.width, image.height)), 0, image.downloadUrl != null)
                .show(childFragmentManager, "imagePreview")
        return true
    }

    /** The emotion panel's items: an emoji goes into the input field, a sticker is sent as an image. */
    override fun onItemClick(category: EmotionCategory, item: Any) {
        val input = getCachedView(R.id.input_field) as? EditText ?: return
        when {
            item is EmojiItem && item.emoji != null -> input.text.replace(
                    Math.min(input.selectionStart, input.selectionEnd).coerceAtLeast(0),
                    Math.max(input.selectionStart, input.selectionEnd).coerceAtLeast(0), item.emoji.text)
            item === EmojiItem.getDelete() -> input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            item is LocalSticker -> ImageLoader.of(context!!).loadUrl(item.url).addListener(ChannelImageLoadCallback(this))
            item is FavoriteSticker -> item.content?.let { ImageLoader.of(context!!).loadUrl(it).addListener(ChannelImageLoadCallback(this)) }
        }
    }

    /** The media picked in the gallery are sent, one message each: a picture as an image, a video as a video. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_IMAGE) {
            return
        }
        val original = data?.getBooleanExtra(GalleryActivity.DATA_ORIGINAL_IMAGE, false) ?: false
        val picked = data?.getParcelableArrayListExtra<PhoneMedia>(GalleryActivity.DATA_SELECTED_PHOTOS) ?: return
        launchLifecycle { SelectedMediaSender(this@BaseChatFragment, picked, original).send() }
    }

    /** Sends a picked picture as an image message. */
    fun sendMedia(media: PhoneMedia, original: Boolean) {
        val payload = ImageMessagePayload(media.format, original).apply {
            localPath = media.localPath?.takeIf { path -> path.isNotEmpty() } ?: media.mediaUri
            width = media.width
            height = media.height
        }
        observeMessageResource(chatViewModel.sendMessage(payload))
    }

    /**
     * Sends a picked video as a video message with a cover from its first frame; the chat session
     * uploads both (VideoUploadTask) and fills in their addresses.
     */
    suspend fun sendMediaFile(media: PhoneMedia) {
        // a video the retriever can't read goes without a cover, and its upload fails
        val cover = withContext(Dispatchers.IO) { MediaFileUtils.saveVideoCover(media.mediaUri) }
        chatViewModel.sendVideo(VideoMessagePayload().apply {
            localVideoPath = media.mediaUri
            localThumbPath = cover
            width = media.width
            height = media.height
            duration = media.position
        })
    }

    /** Off while a picked batch with a video is sent: the progress dialog shows through the upload. */
    fun setVisibleState(visible: Boolean) = if (visible) dismissProgress() else showProgress(false)

    /** After a picked batch with a video: the progress dialog goes. */
    fun refreshMediaState() = setVisibleState(true)

    /** A long press on a message opens its menu. */
    open fun onSubItemLongClick(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        val msg = msgListAdapter.getItem(position) ?: return
        showActionMenu(view, createMenuItems(msg), false, msg, holder)
    }

    open fun createMenuItems(msg: LMMessage): List<MessageMenuItem> =
        MessageMenuProvider.INSTANCE.getMenuItems(msg)

    fun showActionMenu(anchor: View, items: List<MessageMenuItem>, alignEnd: Boolean,
                       msg: LMMessage? = null, holder: RecyclerView.ViewHolder? = null) {
        showPopupMenu(anchor, items, alignEnd, AdapterView.OnItemClickListener { parent, itemView, position, id ->
            if (msg != null && holder != null && !onMenuItemClick(items[position], msg, anchor, holder)) {
                // a picture row's 添加到表情 adds its picture to the favourite stickers
                ((holder as? com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder<*>)?.msgPayload as? ImageMessagePayload)
                        ?.let { StickerMenuItemClickListener(this, items, it).onItemClick(parent, itemView, position, id) }
            }
        })
        // RecallStateObserver finds the message of the open menu here.
        messagePopupWindow?.listView?.setTag(R.id.tag_msg, msg)
    }

    private fun showPopupMenu(anchor: View, items: List<MessageMenuItem>, alignEnd: Boolean,
                              listener: AdapterView.OnItemClickListener) {
        messagePopupWindow?.dismiss()
        val popup = ListPopupWindow(anchor.context)
        popup.setAdapter(ArrayAdapter(anchor.context, android.R.layout.simple_list_item_1, items))
        popup.anchorView = anchor
        popup.isModal = true
        if (alignEnd) {
            popup.setDropDownGravity(android.view.Gravity.END)
        }
        popup.setOnItemClickListener { parent, view, position, id ->
            listener.onItemClick(parent, view, position, id)
            popup.dismiss()
        }
        popup.setOnDismissListener { messagePopupWindow = null }
        messagePopupWindow = popup
        popup.show()
    }

    /** Copies the message text; returns whether the item was handled here. */
    open fun onMenuItemClick(item: MessageMenuItem, msg: LMMessage, view: View, holder: RecyclerView.ViewHolder): Boolean {
        if (item != MessageMenuItem.Copy) {
            return false
        }
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.primaryClip = ClipData.newPlainText(null, msg.content)
        return true
    }

    open fun getCachedView(id: Int): View? = viewCache.getOrPut(id) { view?.findViewById(id) }

    fun findCachedViewById(id: Int): View? = getCachedView(id)

    open fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        @JvmStatic
        val logger = Logger("BaseChatFragment")

        private const val REQUEST_PICK_IMAGE = 3001
    }
}
