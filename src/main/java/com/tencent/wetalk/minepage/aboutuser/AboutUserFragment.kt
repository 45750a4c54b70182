/*
 * Shows a user's "about" page with three rows (ID, verification info, signature), each an included
 * layout with its own title and value text views. onActivityCreated first fills the fixed row
 * titles, then subscribes to the profile repository's LiveData for this user. UserInfoObserver
 * receives each update and calls bindProfile to fill the value texts. The user ID comes from the
 * fragment arguments and is read lazily the first time it is used.
 */
package com.tencent.wetalk.minepage.aboutuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.repository.UserProfileRepository
import unnamed.AppLog
import unnamed.UserProfile2
import org.jetbrains.anko.support.v4.withArguments

class AboutUserFragment : BaseFragment() {
    companion object {
        internal val LOG = AppLog.TaggedLogger("AboutUserFragment")

        private const val KEY_USER_ID = "user_id"

        fun newInstance(userId: String): AboutUserFragment {
            return AboutUserFragment().withArguments("user_id" to userId)
        }
    }

    /**
     * Lazy, so arguments are read on first use; a missing argument gives an empty ID, which is
     * then passed to the repository and to the own-profile check unchanged.
     */
    internal val userId: String by lazy {
        arguments?.getString(KEY_USER_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about_user, container, false)
    }

    /**
     * Runs after onCreateView, so view is non-null here; the title rows are bound before observing
     * so an immediately delivered cached value finds them ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindUserIdRow()
        bindVerifyInfoRow()
        bindSignatureRow()
        observeUserInfo()
    }

    private fun bindUserIdRow() {
        // Each row is an included layout, so txvTitle and txvValue are looked up inside the row
        // view rather than the fragment root.
        with(view!!.findViewById<View>(ViewIds.user_id)) {
            findViewById<TextView>(ViewIds.txvTitle).text = getText(R.string.user_id)
        }
    }

    private fun bindSignatureRow() {
        with(view!!.findViewById<View>(ViewIds.user_signature)) {
            findViewById<TextView>(ViewIds.txvTitle).text = getText(R.string.user_signature)
        }
    }

    private fun bindVerifyInfoRow() {
        with(view!!.findViewById<View>(ViewIds.user_verify_info)) {
            findViewById<TextView>(ViewIds.txvTitle).text =
                getText(R.string.user_verification_info)
        }
    }

    private fun observeUserInfo() {
        // The fragment is the lifecycle owner, so updates arrive only while it is at least started
        // and stop when it is destroyed.
        UserProfileRepository.observeData(userId, true).observe(this, UserInfoObserver(this))
    }

    /**
     * Called by UserInfoObserver for both loading and success data; it uses view!!, so it must
     * only run while the fragment's view exists.
     */
    internal fun bindProfile(profile: UserProfile2) {
        with(view!!.findViewById<View>(ViewIds.user_id)) {
            findViewById<TextView>(ViewIds.txvValue).text = profile.showId
        }
        profile.job.let {
            with(view!!.findViewById<View>(ViewIds.user_verify_info)) {
                // A null or blank job hides the whole verification row; its value is left
                // untouched in that case, so any earlier text stays but is not shown.
                setVisibleOrGone(!it.isNullOrBlank())
                if (!it.isNullOrBlank()) {
                    findViewById<TextView>(ViewIds.txvValue).text = it
                }
            }
        }
        with(view!!.findViewById<View>(ViewIds.user_signature)) {
            profile.getSignature().let {
                if (it.isNullOrBlank()) {
                    // Empty signature: show a default text that depends on whether this is the current user's own profile
                    findViewById<TextView>(ViewIds.txvValue).run {
                        // Compares the argument ID with getUserId() to pick the own-profile or
                        // other-user default wording.
                        if (userId == getUserId()) {
                            text = getText(R.string.user_signature_own_default_value)
                        } else {
                            text = getText(R.string.user_signature_client_default_value)
                        }
                    }
                } else {
                    findViewById<TextView>(ViewIds.txvValue).text = it
                }
            }
        }
    }
}
