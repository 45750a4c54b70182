/*
 * Holds an immutable protobuf message of three string fields and one IMMsg, and converts it to and
 * from the wire format. Values are set on the Builder and frozen by build(). ADAPTER writes each
 * non-null field under its tag (3 to 6), followed by any unknown bytes, and reads them back the
 * same way, so fields this class does not recognise survive a decode and re-encode. newBuilder()
 * copies an instance back into a Builder for edits. redact() returns a copy with no unknown
 * fields, whose msg has been redacted by IMMsg's own adapter.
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

@SuppressWarnings({ "unchecked", "deprecation" })
public final class Send1v1MessageReq extends Message<Send1v1MessageReq, Send1v1MessageReq.Builder> {
  // Single shared codec; the constructors pass it to Message, so every instance serializes through
  // ProtoAdapter_Send1v1MessageReq below.
  public static final ProtoAdapter<Send1v1MessageReq> ADAPTER = new ProtoAdapter_Send1v1MessageReq();

  private static final long serialVersionUID = 0L;

  // Decode leaves a field that is absent from the input as null, so callers see null rather than
  // this empty string unless they fall back to it themselves.
  public static final String DEFAULT_SELF_USER_ID = "";

  public static final String DEFAULT_TARGET_USER_ID = "";

  public static final String DEFAULT_AT_USER_ID = "";

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String self_user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_user_id;

  /**
   * 消息对象
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER"
  )
  public final IMMsg msg;

  /**
   * @的人的id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String at_user_id;

  // Convenience form for new messages: there are no unknown fields yet, so ByteString.EMPTY is
  // passed.
  public Send1v1MessageReq(String self_user_id, String target_user_id, IMMsg msg, String at_user_id) {
    this(self_user_id, target_user_id, msg, at_user_id, ByteString.EMPTY);
  }

  // Full form used by build(); it keeps unknownFields so a decoded message re-encodes with fields
  // this class does not know. No argument is checked, so any field may be null, which means absent
  // on the wire.
  public Send1v1MessageReq(String self_user_id, String target_user_id, IMMsg msg, String at_user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.self_user_id = self_user_id;
    this.target_user_id = target_user_id;
    this.msg = msg;
    this.at_user_id = at_user_id;
  }

  // Copies each field reference and the unknown bytes into a fresh Builder; msg is the same IMMsg
  // object, not a deep copy.
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.self_user_id = self_user_id;
    builder.target_user_id = target_user_id;
    builder.msg = msg;
    builder.at_user_id = at_user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  // Equality also requires matching unknown bytes, so requests with identical fields that were
  // decoded from inputs with different extra fields compare unequal.
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Send1v1MessageReq)) return false;
    Send1v1MessageReq o = (Send1v1MessageReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(self_user_id, o.self_user_id)
        && Internal.equals(target_user_id, o.target_user_id)
        && Internal.equals(msg, o.msg)
        && Internal.equals(at_user_id, o.at_user_id);
  }

  // Lazily caches the hash in the inherited hashCode field; a null field contributes 0, and each
  // step multiplies by 37. If the combined result is exactly 0, it is not cached and is recomputed
  // on every call.
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (self_user_id != null ? self_user_id.hashCode() : 0);
      result = result * 37 + (target_user_id != null ? target_user_id.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (at_user_id != null ? at_user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (self_user_id != null) builder.append(", self_user_id=").append(self_user_id);
    if (target_user_id != null) builder.append(", target_user_id=").append(target_user_id);
    if (msg != null) builder.append(", msg=").append(msg);
    if (at_user_id != null) builder.append(", at_user_id=").append(at_user_id);
    // Every piece starts with ", ", so replacing the first two characters turns ", msg=..." into
    // "Send1v1MessageReq{msg=...}"; with all fields null the builder is empty and the result is
    // "Send1v1MessageReq{}".
    return builder.replace(0, 2, "Send1v1MessageReq{").append('}').toString();
  }

  // Public fields with chained setters that store the value as given, including null; build() may
  // be called with any subset set.
  public static final class Builder extends Message.Builder<Send1v1MessageReq, Builder> {
    public String self_user_id;

    public String target_user_id;

    public IMMsg msg;

    public String at_user_id;

    public Builder() {
    }

    public Builder self_user_id(String self_user_id) {
      this.self_user_id = self_user_id;
      return this;
    }

    public Builder target_user_id(String target_user_id) {
      this.target_user_id = target_user_id;
      return this;
    }

    public Builder msg(IMMsg msg) {
      this.msg = msg;
      return this;
    }

    public Builder at_user_id(String at_user_id) {
      this.at_user_id = at_user_id;
      return this;
    }

    @Override
    public Send1v1MessageReq build() {
      return new Send1v1MessageReq(self_user_id, target_user_id, msg, at_user_id, super.buildUnknownFields());
    }
  }

  // encodedSize and encode must stay in step, with the same null checks and adapters per tag,
  // because the computed size becomes the length prefix when this request is nested in another
  // message.
  private static final class ProtoAdapter_Send1v1MessageReq extends ProtoAdapter<Send1v1MessageReq> {
    ProtoAdapter_Send1v1MessageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Send1v1MessageReq.class);
    }

    @Override
    public int encodedSize(Send1v1MessageReq value) {
      return (value.self_user_id != null ? STRING.encodedSizeWithTag(3, value.self_user_id) : 0)
          + (value.target_user_id != null ? STRING.encodedSizeWithTag(4, value.target_user_id) : 0)
          + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(5, value.msg) : 0)
          + (value.at_user_id != null ? STRING.encodedSizeWithTag(6, value.at_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Send1v1MessageReq value) throws IOException {
      if (value.self_user_id != null) STRING.encodeWithTag(writer, 3, value.self_user_id);
      if (value.target_user_id != null) STRING.encodeWithTag(writer, 4, value.target_user_id);
      if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 5, value.msg);
      if (value.at_user_id != null) STRING.encodeWithTag(writer, 6, value.at_user_id);
      // Unknown fields are appended last, already encoded, so their byte count is exactly the
      // unknownFields().size() term counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Send1v1MessageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a tag seen twice replaces the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.self_user_id(STRING.decode(reader)); break;
          case 4: builder.target_user_id(STRING.decode(reader)); break;
          case 5: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
          case 6: builder.at_user_id(STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field, so unrecognised fields are carried along rather than dropped or
          // rejected.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token returned there, before the
      // builder is frozen.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Send1v1MessageReq redact(Send1v1MessageReq value) {
      Builder builder = value.newBuilder();
      // msg is the only nested message, so it is the only field redacted in depth; the three
      // string fields pass through unchanged, and the unknown bytes are then dropped.
      if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
