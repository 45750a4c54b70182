/*
 * Carries an answer made of an unsigned 32-bit result code and a boolean as an immutable Wire
 * message. Values come from the Builder's chained setters, from the adapter's decode() or from
 * newBuilder() on an existing value. Each field is null when it is not set, and encoding skips it
 * then: a Boolean that is false is still written, while a null Boolean is omitted.
 */
package com.tencent.gpsproto.syrecordconf_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The white-list answer: the result code and whether the package is on the list. The recovered
 * sources do not hold this file: its tags (1-2) are this project's own, and the server replacement
 * must use the same.
 */
public final class GetWhiteListInfoRsp extends Message<GetWhiteListInfoRsp, GetWhiteListInfoRsp.Builder> {
  public static final ProtoAdapter<GetWhiteListInfoRsp> ADAPTER = new ProtoAdapter_GetWhiteListInfoRsp();

  private static final long serialVersionUID = 0L;

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer result;

  /**
   * Null, false and true are three distinct states. A reply without tag 2 decodes to null, not to
   * false.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean in_whitelist;

  public GetWhiteListInfoRsp(Integer result, Boolean in_whitelist, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.in_whitelist = in_whitelist;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.in_whitelist = in_whitelist;
    // Carrying the unknown tags over keeps them when the value is rebuilt and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetWhiteListInfoRsp)) return false;
    GetWhiteListInfoRsp o = (GetWhiteListInfoRsp) other;
    // Unknown fields count toward equality, together with both named fields compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(in_whitelist, o.in_whitelist);
  }

  @Override
  public int hashCode() {
    // The local named result hides the field of the same name for the rest of this method.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // This is why the field is reached through this.result: without it, the hash would fold in
      // the local accumulator instead of the result code.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (in_whitelist != null ? in_whitelist.hashCode() : 0);
      // 0 means "not computed", so a hash that is really 0 is recomputed on every call, with the
      // same value.
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetWhiteListInfoRsp, Builder> {
    public Integer result;

    public Boolean in_whitelist;

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder in_whitelist(Boolean in_whitelist) {
      this.in_whitelist = in_whitelist;
      return this;
    }

    @Override
    public GetWhiteListInfoRsp build() {
      return new GetWhiteListInfoRsp(result, in_whitelist, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetWhiteListInfoRsp extends ProtoAdapter<GetWhiteListInfoRsp> {
    ProtoAdapter_GetWhiteListInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetWhiteListInfoRsp.class);
    }

    @Override
    public int encodedSize(GetWhiteListInfoRsp value) {
      // Result 0 costs 2 bytes (key plus one varint byte) and in_whitelist true costs 2 more, so a
      // full reply with no unknown fields is 4 bytes long.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.in_whitelist != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.in_whitelist) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetWhiteListInfoRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.in_whitelist != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.in_whitelist);
      // The unknown tags are written last, as the raw bytes that were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetWhiteListInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at this message's limit. A tag that is repeated overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.in_whitelist(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are kept by their wire type rather than dropped.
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
    public GetWhiteListInfoRsp redact(GetWhiteListInfoRsp value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown tags are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
