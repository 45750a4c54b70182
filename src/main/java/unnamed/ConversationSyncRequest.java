/*
 * Serializes and deserializes a conversation sync message as tagged fields 0 to 20 through
 * ProtoWriter and ProtoReader2. writeTo writes the tags in ascending order and skips any nullable
 * field that is null. readFrom reads the same tags back, with tags 0 to 2 marked required and the
 * rest optional. The static prototype objects, built once in the static block, are handed to the
 * reader so it can tell which element or collection type to decode for each container tag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ConversationSyncRequest extends ProtoMessage {

    public String accountId = "";
    public long timestamp = 0;
    public String traceId = "";
    public String sessionId = "";
    public String sessionType = "";
    public String nickname = "";
    public String avatarUrl = "";
    public Map<String, String> attributes = null;
    public String  title = "";
    public NameList header = null;
    public int count = 0;
    public String summary = "";
    public String body = "";
    public MsgContent content = null;
    public ArrayList<MsgContent> contents = null;
    public ArrayList<MsgContent> items = null;
    public ArrayList<MsgExtra> extras = null;
    public Map<String, String> labels = null;
    public Map<String, String> properties  = null;
    public String footer = "";
    /**
     * Defaults to true and is written at tag 20 on every call to writeTo; readFrom replaces it
     * with the result of readBoolean(20, false).
     */
    private boolean hasMore = true;
    // Prototype values that tell the reader which type to decode for each tag
    private static Map<String, String> defaultStringMap = new HashMap<String, String>();
    private static NameList defaultHeader;
    private static MsgContent defaultContent;
    private static ArrayList<MsgContent> defaultContents;
    private static ArrayList<MsgContent> defaultItems;
    private static ArrayList<MsgExtra> defaultExtras;
    private static Map<String, String> defaultLabels;
    private static Map<String, String> defaultAttributes;
    static {
        defaultStringMap.put("", "");
        defaultHeader = new NameList();
        defaultContent = new MsgContent();
        defaultContents = new ArrayList<MsgContent>();
        defaultContents.add(new MsgContent());
        defaultItems = new ArrayList<MsgContent>();
        defaultItems.add(new MsgContent());
        defaultExtras = new ArrayList<MsgExtra>();
        defaultExtras.add(new MsgExtra());
        defaultLabels = new HashMap<String, String>();
        defaultLabels.put("", "");
        defaultAttributes = new HashMap<String, String>();
        defaultAttributes.put("", "");
    }

    /**
     * Tag numbers here must match those in readFrom one for one, or a written message will not
     * read back into the same fields. accountId, timestamp and traceId are written without a null
     * check.
     */
    @Override
    public final void writeTo(ProtoWriter _os) {
        _os.write(accountId, 0);
        _os.write(timestamp, 1);
        _os.write(traceId, 2);
        if (null != this.sessionId) {
            _os.write(this.sessionId, 3);
        }
        if (null != this.sessionType) {
            _os.write(this.sessionType, 4);
        }
        if (null != this.nickname) {
            _os.write(this.nickname, 5);
        }
        if(null != this.avatarUrl) {
            _os.write(this.avatarUrl, 6);
        }
        if (null != this.attributes) {

            _os.write(this.attributes, 7);

        }
        if (null != this.title) {
            _os.write(this.title, 8);

        }
        if (null != this.header) {
            _os.write(this.header, 9);

        }
        // count is a primitive int, so it is written at tag 10 on every call, even when it is
        // zero.
        _os.write(this.count, 10);

        if (null != this.summary) {
            _os.write(this.summary, 11);
        }
        if (null != this.body) {
            _os.write(this.body, 12);
        }
        if (null != this.content) {
            _os.write(this.content, 13);
        }
        if (null != this.contents) {
            _os.write(this.contents, 14);
        }
        if (null != this.items) {
            _os.write(this.items, 15);
        }
        if (null != this.extras) {
            _os.write(this.extras, 16);
        }
        if (null != this.labels) {
            _os.write(this.labels, 17);
        }
        if (null != this.properties) {
            _os.write(this.properties, 18);
        }
        if (null != this.footer) {
            _os.write(this.footer, 19);
        }
        _os.write(this.hasMore, 20);
    }

    @Override
    public final void readFrom(ProtoReader2 _is) {
        // Only tags 0 to 2 are read with the required flag set to true; every later tag is read as
        // optional.
        this.accountId = _is.readString(0, true);
        // For primitive reads the current field value (0 for a fresh instance) is passed as the
        // prototype that selects the long overload.
        this.timestamp = _is.read(this.timestamp,1 ,true);
        this.traceId = _is.readString(2, true);

        this.sessionId = _is.readString(3, false);

        this.sessionType = _is.readString(4, false);

        this.nickname = _is.readString(5, false);
        this.avatarUrl = _is.readString(6, false);
        this.attributes = (Map) _is.read((Object) defaultStringMap, 7, false);
        this.title = _is.readString(8, false);

        this.header = (NameList) _is.read(defaultHeader, 9, false);

        this.count = _is.read(this.count, 10, false);
        this.summary = _is.readString(11, false);
        this.body = _is.readString(12, false);
        this.content = (MsgContent) _is.read(defaultContent,13, false);
        this.contents = (ArrayList) _is.read(defaultContents, 14, false);

        this.items = (ArrayList) _is.read(defaultItems, 15, false);

        this.extras = (ArrayList) _is.read(defaultExtras, 16,  false);

        this.labels = (Map) _is.read((Object) defaultLabels,17,  false);

        // Like tag 7, tag 18 is decoded with a String-to-String map prototype holding one empty
        // entry, so both fields come back with the same map shape.
        this.properties = (Map) _is.read((Object) defaultAttributes,18 , false);
        this.footer = _is.readString(19, false);
        this.hasMore = _is.readBoolean(20 , false);
    }
}
