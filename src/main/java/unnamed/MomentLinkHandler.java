/*
 * Handles in-app moment links of the form prefix + momentId + "/" + authorId. isSupported checks
 * that shape, and onLink or onViewLink opens the moment detail screen with the two ids taken from
 * the link.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.tencent.wetalk.minepage.moment.MomentShareHelper;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;

import kotlin.text.Regex;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MomentLinkHandler extends LinkHandler2 {
    public static final MomentLinkHandler INSTANCE = new MomentLinkHandler();
    /**
     * Read once when the class is initialized. It is joined into regexes without quoting, so any
     * regex metacharacters in it act as pattern syntax.
     */
    private static final String linkPrefix = MomentShareHelper.INSTANCE.getDetailUrlPrefix();

    private MomentLinkHandler() {
    }

    @Override
    public void onViewLink(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        onLink(context, link);
    }

    @Override
    public void onLink(Context context, String link) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(link, "link");
        // find() searches anywhere in the link. Group 1 is the moment id and group 2 the author
        // id; for example, prefix + "abc/123?x=1" gives momentId "abc" and authorId "123".
        Matcher matcher = Pattern.compile(linkPrefix + "(\\w+)/(\\w+)").matcher(link);
        if (matcher.find() && matcher.groupCount() >= 2) {
            String momentId = matcher.group(1);
            String authorId = matcher.group(2);
            MomentDetailActivity.Launcher launcher = MomentDetailActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(momentId, "momentId");
            Intrinsics.checkExpressionValueIsNotNull(authorId, "authorId");
            // The mask 8 marks the fourth launch parameter as defaulted, so the null passed for it
            // is replaced by its default value.
            MomentDetailActivity.Launcher.start$default(launcher, context, momentId, authorId, null, 8, null);
        }
    }

    @Override
    public boolean isSupported(String link) {
        Intrinsics.checkParameterIsNotNull(link, "link");
        // matches() requires the whole link to fit: prefix, word, slash, word, then optional
        // non-space characters. Text before the prefix fails here, though onLink's find() would
        // still accept it.
        return new Regex(linkPrefix + "\\w+/\\w+\\S*").matches(link);
    }

    @Override
    public boolean tryViewLink(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        // Returns false for every link without opening anything.
        return false;
    }
}
