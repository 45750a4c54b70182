/*
 * Login screen that offers the QQ and WX SSO types behind an agreement checkbox. Each button calls
 * login() with its type. login() runs LoginResolver.login in a coroutine while a progress dialog
 * is shown. It then finishes with RESULT_OK on success or shows an alert chosen from the error.
 * Activity results are forwarded to LoginResolver, and the back key sends the user to the home
 * screen instead of closing the page.
 */
package com.tencent.wetalk.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.widget.LinkSpan2
import com.tencent.wglogin.datastruct.AuthError
import com.tencent.wglogin.datastruct.SsoAuthType
import kotlinx.android.synthetic.main.activity_login.*
import unnamed.AppLog

class LoginActivity : BaseActivity() {

    companion object {

    }

    override fun isSwipeBackEnabled(): Boolean = true

    /**
     * Forwards every activity result to LoginResolver after base handling, without filtering by
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoginResolver.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_login)
        // Function references are converted to click listeners, so each button calls its handler
        // with the clicked view.
        qqContainer.setOnClickListener(::loginWithQQ)
        wxContainer.setOnClickListener(::loginWithWX)
        showAgreement()
    }

    /**
     * Created on first access, so if onStop() runs before any login, it creates the dialog only to
     * dismiss it.
     */
    private val progressDialog: Dialog by lazy {
        ProgressDialog(getContext()).apply {
            this.setTouchable(false)
        }
    }

    /**
     * Returning true means the base class never handles BACK. The home intent puts the app in the
     * background, and this activity is not finished here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(Intent.ACTION_MAIN)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            i.addCategory(Intent.CATEGORY_HOME)
            startActivity(i)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Keeps the dialog from staying up when the activity leaves the screen during a login.
        progressDialog.dismiss()
    }

    private fun showAgreement() {
        val qqLicense = LinkSpan2(this, resources.getColor(R.color.colorPrimary), "https://agreement.example/contract_software.shtml")
        val privacy = LinkSpan2(this, resources.getColor(R.color.colorPrimary), "https://privacy.example/")
        val source = getString(R.string.login_agreement)
        val ss = SpannableString(source)
        // Ranges are end-exclusive: 9..13 covers characters 9 to 12, and 14..18 covers 14 to 17.
        // So login_agreement must be at least 18 characters long and place the link words exactly
        // there in every translation, or setSpan throws or marks the wrong text.
        ss.setSpan(qqLicense, 9, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacy, 14, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreement.text = ss
        agreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun loginWithQQ(v: View) {
        login(SsoAuthType.OPEN_QQ)
    }

    private fun loginWithWX(v: View) {
        login(SsoAuthType.WX)
    }

    private fun login(type: SsoAuthType) {
        // Login is attempted only while the agreement box is checked; otherwise only a tip is
        // shown.
        if (agreement.isChecked) {
            // The coroutine is tied to this activity. The dialog is shown before
            // LoginResolver.login suspends and dismissed after it returns.
            CoroutineUtils.launch(this) {
                progressDialog.show()
                val result = LoginResolver.login(type, this@LoginActivity)
                progressDialog.dismiss()
                // A non-null license is the only success signal. The caller receives RESULT_OK and
                // this screen closes.
                if (result.license != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    AppLog.error("LoginActivity", "login fail, error = ${result.error}")
                    // A null error and any unlisted error show the same generic failure. UNINSTALL
                    // picks its message by login type, and CANCELED shows nothing.
                    when (result.error) {
                        null -> {
                            AlertHelper.show(this@LoginActivity, getString(R.string.login_fail))
                        }
                        AuthError.UNINSTALL -> {
                            AlertHelper.show(if (type == SsoAuthType.WX) getString(R.string.login_uninstall_wechat) else getString(R.string.login_uninstall_qq))
                        }
                        AuthError.CANCELED -> {
                        }
                        else -> {
                            AlertHelper.show(this@LoginActivity, getString(R.string.login_fail))
                        }
                    }
                }
            }
        } else {
            AlertHelper.show(this, getString(R.string.login_disagree_tip))
        }
    }
}
