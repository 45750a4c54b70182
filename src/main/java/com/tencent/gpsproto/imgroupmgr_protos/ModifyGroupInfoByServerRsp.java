/*
 * Holds the reply to a server-side group-info change as an immutable Wire protobuf message with a
 * required unsigned result code (tag 1) and optional error bytes (tag 2). Builder collects values,
 * and build() rejects a null result. The nested adapter reads a stream into a Builder and calls
 * build(), so input lacking tag 1 fails to decode. Unrecognised tags are kept as unknown fields
 * and appended after the declared fields on encode.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ModifyGroupInfoByServerRsp extends Message<ModifyGroupInfoByServerRsp, ModifyGroupInfoByServerRsp.Builder> {
  /**
   * Single shared codec passed to the Message base class; encoding, decoding, sizing and redaction
   * for this type all go through it.
   */
  public static final ProtoAdapter<ModifyGroupInfoByServerRsp> ADAPTER = new ProtoAdapter_ModifyGroupInfoByServerRsp();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this value: a null result makes build() throw rather than default to 0.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  /**
   * Stored as a signed Integer but encoded as unsigned 32-bit, so a wire value of 4294967295
   * decodes as -1.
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
  public final ByteString error_msg;

  public ModifyGroupInfoByServerRsp(Integer result, ByteString error_msg) {
    this(result, error_msg, ByteString.EMPTY);
  }

  /**
   * No required-field check happens here; only Builder.build() rejects a null result.
   */
  public ModifyGroupInfoByServerRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyGroupInfoByServerRsp)) return false;
    ModifyGroupInfoByServerRsp o = (ModifyGroupInfoByServerRsp) other;
    // result is dereferenced directly since build() never leaves it null; error_msg is compared
    // null-aware because it is optional.
    return Internal.equals(unknownFields(), o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the base-class field, with 0 meaning not yet computed; the final fields
    // keep the cached value valid.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // The leading ", " of the first part is replaced by the header, e.g. result=0 with no
    // error_msg gives "ModifyGroupInfoByServerRsp{result=0}".
    return builder.replace(0, 2, "ModifyGroupInfoByServerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifyGroupInfoByServerRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public ModifyGroupInfoByServerRsp build() {
      // Only result is required; error_msg may stay null, and encode then treats it as absent and
      // skips it.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new ModifyGroupInfoByServerRsp(result, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyGroupInfoByServerRsp extends ProtoAdapter<ModifyGroupInfoByServerRsp> {
    ProtoAdapter_ModifyGroupInfoByServerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupInfoByServerRsp.class);
    }

    @Override
    public int encodedSize(ModifyGroupInfoByServerRsp value) {
      // Kept in step with encode: result=0 takes 2 bytes (tag plus one varint byte), and an
      // error_msg of n bytes under 128 adds n+2.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyGroupInfoByServerRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyGroupInfoByServerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a duplicated tag overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Undeclared tags are decoded with the raw adapter for their wire type and kept, so
            // encode writes them back unchanged.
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
    public ModifyGroupInfoByServerRsp redact(ModifyGroupInfoByServerRsp value) {
      Builder builder = value.newBuilder();
      // Removes only unknown fields; result and error_msg carry over as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
