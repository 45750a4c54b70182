/*
 * Carries a URL to open as a value object: two events are equal when they hold equal URLs, and the
 * hash follows the URL.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OpenWebEvent {

    private final String url;

    public OpenWebEvent(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identical references are equal at once; otherwise the other object must be an
            // OpenWebEvent whose url compares equal.
            if (!(obj instanceof OpenWebEvent) || !Intrinsics.areEqual(this.url, ((OpenWebEvent) obj).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Formats as OpenWebEvent(url=abc) for the URL "abc".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OpenWebEvent(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
