/*
 * Handles the response of the call that resolves an invite link: it takes the path of the final
 * request URL, splits it on '/', and passes the third segment, the context and the still open
 * progress dialog to the invite helper. A short path or a failed call is logged, the dialog is
 * dismissed and an error message is shown.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.core.alert.AlertHelper;
import com.tencent.wetalk.core.alert.ProgressDialog;

import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppLog;

public final class InviteUrlCallback implements Callback<Void> {
    final Context context;
    final ProgressDialog dialog;

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        okhttp3.Response rawResponse;
        Request request;
        HttpUrl url;
        String urlText;
        List list = null;
        // Any null along the chain leaves list null and leads to the error branch; raw().request()
        // is the last request OkHttp sent, so after a redirect the path is the redirected one, and
        // the HTTP status is not checked.
        if (!(response == null || (rawResponse = response.raw()) == null || (request = rawResponse.request()) == null || (url = request.url()) == null || (urlText = url.encodedPath()) == null)) {
            list = StringsKt.split(urlText, new char[]{'/'}, false, 0);
        }
        // At least three '/'-separated segments are needed; the third one is passed on.
        if (list == null || list.size() < 3) {
            AppLog.error("InviteHelper", "invalid params");
            this.dialog.dismiss();
            AlertHelper.showMessage("参数解析失败，请重试");
            return;
        }
        // Example: path "/a/XYZ" splits into "", "a" and "XYZ", since the leading '/' gives an
        // empty first segment, so index 2 is "XYZ"; the dialog stays open and is passed on instead
        // of being dismissed here.
        InviteHelper.INSTANCE.requestInviteInfo(this.context, (String) list.get(2), this.dialog, false);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable th) {
        // A failed call leaves no URL to read, so the dialog is closed and the user is told to try
        // again.
        AppLog.error("InviteHelper", "get invite url fail");
        this.dialog.dismiss();
        AlertHelper.showMessage("解析邀请链接失败，请重试");
    }

    InviteUrlCallback(ProgressDialog progressDialog, Context context) {
        this.dialog = progressDialog;
        this.context = context;
    }
}
