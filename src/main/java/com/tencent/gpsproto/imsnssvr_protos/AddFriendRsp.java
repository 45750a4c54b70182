/*
 * Holds an immutable two-field message, a UINT32 result on tag 1 and an errmsg string on tag 2,
 * and converts it to and from the protobuf wire format through the Wire library. Instances come
 * either from the Builder or from ADAPTER's decode, which fills a Builder field by field. Encode
 * writes the set fields in tag order, followed by any preserved unknown fields. Either field may
 * be null, which means it is absent from the encoding.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddFriendRsp extends Message<AddFriendRsp, AddFriendRsp.Builder> {
  public static final ProtoAdapter<AddFriendRsp> ADAPTER = new ProtoAdapter_AddFriendRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply these defaults, so a missing result stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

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

  public AddFriendRsp(Integer result, String errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of any tag other than 1 and 2, kept so they can be written
   * back unchanged.
   */
  public AddFriendRsp(Integer result, String errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFriendRsp)) return false;
    AddFriendRsp o = (AddFriendRsp) other;
    // Unknown fields count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // The local result shadows the field, so the field is read as this.result; super.hashCode
    // caches the value, with 0 meaning not yet computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // With only result = 0 set, the buffer ", result=0" becomes "AddFriendRsp{result=0}"; with no
    // fields set it becomes "AddFriendRsp{}".
    return builder.replace(0, 2, "AddFriendRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFriendRsp, Builder> {
    public Integer result;

    public String errmsg;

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

    @Override
    public AddFriendRsp build() {
      return new AddFriendRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFriendRsp extends ProtoAdapter<AddFriendRsp> {
    ProtoAdapter_AddFriendRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFriendRsp.class);
    }

    @Override
    public int encodedSize(AddFriendRsp value) {
      // A null result costs 0 bytes, while result 0 costs 2 (the key byte 0x08 plus a one-byte
      // varint), so null and zero stay distinct on the wire.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFriendRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFriendRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value through the
      // setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded with the raw adapter for its wire type so the reader
            // skips it and the value is kept for re-encoding.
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
    public AddFriendRsp redact(AddFriendRsp value) {
      // Removes only the unknown fields; result and errmsg are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
