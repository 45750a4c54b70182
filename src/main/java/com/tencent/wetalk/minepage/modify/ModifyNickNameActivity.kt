/*
 * Nickname screen whose confirm button shows a progress indicator, searches users by the trimmed
 * input and lets NickNameObserver handle the result.
 */
package com.tencent.wetalk.minepage.modify

import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.repository.UserProfileRepository

class ModifyNickNameActivity : BaseModifyActivity() {

    override fun getTitleRes(): Int = R.string.nick_name

    override fun getHintRes(): Int = R.string.modify_nick_name_hint

    override fun getNameLimit(): Int = 0

    override fun onPositiveClick() {
        showProgress()
        val query = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
        // Nothing is observed if searchUsers returns null, and observation follows this activity's
        // lifecycle.
        UserProfileRepository.searchUsers(query)?.observe(this, NickNameObserver(this, query))
    }

    companion object {
        const val REQUEST_CODE_MODIFY_NICK_NAME = 99 + 1
    }
}
