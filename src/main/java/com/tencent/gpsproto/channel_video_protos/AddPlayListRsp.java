/*
 * Defines an immutable protobuf response message with a required uint32 result (tag 1) and an
 * optional errmsg string (tag 2). Builder.build rejects a missing result, and decode goes through
 * that same build, so a payload without tag 1 fails to decode. The nested adapter, shared as
 * ADAPTER, sizes, encodes, decodes and redacts instances and keeps unrecognized tags as
 * unknownFields.
 */
package com.tencent.gpsproto.channel_video_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

@SuppressWarnings("deprecation")
public final class AddPlayListRsp extends Message<AddPlayListRsp, AddPlayListRsp.Builder> {
  public static final String DEFAULT_ERRMSG = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AddPlayListRsp> ADAPTER = new ProtoAdapter_AddPlayListRsp();

  /**
   * Nothing in this class applies this default; an unset result makes build throw instead of
   * falling back to this value.
   */
  public static final Integer DEFAULT_RESULT = 0;

  /**
   * A Java Integer holding an unsigned 32-bit value, so wire values above Integer.MAX_VALUE appear
   * negative here. Any message built through Builder has a non-null result.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  public AddPlayListRsp(Integer result, String errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  /**
   * This constructor stores result as given; only Builder.build enforces that the required field
   * is set.
   */
  public AddPlayListRsp(Integer result, String errmsg, ByteString unknownFields) {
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
    if (!(other instanceof AddPlayListRsp)) return false;
    AddPlayListRsp o = (AddPlayListRsp) other;
    // result is compared and hashed without a null check, which relies on it being set as the
    // required field.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always appended, so a leading ", " always exists for replace to swap. For example,
    // result 0 with a null errmsg gives "AddPlayListRsp{result=0}".
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    return builder.replace(0, 2, "AddPlayListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddPlayListRsp, Builder> {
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
    public AddPlayListRsp build() {
      // A null result means tag 1 was never set or never decoded.
      if (result == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(result, "result");
        // This line is never reached; it tells the compiler the branch cannot fall through to the
        // constructor.
        throw null;
      }
      return new AddPlayListRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddPlayListRsp extends ProtoAdapter<AddPlayListRsp> {
    ProtoAdapter_AddPlayListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddPlayListRsp.class);
    }

    @Override
    public int encodedSize(AddPlayListRsp value) {
      // The required result is sized and written unconditionally, but errmsg only when it is
      // non-null. This must mirror encode byte for byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddPlayListRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddPlayListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws when tag 1 never appeared, so decoding a response without result fails
      // instead of returning a partial message.
      return builder.build();
    }

    @Override
    public AddPlayListRsp redact(AddPlayListRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped and result is kept, so this build cannot fail for a
      // message that was already built.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
