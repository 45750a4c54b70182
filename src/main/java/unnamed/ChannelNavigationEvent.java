/*
 * Immutable value holding a non-null channel id, with equality, hash code and string form all
 * derived from that id alone.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ChannelNavigationEvent {

    private final String channelId;

    public ChannelNavigationEvent(String channelId) {
        // The Kotlin null check throws at once on a null id, so channelId is non-null for every
        // constructed instance.
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        this.channelId = channelId;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal; otherwise only another ChannelNavigationEvent with an equal
        // channelId is equal.
        if(this != obj) {
            if(obj instanceof ChannelNavigationEvent) {
                ChannelNavigationEvent other = (ChannelNavigationEvent)obj;
                if(Intrinsics.areEqual(this.channelId, other.channelId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.channelId;
        int hash;
        // Through the checked constructor the id is never null, so the hash is the id's String
        // hash.
        if(id != null) {
            hash = id.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        // For id "42" this gives NavigateToChannelEvent(channelId=42).
        return "NavigateToChannelEvent(channelId=" + this.channelId + ")";
    }
}
