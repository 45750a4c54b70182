/*
 * Carries a request with a user id, group session id, group type, an IMMsg payload, a guild id and
 * an at-user id, and converts it to and from protobuf bytes with the Wire library. Instances are
 * immutable, and the nested Builder gathers values until build() makes a message. ADAPTER does the
 * conversion: decode fills a Builder tag by tag, and encode writes each non-null field followed by
 * the unknown bytes. encodedSize must report exactly the byte count that encode produces. Fields
 * with tags the adapter does not recognize are kept as unknown fields and written back when the
 * message is encoded again.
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

public final class SendGroupMessageReq extends Message<SendGroupMessageReq, SendGroupMessageReq.Builder> {
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_GROUP_SESSION_ID = "";

  public static final String DEFAULT_GROUP_TYPE = "";

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_AT_USER_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * One shared adapter instance; each constructor hands it to Message, and the msg field below
   * names IMMsg#ADAPTER in the same way.
   */
  public static final ProtoAdapter<SendGroupMessageReq> ADAPTER = new ProtoAdapter_SendGroupMessageReq();

  /**
   * Declared tags are 2, 4, 5, 6, 7 and 8, so a tag 1 or 3 arriving on the wire is stored among
   * the unknown fields, not in a named field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String group_session_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String group_type;

  /**
   * Nested message written length-delimited under tag 6; redact also recurses into it.
   */
  @WireField(
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER",
      tag = 6
  )
  public final IMMsg msg;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String guild_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String at_user_id;

  /**
   * Constructor for messages built in code; the message starts with no unknown fields.
   */
  public SendGroupMessageReq(String user_id, String group_session_id, String group_type, IMMsg msg, String guild_id, String at_user_id) {
    this(user_id, group_session_id, group_type, msg, guild_id, at_user_id, ByteString.EMPTY);
  }

  /**
   * Any field may be null, which means absent: encode, encodedSize and toString all skip it.
   */
  public SendGroupMessageReq(String user_id, String group_session_id, String group_type, IMMsg msg, String guild_id, String at_user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.group_session_id = group_session_id;
    this.group_type = group_type;
    this.msg = msg;
    this.guild_id = guild_id;
    this.at_user_id = at_user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.group_session_id = group_session_id;
    builder.group_type = group_type;
    builder.msg = msg;
    builder.guild_id = guild_id;
    builder.at_user_id = at_user_id;
    // Unknown fields are carried over so that a modified copy made through the builder keeps them;
    // named fields are copied by reference.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGroupMessageReq)) return false;
    SendGroupMessageReq o = (SendGroupMessageReq) other;
    // Unknown fields take part in equality, so two messages with equal named fields but different
    // unrecognized bytes compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(group_session_id, o.group_session_id)
        && Internal.equals(group_type, o.group_type)
        && Internal.equals(msg, o.msg)
        && Internal.equals(guild_id, o.guild_id)
        && Internal.equals(at_user_id, o.at_user_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash works out to 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // swapping two fields' values changes the result.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (group_session_id != null ? group_session_id.hashCode() : 0);
      result = result * 37 + (group_type != null ? group_type.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + (at_user_id != null ? at_user_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (group_session_id != null) builder.append(", group_session_id=").append(group_session_id);
    if (group_type != null) builder.append(", group_type=").append(group_type);
    if (msg != null) builder.append(", msg=").append(msg);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (at_user_id != null) builder.append(", at_user_id=").append(at_user_id);
    // Every append begins with ", ", and replacing the first two characters swaps that separator
    // for the class name: with only user_id "u1" the result is "SendGroupMessageReq{user_id=u1}".
    // With nothing set the buffer is empty, and the result is "SendGroupMessageReq{}".
    return builder.replace(0, 2, "SendGroupMessageReq{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder: setters accept null and return this for chaining, and build()
   * requires no field to be set.
   */
  public static final class Builder extends Message.Builder<SendGroupMessageReq, Builder> {
    public String user_id;

    public String group_session_id;

    public String group_type;

    public IMMsg msg;

    public String guild_id;

    public String at_user_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder group_session_id(String group_session_id) {
      this.group_session_id = group_session_id;
      return this;
    }

    public Builder group_type(String group_type) {
      this.group_type = group_type;
      return this;
    }

    public Builder msg(IMMsg msg) {
      this.msg = msg;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder at_user_id(String at_user_id) {
      this.at_user_id = at_user_id;
      return this;
    }

    @Override
    public SendGroupMessageReq build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields, so
      // decoded unknown tags reach the message here.
      return new SendGroupMessageReq(user_id, group_session_id, group_type, msg, guild_id, at_user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendGroupMessageReq extends ProtoAdapter<SendGroupMessageReq> {
    ProtoAdapter_SendGroupMessageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageReq.class);
    }

    @Override
    public int encodedSize(SendGroupMessageReq value) {
      // Each present string costs a key byte, a length prefix and its content: user_id "ab" under
      // tag 2 is 1 + 1 + 2 = 4 bytes. Unknown bytes are added as-is because encode writes them
      // verbatim.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.group_session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_session_id) : 0)
          + (value.group_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.group_type) : 0)
          + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(6, value.msg) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.guild_id) : 0)
          + (value.at_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.at_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGroupMessageReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.group_session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_session_id);
      if (value.group_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_type);
      if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 6, value.msg);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.guild_id);
      if (value.at_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.at_user_id);
      // Unknown fields come after all named fields, so re-encoding can order fields differently
      // from the bytes the message was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGroupMessageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message; nextTag returns -1 at its end, and endMessage
      // must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the later value replaces the earlier one; a
          // tag that never appears leaves its field null.
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.group_session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.group_type(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
          case 7: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.at_user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is read first so that the value can be consumed with the matching raw
            // adapter and stored for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendGroupMessageReq redact(SendGroupMessageReq value) {
      Builder builder = value.newBuilder();
      // The nested msg is redacted through its own adapter, and the unknown fields are then
      // dropped; the five string fields are kept unchanged.
      if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
