/*
 * Holds a response made of a required unsigned 32-bit result code and an optional raw-bytes error
 * message, and converts it to and from the protobuf wire format through the Wire library.
 * Instances come from Builder, whose build insists on result; the nested adapter writes tag 1,
 * then tag 2 when set, then any retained unknown fields, and decodes by filling a fresh Builder.
 * Messages are immutable, so newBuilder copies their state back into a Builder for edits.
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

public final class MultiPushByTagRsp extends Message<MultiPushByTagRsp, MultiPushByTagRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The one shared codec; it is handed to Message in the constructor so the inherited encode and
   * decode entry points go through the adapter below.
   */
  public static final ProtoAdapter<MultiPushByTagRsp> ADAPTER = new MultiPushByTagRspAdapter();

  /**
   * Neither default is applied by build or decode: an absent errmsg stays null and is not replaced
   * by the empty bytes.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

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

  public MultiPushByTagRsp(Integer result, ByteString errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  public MultiPushByTagRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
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
    if (!(other instanceof MultiPushByTagRsp)) return false;
    MultiPushByTagRsp o = (MultiPushByTagRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a hash that
    // really equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // Each field part starts with ", ", so replacing the first two characters swaps that separator
    // for the class prefix: result=3 with no errmsg goes from ", result=3" to
    // "MultiPushByTagRsp{result=3}".
    return builder.replace(0, 2, "MultiPushByTagRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByTagRsp, Builder> {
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
    public MultiPushByTagRsp build() {
      // result is the only required field; a null raises Wire's missing-field exception instead of
      // building, which is also what decode reaches when tag 1 never arrived.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new MultiPushByTagRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class MultiPushByTagRspAdapter extends ProtoAdapter<MultiPushByTagRsp> {
    MultiPushByTagRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByTagRsp.class);
    }

    @Override
    public int encodedSize(MultiPushByTagRsp value) {
      // Must count exactly what encode writes: tag 1 always, tag 2 only when non-null, plus the
      // retained unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByTagRsp value) throws IOException {
      // UINT32 writes the Integer as an unsigned varint, so a negative Java value goes out as its
      // unsigned 32-bit counterpart.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByTagRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that repeats overwrites the earlier
      // value, and unrecognised tags are read by their wire type and kept so re-encoding preserves
      // them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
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
    public MultiPushByTagRsp redact(MultiPushByTagRsp value) {
      // No field here is marked redacted, so redaction only drops unknown fields; build still
      // succeeds because newBuilder copied result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
