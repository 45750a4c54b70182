/*
 * Opens the personal page of a moment's author when a view is clicked, using the detail
 * controller's context and the author's userId.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.view.View
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.PersonalActivity

class AuthorClickListener(private val author: GuildMemberInfo, private val owner: MomentDetailController) : View.OnClickListener {

    override fun onClick(v: View?) {
        PersonalActivity.startPersonal(owner.context, author.userId)
    }

}
