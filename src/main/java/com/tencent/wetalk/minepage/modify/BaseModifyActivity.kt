/*
 * Provides a reusable screen for editing a single name. A subclass supplies the length limit,
 * hint, title and confirm action, and this base class builds the layout, action bar and input
 * field around them. onCreate sets up the action bar, the clear button, the text watcher and the
 * length filter, then pre-fills the field from the intent's source name. The confirm button stays
 * disabled until the watcher sees text. The back key and the cancel button both go through
 * confirmGiveUp, which asks before discarding a change. Subclasses return a value through
 * finishWithNewName, and every finish plays the slide-down exit.
 */
package com.tencent.wetalk.minepage.modify

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.annotation.StringRes
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.TextActionButton

import kotlinx.android.synthetic.main.activity_base_modify.*

import unnamed.DialogBuilder
import unnamed.AppLog

abstract class BaseModifyActivity : ActionBarBaseActivity() {

    companion object {

        /**
         * Intent extra key for the name being edited; srcName reads it.
         */
        const val KEY_SRC_NAME = "src_name"
        /**
         * Result extra key under which finishWithNewName returns the edited name with RESULT_OK.
         */
        const val KEY_NEW_NAME = "new_name"

        val logger = AppLog.TaggedLogger("BaseModifyActivityTag")
    }

    private lateinit var negativeBtn: TextActionButton
    private lateinit var positiveBtn: TextActionButton

    /**
     * Read on first access and then cached. It is null when the extra is absent, in which case the
     * field starts empty and any non-blank text counts as modified.
     */
    private val srcName by lazy {
        intent?.getStringExtra(KEY_SRC_NAME)
    }

    /**
     * Label of the confirm button, read once in setupActionBar; subclasses may override it.
     */
    open fun getPositiveBtnRes(): String = getString(R.string.ok)

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_base_modify)
        // Slide-in entry animation, paired with the slide-out exit in finish.
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)

        // Must run before the watcher is added and the text is pre-filled. setText fires
        // afterTextChanged, which writes the lateinit positiveBtn and would throw if it were not
        // yet assigned.
        setupActionBar()

        deleteBtn.setOnClickListener {
            nameText.text.clear()
        }

        nameText.requestFocus()
        // Asks for the soft keyboard as soon as the window shows, so the focused field can be
        // typed into at once.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        nameText.addTextChangedListener(NameTextWatcher())

        // A non-positive subclass limit falls back to the room name maximum resource; for example,
        // getNameLimit() returning 0 uses R.integer.room_name_max_len.
        val limitNameLength = getNameLimit().let {
            if (it <= 0) resources.getInteger(R.integer.room_name_max_len) else it
        }
        nameText.filters = arrayOf(InputFilter.LengthFilter(limitNameLength))
        nameText.hint = getString(getHintRes())
        // Only a non-empty source name is pre-filled, and the cursor is placed after its last
        // character. The resulting text change enables the confirm button even though hasModified
        // still reports no change.
        if (srcName?.isNotEmpty() == true) {
            nameText.setText(srcName)
            nameText.setSelection(nameText.text.toString().length)
        }
    }

    /**
     * Consumes the back key and routes it through confirmGiveUp, so unsaved edits prompt a dialog
     * instead of closing at once.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmGiveUp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * For touches that reach the activity while a view has focus, the keyboard is hidden and
     * hideKeyboard's result is returned as the handled flag.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            return hideKeyboard()
        }
        return super.onTouchEvent(event)
    }

    /**
     *  最大输入长度
     */
    abstract fun getNameLimit(): Int

    /**
     *  输入框提示文本资源
     */
    @StringRes
    abstract fun getHintRes(): Int

    @StringRes
    abstract fun getTitleRes(): Int

    /**
     *  确认按钮点击
     */
    abstract fun onPositiveClick()

    /**
     *  重写具体的条件
     */
    open fun hasModified(editable: Editable?): Boolean {
        // Null or blank text never counts as modified. Otherwise the trimmed text is compared with
        // srcName: with srcName "abc", input " abc " gives false and "abd" gives true.
        if (editable.isNullOrBlank()) {
            return false
        }
        val str = editable.toString().trim()
        return str != srcName
    }

    @StringRes
    open fun getGiveUpTitleRes() = R.string.give_up_modify_title

    /**
     * Hides the keyboard first. With no change it finishes directly; otherwise it shows a dialog
     * whose positive button finishes and whose negative listener does nothing, leaving the screen
     * open.
     */
    protected fun confirmGiveUp() {
        hideKeyboard()
        if (hasModified(nameText.editableText)) {
            val dialog = DialogBuilder.create(context2)
            dialog.setMessage(getString(getGiveUpTitleRes()))
            dialog.setPositiveClickListener(object :DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    finish()
                }
            })
            dialog.setNegativeClickListener(object :DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                }
            })
            dialog.show()

        } else {
            finish()
        }
    }

    /**
     * Returns what the input method reports about hiding the keyboard, or false when no view has
     * focus.
     */
    protected fun hideKeyboard(): Boolean {
        return if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        } else {
            false
        }
    }

    private fun setupActionBar() {
        setActionBarTitle(getString(getTitleRes()))
        actionBarView.setBackButtonVisible(false)
        positiveBtn = TextActionButton(getPositiveBtnRes())
        positiveBtn.setClickListener {
            onPositiveClick()
        }
        // Starts disabled; NameTextWatcher toggles it as text appears or is cleared.
        positiveBtn.isEnabledFlag = false
        actionBarView.addActionItem(positiveBtn)

        negativeBtn = TextActionButton(getString(R.string.cancel))
        negativeBtn.setClickListener {
            confirmGiveUp()
        }
        // Cancel takes the left slot in place of the hidden back button and uses the same give-up
        // check as the back key.
        actionBarView.addLeftView(negativeBtn.createView(this))
    }

    inner class NameTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any non-empty text enables confirm, including whitespace only, which hasModified
            // treats as unchanged.
            positiveBtn.isEnabledFlag = !s.isNullOrEmpty()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Hands the name back under KEY_NEW_NAME with RESULT_OK before finishing.
     */
    protected fun finishWithNewName(newName: String) {
        val result = Intent()
        result.putExtra(KEY_NEW_NAME, newName)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Overridden so every finish path, whether from the dialog, a result or an unchanged cancel,
     * plays the slide-down exit matching the entry animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }
}
