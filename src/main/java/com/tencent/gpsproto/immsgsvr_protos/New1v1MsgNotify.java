/*
 * Immutable protobuf message that holds an unsigned 32-bit app id, two user-id strings and a
 * nested IMMsg under tags 1 to 4, encoded and decoded by the Wire runtime. The nested adapter
 * sizes, writes and reads the message and passes field 4 to IMMsg.ADAPTER, so the inner message is
 * written length-prefixed inside this one. Decoding fills a Builder tag by tag and builds at the
 * end. Tags other than 1 to 4 are kept as unknown bytes and written back on encode, and any null
 * field is left out of the output.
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

public final class New1v1MsgNotify extends Message<New1v1MsgNotify, New1v1MsgNotify.Builder> {
  public static final ProtoAdapter<New1v1MsgNotify> ADAPTER = new ProtoAdapter_New1v1MsgNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Exposed default only: a decoded message with no tag 1 keeps app_id null, not 0.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_SELF_USER_ID = "";

  public static final String DEFAULT_TARGET_USER_ID = "";

  /**
   * 业务ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  /**
   * 自己用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String self_user_id;

  /**
   * 目标用户ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_user_id;

  /**
   * 消息
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER"
  )
  public final IMMsg msg;

  /**
   * For messages built in code, which carry no unknown bytes.
   */
  public New1v1MsgNotify(Integer app_id, String self_user_id, String target_user_id, IMMsg msg) {
    this(app_id, self_user_id, target_user_id, msg, ByteString.EMPTY);
  }

  public New1v1MsgNotify(Integer app_id, String self_user_id, String target_user_id, IMMsg msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.self_user_id = self_user_id;
    this.target_user_id = target_user_id;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.self_user_id = self_user_id;
    builder.target_user_id = target_user_id;
    builder.msg = msg;
    // Carries over unknown bytes; msg is passed to the builder as the same reference.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof New1v1MsgNotify)) return false;
    New1v1MsgNotify o = (New1v1MsgNotify) other;
    // Compares unknown bytes first and then each field in turn; Internal.equals treats two nulls
    // as equal, and msg equality is whatever IMMsg.equals decides.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(self_user_id, o.self_user_id)
        && Internal.equals(target_user_id, o.target_user_id)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step computes result*37 plus the field's hash, with int overflow wrapping silently; a
      // null field adds 0, so only the position of a set field changes its weight.
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (self_user_id != null ? self_user_id.hashCode() : 0);
      result = result * 37 + (target_user_id != null ? target_user_id.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (self_user_id != null) builder.append(", self_user_id=").append(self_user_id);
    if (target_user_id != null) builder.append(", target_user_id=").append(target_user_id);
    if (msg != null) builder.append(", msg=").append(msg);
    // Swaps the leading ", " for the prefix; with every field null the buffer is empty, so this
    // only inserts the prefix and gives New1v1MsgNotify{}.
    return builder.replace(0, 2, "New1v1MsgNotify{").append('}').toString();
  }

  /**
   * Mutable staging area whose setters return this for chaining; each build() call creates a new
   * message from the current values.
   */
  public static final class Builder extends Message.Builder<New1v1MsgNotify, Builder> {
    public Integer app_id;

    public String self_user_id;

    public String target_user_id;

    public IMMsg msg;

    public Builder() {
    }

    /**
     * 业务ID
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 消息
     */
    public Builder msg(IMMsg msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 自己用户ID
     */
    public Builder self_user_id(String self_user_id) {
      this.self_user_id = self_user_id;
      return this;
    }

    /**
     * 目标用户ID
     */
    public Builder target_user_id(String target_user_id) {
      this.target_user_id = target_user_id;
      return this;
    }

    @Override
    public New1v1MsgNotify build() {
      return new New1v1MsgNotify(app_id, self_user_id, target_user_id, msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_New1v1MsgNotify extends ProtoAdapter<New1v1MsgNotify> {
    ProtoAdapter_New1v1MsgNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, New1v1MsgNotify.class);
    }

    @Override
    public int encodedSize(New1v1MsgNotify value) {
      // Sums each present field's tag-and-value size plus the raw unknown bytes, and the size for
      // msg includes its nested length prefix. The total must match encode, because an enclosing
      // writer uses it as the length prefix.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.self_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.self_user_id) : 0)
          + (value.target_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_user_id) : 0)
          + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(4, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, New1v1MsgNotify value) throws IOException {
      // UINT32 writes the int as an unsigned varint, so a negative app_id is encoded as a large
      // unsigned value of five bytes.
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.self_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.self_user_id);
      if (value.target_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_user_id);
      if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 4, value.msg);
      // Unknown bytes are always written after the known fields, wherever they appeared in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public New1v1MsgNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.self_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.target_user_id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 4 replaces the earlier msg instead of merging with it, because the
          // setter overwrites.
          case 4: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage, to close this message's bounds before returning.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public New1v1MsgNotify redact(New1v1MsgNotify value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message through its own adapter. The id and string
      // fields are kept, and this level's unknown bytes are cleared.
      if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
