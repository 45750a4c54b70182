package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.tencent.IMException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BaseError;
import unnamed.ErrorResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorViewsTest {
    private final Context context = RuntimeEnvironment.application;

    @Test
    public void messagesFollowTheKindOfError() {
        ErrorViews views = ErrorViews.INSTANCE;
        // a server error with its own text shows that text
        assertEquals("no room", views.errorMessage(context, new ErrorResult(new BaseError(5, "X", "no room")), null, null));
        // one without text falls back to the caller's prefix and the code
        assertEquals("Load failed(5)", views.errorMessage(new BaseError(5, "X", null), "Load failed"));
        assertEquals("服务异常(11)，请重试", views.errorMessage(context, new IMException(11, "m"), null, null));
        // an unknown throwable gives the caller's default, else the unknown-error text
        assertEquals("fallback", views.errorMessage(context, new IllegalStateException(), "fallback", "fallback"));
        assertEquals("未知错误", views.errorMessage(context, new IllegalStateException(), null, null));
    }
}
