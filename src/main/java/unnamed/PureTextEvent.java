/*
 * Immutable event carrying one text, with value equality on that text.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PureTextEvent {

    private final String content;


    public PureTextEvent(String content) {
        // Throws at construction when content is null, so content is non-null afterwards.
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a PureTextEvent
        // with equal content.
        if(this != other) {
            if(other instanceof PureTextEvent && Intrinsics.areEqual((Object)this.content, (Object)((PureTextEvent)other).content)) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.content;
        int hash;
        // Uses the content's String hash, so equal events hash alike.
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        return "TypePureTextEvent(content=" + this.content + ")";
    }

}
