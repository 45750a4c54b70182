/*
 * Logs the result of a bind-ID request under the GuestHelper tag, starting each message with the
 * uin given at construction; the GuestHelper argument is not stored.
 */
package com.tencent.qalsdk.util;

import com.tencent.qalsdk.QALCallBack;

final class BindIdCallback implements QALCallBack {

    private String m_uin;

    BindIdCallback(GuestHelper xthis, String uin) {
        this.m_uin = uin;
    }

    @Override
    public final void onError(int error, String msg) {
        QLog.e("GuestHelper", 1, m_uin + " bindID fail:" + error + ":" + msg);
    }

    @Override
    public final void onSuccess() {
        QLog.i("GuestHelper", 1, m_uin + " bindID succ");
    }
}
