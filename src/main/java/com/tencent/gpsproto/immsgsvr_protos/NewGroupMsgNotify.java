/*
 * Defines an immutable protobuf message for the Wire runtime, along with the codec that reads and
 * writes it. The message has nine optional fields, one of them a nested IMMsg. Instances come
 * either from Builder or from ADAPTER.decode, which fills a fresh Builder tag by tag and then
 * calls build. Encoding goes the other way: the nested adapter writes each non-null field with its
 * tag, then appends any unknown fields that decoding kept, so tags this class does not know
 * survive a round trip. A null field means the field is absent on the wire, and nothing is checked
 * or required at build time.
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

public final class NewGroupMsgNotify extends Message<NewGroupMsgNotify, NewGroupMsgNotify.Builder> {
  /**
   * Single codec instance, handed to each message's superclass constructor and used by encode,
   * decode and redact below.
   */
  public static final ProtoAdapter<NewGroupMsgNotify> ADAPTER = new ProtoAdapter_NewGroupMsgNotify();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GROUP_SESSION_ID = "";

  public static final String DEFAULT_GROUP_TYPE = "";

  public static final Integer DEFAULT_QUERY_MSG_FLAG = 0;

  public static final String DEFAULT_GROUP_NAME = "";

  public static final String DEFAULT_GROUP_SESSION_NAME = "";

  public static final String DEFAULT_GUILD_ID = "";

  public static final Integer DEFAULT_IS_MODIFIED = 0;

  /**
   * Written as an unsigned 32-bit varint but held in a Java Integer, so a wire value above
   * Integer.MAX_VALUE reads back as a negative number; the same holds for query_msg_flag and
   * is_modified.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_session_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_type;

  /**
   * Nested message encoded through IMMsg.ADAPTER as a length-delimited field; it is the only field
   * that redact descends into.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER"
  )
  public final IMMsg msg;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer query_msg_flag;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_session_name;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_modified;

  public NewGroupMsgNotify(Integer app_id, String group_session_id, String group_type, IMMsg msg,
      Integer query_msg_flag, String group_name, String group_session_name, String guild_id,
      Integer is_modified) {
    // Passes no unknown fields, so a message built this way re-encodes only the nine known tags.
    this(app_id, group_session_id, group_type, msg, query_msg_flag, group_name, group_session_name, guild_id, is_modified, ByteString.EMPTY);
  }

  public NewGroupMsgNotify(Integer app_id, String group_session_id, String group_type, IMMsg msg,
      Integer query_msg_flag, String group_name, String group_session_name, String guild_id,
      Integer is_modified, ByteString unknownFields) {
    // The superclass stores the adapter and unknownFields; the fields below are assigned as given,
    // with no null checks and no defaults applied.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.group_session_id = group_session_id;
    this.group_type = group_type;
    this.msg = msg;
    this.query_msg_flag = query_msg_flag;
    this.group_name = group_name;
    this.group_session_name = group_session_name;
    this.guild_id = guild_id;
    this.is_modified = is_modified;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.group_session_id = group_session_id;
    builder.group_type = group_type;
    builder.msg = msg;
    builder.query_msg_flag = query_msg_flag;
    builder.group_name = group_name;
    builder.group_session_name = group_session_name;
    builder.guild_id = guild_id;
    builder.is_modified = is_modified;
    // Carrying the unknown fields over keeps them when a modified copy is rebuilt, for example
    // after setting guild_id on a decoded message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewGroupMsgNotify)) return false;
    NewGroupMsgNotify o = (NewGroupMsgNotify) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised tags from the wire are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(group_session_id, o.group_session_id)
        && Internal.equals(group_type, o.group_type)
        && Internal.equals(msg, o.msg)
        && Internal.equals(query_msg_flag, o.query_msg_flag)
        && Internal.equals(group_name, o.group_name)
        && Internal.equals(group_session_name, o.group_session_name)
        && Internal.equals(guild_id, o.guild_id)
        && Internal.equals(is_modified, o.is_modified);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, which works because every field is final; 0
    // doubles as the not-yet-computed marker.
    int result = super.hashCode;
    // A message whose hash really works out to 0 is recomputed on every call, which repeats the
    // work but gives the same result.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order matters and
      // swapping two field values generally changes the hash; a null field adds 0.
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (group_session_id != null ? group_session_id.hashCode() : 0);
      result = result * 37 + (group_type != null ? group_type.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (query_msg_flag != null ? query_msg_flag.hashCode() : 0);
      result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
      result = result * 37 + (group_session_name != null ? group_session_name.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + (is_modified != null ? is_modified.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are listed, each prefixed with a comma and a space.
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (group_session_id != null) builder.append(", group_session_id=").append(group_session_id);
    if (group_type != null) builder.append(", group_type=").append(group_type);
    if (msg != null) builder.append(", msg=").append(msg);
    if (query_msg_flag != null) builder.append(", query_msg_flag=").append(query_msg_flag);
    if (group_name != null) builder.append(", group_name=").append(group_name);
    if (group_session_name != null) builder.append(", group_session_name=").append(group_session_name);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (is_modified != null) builder.append(", is_modified=").append(is_modified);
    // Replacing the first two characters swaps the leading comma and space for the class name:
    // with only app_id = 5, the text ", app_id=5" becomes "NewGroupMsgNotify{app_id=5}". With
    // every field null the builder is empty, replace clamps its end to 0, and the result is
    // "NewGroupMsgNotify{}".
    return builder.replace(0, 2, "NewGroupMsgNotify{").append('}').toString();
  }

  /**
   * Mutable staging object whose setters return this for chaining and accept null; the public
   * fields may also be written directly, as redact does.
   */
  public static final class Builder extends Message.Builder<NewGroupMsgNotify, Builder> {
    public Integer app_id;

    public String group_session_id;

    public String group_type;

    public IMMsg msg;

    public Integer query_msg_flag;

    public String group_name;

    public String group_session_name;

    public String guild_id;

    public Integer is_modified;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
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

    public Builder query_msg_flag(Integer query_msg_flag) {
      this.query_msg_flag = query_msg_flag;
      return this;
    }

    public Builder group_name(String group_name) {
      this.group_name = group_name;
      return this;
    }

    public Builder group_session_name(String group_session_name) {
      this.group_session_name = group_session_name;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder is_modified(Integer is_modified) {
      this.is_modified = is_modified;
      return this;
    }

    @Override
    public NewGroupMsgNotify build() {
      // Makes a new immutable message on each call, including any unknown fields added through
      // addUnknownField or newBuilder; nothing is validated, so a fresh Builder yields a message
      // with every field null.
      return new NewGroupMsgNotify(app_id, group_session_id, group_type, msg, query_msg_flag, group_name, group_session_name, guild_id, is_modified, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewGroupMsgNotify extends ProtoAdapter<NewGroupMsgNotify> {
    ProtoAdapter_NewGroupMsgNotify() {
      // Messages are LENGTH_DELIMITED on the wire, which is how this type is framed when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, NewGroupMsgNotify.class);
    }

    @Override
    public int encodedSize(NewGroupMsgNotify value) {
      // Must add up to exactly the bytes encode writes. Example: app_id = 1 costs one key byte
      // plus one varint byte, 2; group_session_id = "ab" costs one key byte, one length byte and
      // two data bytes, 4; with nothing else set and no unknown fields the size is 6.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.group_session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_session_id) : 0)
          + (value.group_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_type) : 0)
          + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(4, value.msg) : 0)
          + (value.query_msg_flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.query_msg_flag) : 0)
          + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_name) : 0)
          + (value.group_session_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.group_session_name) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.guild_id) : 0)
          + (value.is_modified != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.is_modified) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewGroupMsgNotify value) throws IOException {
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.group_session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_session_id);
      if (value.group_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_type);
      if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 4, value.msg);
      if (value.query_msg_flag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.query_msg_flag);
      if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_name);
      if (value.group_session_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.group_session_name);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.guild_id);
      if (value.is_modified != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.is_modified);
      // Unknown fields go last, after the known tags in ascending order, so a decoded-then-encoded
      // message keeps what it did not recognise, although its position relative to known fields
      // may change.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewGroupMsgNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins for every
          // field here, including msg, which is replaced rather than merged.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
          case 5: builder.query_msg_flag(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.group_session_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.is_modified(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field instead of being dropped.
          default: {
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
    public NewGroupMsgNotify redact(NewGroupMsgNotify value) {
      // Works on a copy, so the input message is left unchanged.
      Builder builder = value.newBuilder();
      // Only the nested IMMsg is redacted, by its own adapter; the plain fields are copied as they
      // are.
      if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
      // Unknown fields are dropped entirely, so a redacted message re-encodes only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
