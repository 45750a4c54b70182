/*
 * Shows a text input dialog whose emoji panel takes turns with the soft keyboard. newInstance
 * stores the limit, tag, hint and prefilled text as arguments. onCreateView reads them, inflates
 * the layout and attaches helper listeners, which call back into the internal members contentView,
 * tag, maxLength and toggleEmotion. The emoji panel is a child fragment, posted after the keyboard
 * is hidden and removed by popping the child back stack. dismissAllowingStateLoss handles the back
 * key and a successful commit: it first passes the current text to onDraftSaved, then closes the
 * dialog.
 */
package com.tencent.wetalk.minepage.moment

import android.content.DialogInterface
import android.os.Bundle
import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds.blank
import com.tencent.wetalk.ViewIds.commitButton
import com.tencent.wetalk.ViewIds.emojiBtn
import com.tencent.wetalk.ViewIds.inputField
import com.tencent.wetalk.main.chat.emotion.EmotionCategory
import com.tencent.wetalk.main.chat.emotion.MomentEmotionFragment
import com.tencent.wetalk.main.chat.emotion.emoji.EmojiItem
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.support.v4.withArguments

class MomentInputDialog : DialogFragment(),
        EmotionCategory.OnItemClickListener,
        DialogInterface.OnKeyListener {

    companion object Factory {
        /**
         * The argument keys must match those in readArguments. tag, hint and preContent may be
         * null; readArguments keeps null, and bindListeners then skips hint and prefilled text.
         */
        fun newInstance(maxLength: Int,
                        tag: String?,
                        hint: String?,
                        preContent: String?): MomentInputDialog = MomentInputDialog().withArguments(
                "extra.max.len" to maxLength,
                "extra.tag" to tag,
                "extra.hint" to hint,
                "extra.pre.content" to preContent
        )
    }

    /**
     * Lazy creation keeps one panel instance across toggles. EmotionLifecycleCallbacks compares
     * destroyed fragments against this instance.
     */
    private val emotionFragment: MomentEmotionFragment by lazy {
        MomentEmotionFragment.newInstance().apply { setCategoryListener(this@MomentInputDialog) }
    }
    /**
     * Assigned in onCreateView; the listeners and every show and hide helper read it, so they must
     * not run before the view exists.
     */
    internal lateinit var contentView: View
    internal var tag: String? = null
    private var hint: String? = null
    private var preContent: String? = null
    private var currentFragment: Fragment? = null
    /**
     * This default is replaced in readArguments by the value passed to newInstance.
     */
    internal var maxLength: Int = 700
    private var callback: CommentCallback? = null

    /**
     * onCommit returns whether the dialog should close. onDraftSaved receives the text on every
     * dismissAllowingStateLoss, including right after a successful commit.
     */
    interface CommentCallback {
        fun onCommit(text: String, tag: String?): Boolean
        fun onDraftSaved(text: String, tag: String?)
    }

    fun getCallback() = callback

    fun setCallback(callback: CommentCallback?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Input)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are read before bindListeners because bindListeners uses hint and preContent.
        readArguments()
        contentView = inflater.inflate(R.layout.fragment_input, container, false)
        bindListeners()
        // Resizing keeps the input row above the soft keyboard instead of letting the keyboard
        // cover it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Focus and keyboard are requested here, after the view belongs to the dialog window.
        contentView.findViewById<EmojiAppCompatEditText>(inputField).requestFocus()
        showKeyboard()
    }

    override fun onItemClick(category: EmotionCategory, data: Any) {
        when (data) {
            is EmojiItem -> {
                val emoji = data.emoji
                if (emoji != null) {
                    val editText = contentView.findViewById<EmojiAppCompatEditText>(inputField)
                    // selectionStart and selectionEnd are -1 when the field has no selection, so
                    // both are clamped to 0. min and max also handle a reversed selection: start 5
                    // and end 2 replace the range 2 to 5 with the emoji text.
                    val start = Math.max(editText.selectionStart, 0)
                    val end = Math.max(editText.selectionEnd, 0)
                    val starred = emoji.text
                    editText.text?.replace(Math.min(start, end), Math.max(start, end), starred, 0, starred.length)
                } else if (data == EmojiItem.empty) {
                    // Simulated soft-keyboard delete key press
                    contentView.findViewById<EmojiAppCompatEditText>(inputField).dispatchKeyEvent(KeyEvent(0L, 0L,
                            KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE))
                }
            }
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routing the back key through dismissAllowingStateLoss saves the draft and clears the
            // keyboard and panel before the dialog closes.
            dismissAllowingStateLoss()
            return true
        }
        return false
    }

    internal fun toggleEmotion(view: View, toggleImage: Boolean) {
        val f = emotionFragment
        // The view's selected state records whether the panel is open; it is flipped at the end,
        // and EmotionLifecycleCallbacks also clears it.
        if (view.isSelected) {
            hideEmotionPanel()
            if (toggleImage) {
                // The 40 ms delay gives the panel time to be removed before the keyboard is shown.
                contentView.postDelayed(Runnable {
                    showKeyboard()
                }, 40L)
            }
        } else {
            showEmotionFragment(f)
            // A new callback is registered on each open; it clears the button's selection once the
            // panel fragment is destroyed, for example by a later pop.
            getChildManager()?.registerFragmentLifecycleCallbacks(EmotionLifecycleCallbacks(f, view), false)
            if (toggleImage) {
                contentView.findViewById<EmojiAppCompatEditText>(inputField).requestFocus()
            }
        }
        view.isSelected = !view.isSelected
    }

    internal fun getChildManager(): FragmentManager? =
            childFragmentManager

    private fun showEmotionFragment(fragment: Fragment) {
        // Popping first removes any panel already shown, so a second open does not stack entries.
        hideEmotionPanel()
        hideKeyboard()
        // The posted task runs 40 ms later, after the keyboard hide has been requested;
        // currentFragment is recorded at once, before the task runs.
        contentView.postDelayed(ReplaceFragmentTask(this, fragment), 40L)
        currentFragment = fragment
    }

    internal fun hideEmotionPanel() {
        // Pops only the top entry of the child back stack.
        getChildManager()?.popBackStack()
        currentFragment = null
    }

    private fun hideKeyboard() {
        activity?.let { act ->
            act.inputMethodManager?.hideSoftInputFromWindow(contentView.findViewById<EmojiAppCompatEditText>(inputField).windowToken, 0)
        }
        // Clearing focus also stops the field from bringing the keyboard back while the panel is
        // open.
        contentView.findViewById<EmojiAppCompatEditText>(inputField).clearFocus()
    }

    private fun showKeyboard() {
        activity?.let { act ->
            act.inputMethodManager?.showSoftInput(contentView.findViewById<EmojiAppCompatEditText>(inputField), InputMethodManager.SHOW_FORCED)
        }
        contentView.findViewById<EmojiAppCompatEditText>(inputField).requestFocus()
    }

    private fun readArguments() {
        // The !! makes this throw if the dialog was built without newInstance arguments.
        maxLength = arguments!!.getInt("extra.max.len")
        tag = arguments!!.getString("extra.tag")
        hint = arguments!!.getString("extra.hint")
        preContent = arguments!!.getString("extra.pre.content")
    }

    private fun bindListeners() {
        contentView.findViewById<ImageView>(emojiBtn).setOnClickListener(EmojiButtonListener(this))
        // The layout's own hint stays unless a non-null hint was passed.
        hint?.let { contentView.findViewById<EmojiAppCompatEditText>(inputField).hint = it }
        preContent?.let {
            // setText runs before InputTextWatcher is attached, so the prefilled text does not
            // update the counter.
            contentView.findViewById<EmojiAppCompatEditText>(inputField).setText(it)
        }
        contentView.findViewById<EmojiAppCompatEditText>(inputField).setOnTouchListener(MomentTouchListener(this))
        contentView.findViewById<EmojiAppCompatEditText>(inputField).addTextChangedListener(InputTextWatcher(this))
        contentView.findViewById<TextView>(commitButton).setOnClickListener(CommitClickListener(this))
        contentView.findViewById<View>(blank).setOnClickListener(DismissClickListener(this))
        // Makes onKey receive dialog key events, so the back key goes to dismissAllowingStateLoss.
        dialog?.setOnKeyListener(this)
    }

    override fun dismissAllowingStateLoss() {
        // The draft is read first, while the field still holds the text, before the keyboard and
        // panel are cleared.
        callback?.let { it.onDraftSaved(contentView.findViewById<EmojiAppCompatEditText>(inputField).editableText.toString(), tag) }
        hideKeyboard()
        hideEmotionPanel()
        super.dismissAllowingStateLoss()
    }
}
