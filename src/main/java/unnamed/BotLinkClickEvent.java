/*
 * Immutable value that pairs a clicked view with a link url; equality, hashing and the string form
 * are all built from both fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class BotLinkClickEvent {

    private final View view;

    public final String getUrl() {
        return url;
    }

    private final String url;

    public final View getView() {
        return view;
    }

    public BotLinkClickEvent(View view, String str) {
        // A null argument makes construction throw, so both fields are non-null afterwards.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(str, "url");
        this.view = view;
        this.url = str;
    }

    public boolean equals(Object obj) {
        // Identical references are equal at once; otherwise the other object must be this type
        // with an equal view and an equal url.
        if (this != obj) {
            if (obj instanceof BotLinkClickEvent) {
                BotLinkClickEvent botLinkClickEvent = (BotLinkClickEvent) obj;
                if (Intrinsics.areEqual(this.view, botLinkClickEvent.view) && Intrinsics.areEqual((Object) this.url, (Object) botLinkClickEvent.url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        View view = this.view;
        int result = 0;
        // The hash is 31 times the view hash plus the url hash; a view hash of 10 and a url hash
        // of 5 give 315.
        int hashCode = (view != null ? view.hashCode() : 0) * 31;
        String str = this.url;
        if (str != null) {
            result = str.hashCode();
        }
        return hashCode + result;
    }

    public String toString() {
        return "BotLinkClickEvent(view=" + this.view + ", url=" + this.url + ")";
    }
}
