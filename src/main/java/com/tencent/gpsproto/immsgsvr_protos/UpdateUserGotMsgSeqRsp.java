/*
 * Holds one response message with five optional fields (a numeric result, an error message, a user
 * id, a client type and a session id) and converts it to and from protobuf bytes through the Wire
 * library. Messages are immutable: Builder collects values, build creates the message, and
 * newBuilder copies one back for editing. The nested adapter behind ADAPTER decodes tags into a
 * Builder and encodes the non-null fields, with encodedSize counting exactly those bytes.
 * Unrecognised tags are kept as unknown field bytes and written back after the known fields.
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

public final class UpdateUserGotMsgSeqRsp extends Message<UpdateUserGotMsgSeqRsp, UpdateUserGotMsgSeqRsp.Builder> {
  public static final ProtoAdapter<UpdateUserGotMsgSeqRsp> ADAPTER = new ProtoAdapter_UpdateUserGotMsgSeqRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_USER_ID = "";

  /**
   * Shares the object behind DEFAULT_RESULT, which is 0, so changing that constant changes this
   * one too.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = DEFAULT_RESULT;

  public static final String DEFAULT_SESSION_ID = "";

  /**
   * Declared tags run from 1 to 5. result and client_type are unsigned 32-bit on the wire but held
   * in a signed Integer, so values of 2^31 and above read back as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  public UpdateUserGotMsgSeqRsp(Integer result, String errmsg, String user_id, Integer client_type,
      String session_id) {
    this(result, errmsg, user_id, client_type, session_id, ByteString.EMPTY);
  }

  public UpdateUserGotMsgSeqRsp(Integer result, String errmsg, String user_id, Integer client_type,
      String session_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.user_id = user_id;
    this.client_type = client_type;
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.session_id = session_id;
    // Unknown bytes are copied along with the fields, so a message rebuilt from this builder keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserGotMsgSeqRsp)) return false;
    UpdateUserGotMsgSeqRsp o = (UpdateUserGotMsgSeqRsp) other;
    // Unknown fields take part in equality, so the same declared values with different
    // unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    // The local result shadows the result field, which is why that field is read as this.result
    // below. A cached 0 means not yet computed, so a zero hash is recomputed on each call. Each
    // step is result * 37 + fieldHash, with null as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    // Drops the leading ", " left by the first present field. For example, with only result 0 set
    // the text is UpdateUserGotMsgSeqRsp{result=0}, and with no field set it is
    // UpdateUserGotMsgSeqRsp{}.
    return builder.replace(0, 2, "UpdateUserGotMsgSeqRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateUserGotMsgSeqRsp, Builder> {
    public Integer result;

    public String errmsg;

    public String user_id;

    public Integer client_type;

    public String session_id;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public UpdateUserGotMsgSeqRsp build() {
      // Unset fields reach the message as null rather than their DEFAULT values, and unknown
      // fields collected during decode are attached here.
      return new UpdateUserGotMsgSeqRsp(result, errmsg, user_id, client_type, session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserGotMsgSeqRsp extends ProtoAdapter<UpdateUserGotMsgSeqRsp> {
    ProtoAdapter_UpdateUserGotMsgSeqRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserGotMsgSeqRsp.class);
    }

    @Override
    public int encodedSize(UpdateUserGotMsgSeqRsp value) {
      // Has to mirror encode field for field, with the same tags and null checks, since Wire uses
      // this size for length prefixes.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserGotMsgSeqRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
      // Unknown bytes always follow the known fields, so re-encoding may move them from their
      // original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserGotMsgSeqRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessage below, restoring the reader's limits for any
      // enclosing message.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. A repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 5 are read with the raw adapter for their wire encoding and
            // stored, so they survive a decode-encode round trip.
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
    public UpdateUserGotMsgSeqRsp redact(UpdateUserGotMsgSeqRsp value) {
      // Redaction here only clears unknown fields; errmsg and the other declared fields are
      // returned unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
