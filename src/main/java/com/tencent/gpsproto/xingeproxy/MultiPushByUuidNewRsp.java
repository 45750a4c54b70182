/*
 * Holds a response with a required unsigned 32-bit result code and an optional raw-bytes error
 * message, and maps it to and from the protobuf wire format with Wire. Builder gathers the two
 * fields and refuses to build without result; the private adapter serialises tag 1, tag 2 when
 * present, then any unknown fields it kept, and parses by driving a new Builder. Because instances
 * are immutable, newBuilder hands back an editable copy of their state.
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

public final class MultiPushByUuidNewRsp extends Message<MultiPushByUuidNewRsp, MultiPushByUuidNewRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The single codec instance; passing it to Message in the constructor makes the inherited
   * serialisation calls use the adapter defined below.
   */
  public static final ProtoAdapter<MultiPushByUuidNewRsp> ADAPTER = new MultiPushByUuidNewRspAdapter();

  /**
   * These constants are not used by build or decode, so a message without tag 2 keeps errmsg as
   * null rather than empty bytes.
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

  public MultiPushByUuidNewRsp(Integer result, ByteString errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  public MultiPushByUuidNewRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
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
    if (!(other instanceof MultiPushByUuidNewRsp)) return false;
    MultiPushByUuidNewRsp o = (MultiPushByUuidNewRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cache: 0 stands for not yet computed, so a hash whose true value is 0 is
    // recalculated on every call.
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
    // result is always appended first, so the string begins with ", " and those two characters
    // become the class prefix; result=0 with errmsg absent yields
    // "MultiPushByUuidNewRsp{result=0}".
    return builder.replace(0, 2, "MultiPushByUuidNewRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByUuidNewRsp, Builder> {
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
    public MultiPushByUuidNewRsp build() {
      // Throws Wire's missing-field exception when result was never set, whether by a caller or
      // because decode saw no tag 1.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new MultiPushByUuidNewRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class MultiPushByUuidNewRspAdapter extends ProtoAdapter<MultiPushByUuidNewRsp> {
    MultiPushByUuidNewRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByUuidNewRsp.class);
    }

    @Override
    public int encodedSize(MultiPushByUuidNewRsp value) {
      // Has to match encode field for field: tag 1 unconditionally, tag 2 only when errmsg is
      // non-null, and the size of the kept unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByUuidNewRsp value) throws IOException {
      // Tag 1 is written even for 0, because the field is required and encode does not skip
      // default values.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByUuidNewRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; a repeated tag keeps its last value, and any
      // other tag is decoded raw by its wire type and stored so it is written back out on
      // re-encoding.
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
    public MultiPushByUuidNewRsp redact(MultiPushByUuidNewRsp value) {
      // Neither field is marked redacted, so the only change is dropping unknown fields; result
      // survives through newBuilder, so build does not throw.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
