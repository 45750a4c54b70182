/*
 * Immutable Wire protobuf message with one field, user_id, a string under tag 3, plus any unknown
 * fields read from the wire. The nested adapter decodes bytes into a Builder and builds the
 * message, and it also encodes a message back into bytes. newBuilder copies a message back into a
 * Builder, which redact uses to drop unknown fields.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateReadedStatusReq extends Message<UpdateReadedStatusReq, UpdateReadedStatusReq.Builder> {
  /**
   * One codec instance shared by every message of this type; the constructor hands it to Message.
   */
  public static final ProtoAdapter<UpdateReadedStatusReq> ADAPTER = new ProtoAdapter_UpdateReadedStatusReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  /**
   * The only modeled tag is 3; bytes under tags 1 or 2 end up among the unknown fields. The field
   * is null when tag 3 is absent, not DEFAULT_USER_ID.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public UpdateReadedStatusReq(String user_id) {
    this(user_id, ByteString.EMPTY);
  }

  /**
   * build() calls this constructor with the gathered unknown fields, so they survive a decode and
   * re-encode.
   */
  public UpdateReadedStatusReq(String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateReadedStatusReq)) return false;
    UpdateReadedStatusReq o = (UpdateReadedStatusReq) other;
    // Unknown fields take part in equality along with user_id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, and 0 means not yet computed, so a hash of
    // exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With user_id null the StringBuilder is empty and replace(0, 2, ...) still works on it,
    // printing UpdateReadedStatusReq{}; with "u1" the output is UpdateReadedStatusReq{user_id=u1}.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "UpdateReadedStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateReadedStatusReq, Builder> {
    public String user_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public UpdateReadedStatusReq build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields gathered into one
      // ByteString.
      return new UpdateReadedStatusReq(user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateReadedStatusReq extends ProtoAdapter<UpdateReadedStatusReq> {
    ProtoAdapter_UpdateReadedStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReadedStatusReq.class);
    }

    @Override
    public int encodedSize(UpdateReadedStatusReq value) {
      // A 3-character ASCII user_id costs 1 key byte (tag 3, wire type 2), 1 length byte and 3
      // data bytes, 5 in all; a null one costs nothing, matching encode.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReadedStatusReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      // Unknown fields follow user_id, written byte for byte as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReadedStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 when this
      // message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 3 appears more than once, each value overwrites the last, so the final one
          // wins.
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so encode writes it back out.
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
    public UpdateReadedStatusReq redact(UpdateReadedStatusReq value) {
      // Redaction only clears unknown fields; user_id is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
