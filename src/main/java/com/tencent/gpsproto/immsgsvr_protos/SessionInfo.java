/*
 * Immutable protobuf message with six optional fields: a numeric session type, a session id, and a
 * group's type, name, logo URL and grey-group flag. The unsigned 32-bit values sit under tags 1
 * and 6 and the strings under tags 2 through 5. Values are set through the Builder or the
 * constructors. The nested adapter turns them into bytes and back, and decoding collects fields
 * into a Builder that builds at end of input. A null field is left off the wire.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SessionInfo extends Message<SessionInfo, SessionInfo.Builder> {
  public static final ProtoAdapter<SessionInfo> ADAPTER = new ProtoAdapter_SessionInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not used by construction or decoding, so an absent field stays null
   * instead of taking these values.
   */
  public static final Integer DEFAULT_SESSION_TYPE = 0;

  public static final String DEFAULT_SESSION_ID = "";

  public static final String DEFAULT_GROUP_SESSION_TYPE = "";

  public static final String DEFAULT_GROUP_SESSION_NAME = "";

  public static final String DEFAULT_GROUP_SESSION_LOGO_URL = "";

  public static final Integer DEFAULT_GROUP_SESSION_IS_GREY_GROUP = 0;

  /**
   * session类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer session_type;

  /**
   * session_id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  /**
   * session群类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_session_type;

  /**
   * session群名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_session_name;

  /**
   * session群logo
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_session_logo_url;

  /**
   * session群是否为灰度群
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer group_session_is_grey_group;

  /**
   * This form starts with no unknown fields, so encoding writes only the six known tags.
   */
  public SessionInfo(Integer session_type, String session_id, String group_session_type,
      String group_session_name, String group_session_logo_url, Integer group_session_is_grey_group) {
    this(session_type, session_id, group_session_type, group_session_name, group_session_logo_url, group_session_is_grey_group, ByteString.EMPTY);
  }

  /**
   * Each argument may be null, which marks that field as absent. The unknownFields bytes are
   * appended unchanged after the known fields when the message is encoded.
   */
  public SessionInfo(Integer session_type, String session_id, String group_session_type,
      String group_session_name, String group_session_logo_url, Integer group_session_is_grey_group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_type = session_type;
    this.session_id = session_id;
    this.group_session_type = group_session_type;
    this.group_session_name = group_session_name;
    this.group_session_logo_url = group_session_logo_url;
    this.group_session_is_grey_group = group_session_is_grey_group;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_type = session_type;
    builder.session_id = session_id;
    builder.group_session_type = group_session_type;
    builder.group_session_name = group_session_name;
    builder.group_session_logo_url = group_session_logo_url;
    builder.group_session_is_grey_group = group_session_is_grey_group;
    // Passing the unknown fields across means a decoded, modified and re-encoded message still
    // carries tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SessionInfo)) return false;
    SessionInfo o = (SessionInfo) other;
    // Unknown fields are compared first, so messages with the same six values but different extra
    // tags are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(group_session_type, o.group_session_type)
        && Internal.equals(group_session_name, o.group_session_name)
        && Internal.equals(group_session_logo_url, o.group_session_logo_url)
        && Internal.equals(group_session_is_grey_group, o.group_session_is_grey_group);
  }

  @Override
  public int hashCode() {
    // The hash is stored in the inherited hashCode field, and 0 means not yet computed. Each
    // present field folds in as result*37+field. For example, with unknown-field hash h and only
    // session_type=1 set, the result is ((((h*37+1)*37)*37)*37)*37*37, because each null field
    // adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (group_session_type != null ? group_session_type.hashCode() : 0);
      result = result * 37 + (group_session_name != null ? group_session_name.hashCode() : 0);
      result = result * 37 + (group_session_logo_url != null ? group_session_logo_url.hashCode() : 0);
      result = result * 37 + (group_session_is_grey_group != null ? group_session_is_grey_group.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (group_session_type != null) builder.append(", group_session_type=").append(group_session_type);
    if (group_session_name != null) builder.append(", group_session_name=").append(group_session_name);
    if (group_session_logo_url != null) builder.append(", group_session_logo_url=").append(group_session_logo_url);
    if (group_session_is_grey_group != null) builder.append(", group_session_is_grey_group=").append(group_session_is_grey_group);
    // Every present field adds a ", name=value" part, and the first two characters are then
    // swapped for "SessionInfo{". For example, session_id "x" alone gives
    // "SessionInfo{session_id=x}", and all-null gives "SessionInfo{}".
    return builder.replace(0, 2, "SessionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SessionInfo, Builder> {
    public Integer session_type;

    public String session_id;

    public String group_session_type;

    public String group_session_name;

    public String group_session_logo_url;

    public Integer group_session_is_grey_group;

    public Builder() {
    }

    /**
     * session类型
     */
    public Builder session_type(Integer session_type) {
      this.session_type = session_type;
      return this;
    }

    /**
     * session_id
     */
    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    /**
     * session群类型
     */
    public Builder group_session_type(String group_session_type) {
      this.group_session_type = group_session_type;
      return this;
    }

    /**
     * session群名称
     */
    public Builder group_session_name(String group_session_name) {
      this.group_session_name = group_session_name;
      return this;
    }

    /**
     * session群logo
     */
    public Builder group_session_logo_url(String group_session_logo_url) {
      this.group_session_logo_url = group_session_logo_url;
      return this;
    }

    /**
     * session群是否为灰度群
     */
    public Builder group_session_is_grey_group(Integer group_session_is_grey_group) {
      this.group_session_is_grey_group = group_session_is_grey_group;
      return this;
    }

    @Override
    public SessionInfo build() {
      // The build step does no validation, and any mix of nulls is accepted.
      return new SessionInfo(session_type, session_id, group_session_type, group_session_name, group_session_logo_url, group_session_is_grey_group, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SessionInfo extends ProtoAdapter<SessionInfo> {
    ProtoAdapter_SessionInfo() {
      // LENGTH_DELIMITED marks this type as written with a length prefix when nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SessionInfo.class);
    }

    @Override
    public int encodedSize(SessionInfo value) {
      // This must match encode byte for byte, so each term mirrors one null check there. For
      // example, session_id "ab" costs 1 key byte, 1 length byte and 2 data bytes, 4 in all.
      // session_type 300 costs 1 key byte and 2 varint bytes, 3 in all.
      return (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.session_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id) : 0)
          + (value.group_session_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_session_type) : 0)
          + (value.group_session_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_session_name) : 0)
          + (value.group_session_logo_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.group_session_logo_url) : 0)
          + (value.group_session_is_grey_group != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.group_session_is_grey_group) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SessionInfo value) throws IOException {
      // Fields are written in tag order 1 to 6, and unknown fields are appended last.
      if (value.session_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.session_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id);
      if (value.group_session_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_session_type);
      if (value.group_session_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_session_name);
      if (value.group_session_logo_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_session_logo_url);
      if (value.group_session_is_grey_group != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.group_session_is_grey_group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SessionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message's bounds. Tags may
      // arrive in any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_session_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.group_session_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.group_session_logo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_session_is_grey_group(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // A tag outside 1 to 6 is decoded raw using its wire encoding and kept in the Builder,
            // so it is written back out on re-encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage must receive the token from beginMessage to close exactly the bounds that were
      // opened.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SessionInfo redact(SessionInfo value) {
      // Only the unknown fields are dropped. The session id, names and logo URL stay in the
      // redacted copy because none of the fields is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
