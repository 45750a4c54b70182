package com.tencent.wetalk.minepage

import android.app.Activity
import android.content.Intent
import com.tencent.wetalk.core.appbase.BaseActivity

/**
 * Host of a member profile opened to pick a user to mention in a moment: the picked user goes back
 * to the starter as the result.
 */
class AtMomentActivity : BaseActivity() {

    fun finishWithResult(userId: String, nickName: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("user_id", userId).putExtra("nick_name", nickName))
        finish()
    }
}
