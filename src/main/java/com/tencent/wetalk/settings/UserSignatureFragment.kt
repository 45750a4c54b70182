/*
 * Shows a user's signature in an edit box, with a live count of characters left and a commit
 * button in the host's action bar. onCreate reads the user id, the starting signature and the edit
 * flag from the arguments. A text watcher keeps the count and the button's enabled flag in step
 * with the text. Commit passes the text to modifySignature; on success the new text becomes the
 * baseline.
 */
package com.tencent.wetalk.settings

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.repository.SuperAdminRepo
import org.jetbrains.anko.support.v4.toast
import unnamed.ResultState

class UserSignatureFragment : BaseFragment(), ItemStateChecker {
    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_USER_SIGNATURE = "KEY_USER_SIGNATURE"
        private const val KEY_CAN_MODIFY = "KEY_CAN_MODIFY"

        fun newInstance(userId: String, signature: String?, canModify: Boolean): UserSignatureFragment {
            return UserSignatureFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_USER_ID, userId)
                    putString(KEY_USER_SIGNATURE, signature)
                    putBoolean(KEY_CAN_MODIFY, canModify)
                }
            }
        }
    }

    /**
     * 待编辑的用户id
     */
    private lateinit var userId: String
    /**
     * 初始签名
     */
    private var signature: String = ""
    /**
     * 是否可编辑
     */
    private var canModify: Boolean = true

    override fun isDisabled(): Boolean {
        return commitBtn.isEnabledFlag
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title and commit button are set only under CommonSettingDetailActivity. When
        // canModify is false, the button is hidden.
        if (activity is CommonSettingDetailActivity) {
            val activity = activity as CommonSettingDetailActivity
            activity.setTitle(R.string.user_signature)
            activity.setActionBarRight(commitBtn)
            commitBtn.view.setVisible(canModify)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments!!
        userId = args.getString(KEY_USER_ID)!!
        // A blank or missing signature becomes the empty string, so "  " ends up as "". A missing
        // edit flag defaults to editable.
        signature = args.getString(KEY_USER_SIGNATURE)?.let {
            if (it.isNotBlank()) it else null
        }.orEmpty()
        canModify = args.getBoolean(KEY_CAN_MODIFY, true)
    }

    /**
     * Built lazily on first use. That first use can come from onCreateView through
     * onSignatureTextChanged, before onActivityCreated puts the button into the action bar.
     */
    private val commitBtn: CommonTextActionBarItem by lazy {
        CommonTextActionBarItem(getString(R.string.commit)).apply { setClickListener {
            showDefaultProgress()
            modifySignature(contentView.findViewById<EditText>(ViewIds.editText).text.toString())
        } }
    }
    private lateinit var contentView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_common_setting_detail, container, false)
        // Must be set before bindSignatureView, because onSignatureTextChanged reads contentView
        // and would throw on the uninitialised lateinit.
        contentView = view
        bindSignatureView(view)
        // The watcher is added after the initial text is set. The explicit onSignatureTextChanged
        // call in bindSignatureView therefore sets up the starting state.
        bindTextWatcher(view)
        view.findViewById<EditText>(ViewIds.editText).hint = getString(R.string.user_signature_own_default_value)
        // A read-only box cannot take focus or show a cursor, so its text cannot be edited.
        if (!canModify) {
            view.findViewById<EditText>(ViewIds.editText).let { edt ->
                edt.isFocusable = false
                edt.isFocusableInTouchMode = false
                edt.isCursorVisible = false
            }
        }
        return view
    }

    private fun bindSignatureView(view: View) {
        val maxLen = resources.getInteger(R.integer.user_signature_max_len)
        var wcount = maxLen
        if (signature.isNotBlank()) {
            view.findViewById<EditText>(ViewIds.editText).setText(signature)
            // The count is clamped at 0. With a limit of 30, a 35-character signature shows 0
            // rather than -5.
            wcount = if (signature.length > maxLen) 0 else maxLen - signature.length
        }
        view.findViewById<TextView>(ViewIds.wordCount).text = wcount.toString()
        onSignatureTextChanged(signature)
    }

    private fun bindTextWatcher(view: View) {
        view.findViewById<EditText>(ViewIds.editText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onSignatureTextChanged(s.toString())
            }
        })
    }

    fun onSignatureTextChanged(currentTxt: String) {
        // Commit is enabled only while the text differs from the last saved signature. Typing and
        // then deleting back to the original disables it again.
        commitBtn.setEnabledFlag(signature != currentTxt)
        val maxLen = resources.getInteger(R.integer.user_signature_max_len)
        val wcount = if (currentTxt.length > maxLen) 0 else maxLen - currentTxt.length
        contentView.findViewById<TextView>(ViewIds.wordCount)?.text = wcount.toString()
    }

    private fun modifySignature(newSignature: String) {
        launchLifecycle {
            // Every argument except the last is null, and newSignature is passed last. The reply
            // is observed for as long as this fragment's lifecycle allows.
            SuperAdminRepo.INSTANCE.searchUsers(null, null, null, null, null, null,
                null, newSignature)?.observe(this@UserSignatureFragment, Observer { resp ->
                    dismissProgress()
                    when {
                        resp?.status == ResultState.SUCCESS -> {
                            toast(R.string.modify_succeed)
                            // With the new text as the baseline, commit stays disabled until the
                            // user edits again.
                            signature = newSignature
                            onSignatureTextChanged(newSignature)
                        }
                        resp?.status == ResultState.ERROR -> {
                            toast(R.string.modify_fail)
                        }
                    }
                })
        }
    }

}
