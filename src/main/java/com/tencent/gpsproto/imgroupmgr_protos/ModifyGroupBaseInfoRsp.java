/*
 * Holds the reply to a group base-info change as an immutable Wire protobuf message: a required
 * unsigned result code in tag 1 and optional raw error bytes in tag 2. Instances come from
 * Builder, whose build() rejects a null result, or from the nested adapter, which reads wire bytes
 * into a Builder and then calls build(). Decoding therefore fails in the same way when tag 1 is
 * absent. Tags the class does not declare are kept as unknown fields and written back on encode,
 * so such fields survive a decode and re-encode.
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

public final class ModifyGroupBaseInfoRsp extends Message<ModifyGroupBaseInfoRsp, ModifyGroupBaseInfoRsp.Builder> {
  /**
   * Single shared codec for this type; the constructor hands it to the Message base class, and
   * encode, decode, size and redact all run through it.
   */
  public static final ProtoAdapter<ModifyGroupBaseInfoRsp> ADAPTER = new ProtoAdapter_ModifyGroupBaseInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this value: a missing result makes build() throw rather than fall back
   * to 0.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a code of 4294967295 reads back
   * as -1.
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

  /**
   * Stores the fields as given without any required-field check; only Builder.build() rejects a
   * null result.
   */
  public ModifyGroupBaseInfoRsp(Integer result, ByteString error_msg) {
    this(result, error_msg, ByteString.EMPTY);
  }

  public ModifyGroupBaseInfoRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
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
    if (!(other instanceof ModifyGroupBaseInfoRsp)) return false;
    ModifyGroupBaseInfoRsp o = (ModifyGroupBaseInfoRsp) other;
    // result is dereferenced directly because build() never produces it null; error_msg may be
    // null and is compared null-aware.
    return Internal.equals(unknownFields(), o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the base-class field, with 0 meaning not yet computed; the fields are
    // final, so the cached value stays valid.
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
    // Each part starts with ", " and the first two characters are replaced by the header, e.g. ",
    // result=5" becomes "ModifyGroupBaseInfoRsp{result=5}".
    return builder.replace(0, 2, "ModifyGroupBaseInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifyGroupBaseInfoRsp, Builder> {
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
    public ModifyGroupBaseInfoRsp build() {
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new ModifyGroupBaseInfoRsp(result, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyGroupBaseInfoRsp extends ProtoAdapter<ModifyGroupBaseInfoRsp> {
    ProtoAdapter_ModifyGroupBaseInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupBaseInfoRsp.class);
    }

    @Override
    public int encodedSize(ModifyGroupBaseInfoRsp value) {
      // Must agree with encode: result=5 costs 2 bytes (tag byte plus one varint byte), a 3-byte
      // error_msg adds 5 (tag, length, payload), and a null error_msg adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyGroupBaseInfoRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyGroupBaseInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; if tag 1 or 2 repeats, the
      // setter overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so encode
            // can write them back after the declared fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited scope opened by beginMessage, using its token so reading
      // resumes at the right place in an enclosing stream.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ModifyGroupBaseInfoRsp redact(ModifyGroupBaseInfoRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; result and error_msg carry over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
