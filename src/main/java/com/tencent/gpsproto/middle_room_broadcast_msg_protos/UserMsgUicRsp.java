/*
 * Holds a reply made of a required unsigned result code and optional error bytes, and converts it
 * to and from protobuf wire format with the Wire runtime. Callers either fill a Builder, whose
 * build() rejects a missing result, or let ADAPTER decode bytes, which fills the same Builder.
 * ADAPTER encodes tag 1, then tag 2 if it is set, then any unknown fields kept from decoding.
 * Instances are immutable, and their hash is computed on first use and cached in the inherited
 * hashCode field.
 */
package com.tencent.gpsproto.middle_room_broadcast_msg_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserMsgUicRsp extends Message<UserMsgUicRsp, UserMsgUicRsp.Builder> {
  public static final ProtoAdapter<UserMsgUicRsp> ADAPTER = new ProtoAdapter_UicRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERR_MSG = ByteString.EMPTY;

  /**
   * 回包结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString err_msg;

  public UserMsgUicRsp(Integer result, ByteString err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  public UserMsgUicRsp(Integer result, ByteString err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsgUicRsp)) return false;
    UserMsgUicRsp o = (UserMsgUicRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The inherited cache treats 0 as "not computed yet", so a message whose hash really comes out
    // as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37, and an Integer hashes to its own value; with
      // unknown-field hash h and result 5, the running value here is h*37+5.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " so that the first two characters can be swapped for the class
    // prefix; result=3 with no error gives UserMsgUicRsp{result=3}.
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "UserMsgUicRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserMsgUicRsp, Builder> {
    public Integer result;

    public ByteString err_msg;

    /**
     * 回包结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder err_msg(ByteString err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public UserMsgUicRsp build() {
      if (result == null) {
        Internal.missingRequiredFields(result, "result");
        // missingRequiredFields throws an IllegalStateException that names result, so this
        // statement is not reached.
        throw null;
      }
      return new UserMsgUicRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UicRsp extends ProtoAdapter<UserMsgUicRsp> {
    ProtoAdapter_UicRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UserMsgUicRsp.class);
    }

    @Override
    public int encodedSize(UserMsgUicRsp value) {
      // Each size counts the key plus the payload: result 5 takes 2 bytes (key and one varint
      // byte), and a 3-byte err_msg takes 5 (key, length and data).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserMsgUicRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserMsgUicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag appears twice, the last value wins
      // because the setter overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Fields that this schema does not define are read by their wire type and kept, so
            // encode writes them back out.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserMsgUicRsp redact(UserMsgUicRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; result and err_msg have no redaction marker, so both
      // stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
