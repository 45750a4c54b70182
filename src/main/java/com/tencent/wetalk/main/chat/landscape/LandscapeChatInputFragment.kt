/*
 * A bottom-anchored dialog for typing a chat message in landscape, with an emoji panel that can be
 * swapped in below the text field. onCreateView inflates the layout, and onActivityCreated then
 * wires small listener classes that call back into this fragment's panel methods, view model and
 * result callback. The emoji button's selected state is the only record of whether the panel is
 * open, and opening the panel hides the keyboard while closing it shows the keyboard again. Emoji
 * picked in the panel arrive through onItemClick and are written into the text field at the caret.
 * When the fragment is built with a draft key, the text is restored when the listeners are set up
 * and saved on every pause.
 */
package com.tencent.wetalk.main.chat.landscape

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.support.v7.widget.AppCompatEditText
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseDialogFragment
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.chat.MessageDraft
import com.tencent.wetalk.main.chat.MessageDraftStore
import com.tencent.wetalk.main.chat.emotion.EmotionCategory
import com.tencent.wetalk.main.chat.emotion.EmotionFragment
import com.tencent.wetalk.main.chat.emotion.emoji.EmojiItem
import unnamed.ChannelSessionManager
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.support.v4.withArguments

class LandscapeChatInputFragment : BaseDialogFragment(), EmotionCategory.OnItemClickListener {

    override fun onReleaseViews() {}

    /**
     * Set only by newInstance(channelInfo); the arguments bundle must exist the first time this is
     * read, or the non-null assertion throws.
     */
    private val channelInfo by lazy {
        arguments!!.getParcelable<ChannelInfo>("channel_info")
    }

    /** Set by newInstance(draftKey): the text is restored from and saved to the draft under this key. */
    private val draftKey by lazy { arguments?.getString("draft_key") }

    /** When set, the typed text goes to this callback instead of being sent to the channel. */
    var resultCallback: ((String) -> Unit)? = null

    /**
     * Scoped to the host activity, so every lookup while that activity lives returns the same
     * instance; the factory, built from this channel's session, is used only when the instance is
     * first created.
     */
    internal val landscapeChatViewModel: LandscapeChatViewModel by lazy {
        val viewModelFactory = LandscapeChatViewModel.ViewModelFactory(ChannelSessionManager.instance.getChannelSession(channelInfo))
        ViewModelProviders.of(activity!!, viewModelFactory).get(LandscapeChatViewModel::class.java)
    }

    /**
     * Clears the selected flag and brings the keyboard back. It then removes whatever fragment
     * sits in bottom_panel; if the container is empty, no transaction is started.
     */
    fun hideEmojiPanel() {
        view!!.findViewById<ImageView>(ViewIds.emoji_btn).isSelected = false
        showKeyboard()
        childFragmentManager.findFragmentById(R.id.bottom_panel)?.let {
            childFragmentManager.beginTransaction().run {
                remove(it)
                commit()
            }
        }
    }

    /**
     * The input field's window token identifies the window whose keyboard is closed; flags 0 asks
     * for no special hide behaviour.
     */
    private fun hideKeyboard() {
        context!!.inputMethodManager.hideSoftInputFromWindow(view!!.findViewById<EditText>(ViewIds.input_field).windowToken, 0)
    }

    /**
     * Runs from onActivityCreated, after onCreateView, so view!! has the inflated layout
     * here.
     */
    private fun initListeners() {
        dialog.apply {
            window?.run {
                // Keeps the keyboard open as soon as the dialog appears, and gravity BOTTOM pins
                // the dialog to the screen's lower edge.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                setGravity(Gravity.BOTTOM)
            }
            setOnKeyListener(BackKeyDismissListener(this))
        }

        view!!.findViewById<EditText>(ViewIds.input_field).apply {
            addTextChangedListener(SendButtonTextWatcher(this@LandscapeChatInputFragment))
            setOnTouchListener(KeyboardHideTouchListener(this@LandscapeChatInputFragment))
            // Only a non-empty draft is restored, with the caret after it.
            draftKey?.let { MessageDraftStore.INSTANCE.loadDraft(it)?.text }?.takeIf { it.isNotEmpty() }?.let {
                setText(it)
                setSelection(it.length)
            }
        }

        view!!.findViewById<ImageView>(ViewIds.send_btn).setOnClickListener(SendClickListener(this))
        view!!.findViewById<ImageView>(ViewIds.emoji_btn).setOnClickListener(EmojiToggleClickListener(this))
    }

    /**
     * Marks the button selected before hiding the keyboard, so the next click takes the hide
     * branch of EmojiToggleClickListener. replace drops any fragment already in bottom_panel, so
     * repeated calls leave exactly one new EmotionFragment there.
     */
    internal fun showEmojiPanel() {
        view!!.findViewById<ImageView>(ViewIds.emoji_btn).isSelected = true
        hideKeyboard()
        childFragmentManager.beginTransaction().run {
            replace(R.id.bottom_panel, EmotionFragment.newInstance(true))
            commit()
        }
    }

    private fun showKeyboard() {
        context!!.inputMethodManager.showSoftInput(view!!.findViewById<EmojiAppCompatEditText>(ViewIds.input_field), 0)
    }

    /**
     * The listeners need the inflated view, which exists only after onCreateView has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.landscape_chat_input_content, container, false)
    }

    /**
     * Only EmojiItem is handled; any other item type from the panel is ignored.
     */
    override fun onItemClick(category: EmotionCategory, item: Any) {
        when (item) {
            is EmojiItem -> insertEmoji(item)
        }
    }

    /**
     * An emoji with text replaces the current selection. Both ends are clamped to 0, because a
     * field with no selection reports -1, and ordered with min and max, because the selection may
     * run backwards. For example, a selection from 5 back to 2 is replaced over 2..5, and a bare
     * caret at 3 (start = end = 3) simply inserts at 3.
     */
    private fun insertEmoji(emojiItem: EmojiItem) {
        val emoji = emojiItem.emoji;
        if (emoji != null) {
            val selectionStart = Math.max(view!!.findViewById<EditText>(ViewIds.input_field).selectionStart, 0)
            val selectionEnd = Math.max(view!!.findViewById<EditText>(ViewIds.input_field).selectionEnd, 0)
            val tc = emoji.text
            view!!.findViewById<AppCompatEditText>(ViewIds.input_field).text?.replace(Math.min(selectionStart, selectionEnd)
                    , Math.max(selectionStart, selectionEnd), tc, 0, tc.length)
        } else if (emojiItem == EmojiItem.getDelete()) {
            // A synthetic DEL key-down makes the field delete exactly as a press on the soft
            // keyboard would, rather than this code cutting characters itself.
            val keyDown = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
            view!!.findViewById<EmojiAppCompatEditText>(ViewIds.input_field).dispatchKeyEvent(keyDown)
        }
    }

    /**
     * The text is saved even when it is empty, so an empty field overwrites any earlier draft
     * under the same key.
     */
    override fun onPause() {
        super.onPause()
        draftKey?.let { MessageDraftStore.INSTANCE.saveDraft(it, MessageDraft(view!!.findViewById<EditText>(ViewIds.input_field).text.toString(), null, true)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Each factory sets only one argument key, so an instance has either a channel or a draft
         * key, never both.
         */
        fun newInstance(channelInfo: ChannelInfo) = LandscapeChatInputFragment().withArguments("channel_info" to channelInfo)

        fun newInstance(draftKey: String) = LandscapeChatInputFragment().withArguments("draft_key" to draftKey)
    }
}
