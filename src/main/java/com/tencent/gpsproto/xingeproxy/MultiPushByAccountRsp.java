/*
 * Holds the reply to a push-by-account request, a required numeric result plus optional error text
 * as raw bytes, and converts it to and from protobuf bytes through ADAPTER with the Wire runtime.
 * Builder.build rejects a missing result, and decode finishes by calling build, so input without
 * field 1 fails to decode instead of yielding a null result.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultiPushByAccountRsp extends Message<MultiPushByAccountRsp, MultiPushByAccountRsp.Builder> {
  public static final ProtoAdapter<MultiPushByAccountRsp> ADAPTER = new ProtoAdapter_MultiPushByAccountRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the code here; result has no fallback and must be set explicitly before build.
   */
  public static final Integer DEFAULT_RESULT = 0;

  /**
   * Also not applied: a null errmsg stays null and is omitted on encode.
   */
  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  /**
   * Required, so encode writes tag 1 with no null check; result 0 still costs two bytes, key 8 and
   * a one-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString errmsg;

  public MultiPushByAccountRsp(Integer result, ByteString errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  public MultiPushByAccountRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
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
    if (!(other instanceof MultiPushByAccountRsp)) return false;
    MultiPushByAccountRsp o = (MultiPushByAccountRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable result shadows the field, so the field is reached through this.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended without a null check because result is required, so the text always begins with it.
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    return builder.replace(0, 2, "MultiPushByAccountRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByAccountRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public MultiPushByAccountRsp build() {
      if (result == null) {
        // Throws an exception naming the missing field, so a builder never returns a message with
        // a null result.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new MultiPushByAccountRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiPushByAccountRsp extends ProtoAdapter<MultiPushByAccountRsp> {
    ProtoAdapter_MultiPushByAccountRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByAccountRsp.class);
    }

    @Override
    public int encodedSize(MultiPushByAccountRsp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByAccountRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByAccountRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 overwrites the earlier value, so the last one read wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as unknown fields, and encode writes them back after the
            // known ones.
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
    public MultiPushByAccountRsp redact(MultiPushByAccountRsp value) {
      // Neither field is marked redacted, so result and errmsg pass through unchanged; only
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
