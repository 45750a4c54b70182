/*
 * Holds a user profile plus two extra identifiers, and writes or reads its inherited profile
 * fields as a flat sequence of strings and ints. The stream constructor must read the fields in
 * exactly the order writeToStream writes them, because nothing in the stream marks which value is
 * which.
 */
package unnamed;

import android.text.TextUtils;

public class Account extends UserProfile implements UserLike {
    /**
     * Assigned only by the two copy constructors below; this class has no setter for it.
     */
    private String userId2;
    private String alias;

    public Account(String userId) { super(userId);}

    /**
     * userId2 and alias are not written, so an Account rebuilt from this stream has both as null.
     */
    public void writeToStream(OutputWriter stream) {
        stream.writeString(getUserId());
        stream.writeString(getNickName());
        stream.writeString(getHeadUrl());
        stream.writeInt(getGender());
        stream.writeString(getShowId());
        stream.writeInt(getBirthYear());
        stream.writeInt(getBirthMonth());
        stream.writeInt(getBirthDay());
        stream.writeString(getSignature());
        stream.writeString(getLocation());
        stream.writeString(getHometown());
        stream.writeInt(getAge());
        stream.writeString(getJob());
        stream.writeString(getRemark());
        stream.writeInt(getLevel());
    }

    /**
     * A null or empty id never matches; otherwise the id is compared against each identifier this
     * account holds.
     */
    public boolean matchesIdentity(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        return id.equals(getUserId()) || id.equals(getAlias()) || id.equals(getAccountId()) || id.equals(getUserId2());
    }

    void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUserId2() {
        return userId2;
    }

    public String getAlias() {
        return alias;
    }

    public String getAccountId() {
        return getUserId();
    }

    /**
     * True only when user id, nickname and head URL are all non-null and non-empty.
     */
    public boolean hasRequiredFields(){
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getNickName()) && !TextUtils.isEmpty(getHeadUrl());
    }

    public Account(Account account) {
        super(account);
        userId2 = account.userId2;
        alias = account.alias;
    }

    public Account(String userId, Account remote) {
        super(userId, remote);
        userId2 = remote.userId2;
        alias = remote.alias;
    }

    public Account(DataReader reader) {
        super(reader.readString());
        setNickName(reader.readString());
        setHeadUrl(reader.readString());
        setGender(reader.readInt());
        setShowId(reader.readString());
        setBirthYear(reader.readInt());
        setBirthMonth(reader.readInt());
        setBirthDay(reader.readInt());
        setSignature(reader.readString());
        setLocation(reader.readString());
        setHometown(reader.readString());
        setAge(reader.readInt());
        setJob(reader.readString());
        setRemark(reader.readString());
        setLevel(reader.readInt());
    }
}
