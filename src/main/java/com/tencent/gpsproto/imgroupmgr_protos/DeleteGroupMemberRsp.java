/*
 * Carries the reply to a group-member deletion as an immutable Wire protobuf message with a
 * required result code, optional error_msg bytes and any unknown fields read from the wire.
 * RspAdapter.decode reads tags into a Builder whose build() requires result. RspAdapter.encode
 * writes tag 1, then tag 2 if it is set, then the kept unknown bytes, and encodedSize must count
 * exactly those parts.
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

public final class DeleteGroupMemberRsp extends Message<DeleteGroupMemberRsp, DeleteGroupMemberRsp.Builder> {
  public static final ProtoAdapter<DeleteGroupMemberRsp> ADAPTER = new RspAdapter();

  /** 
   * 结果（必填）
   */
  public static final Integer DEFAULT_RESULT = 0;

  /** 
   * 如果失败的话，这里返回错误提示
   */
  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  /** 
   * 结果（必填）
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /** 
   * 如果失败的话，这里返回错误提示
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString error_msg;

  /**
   * Same as the full constructor with ByteString.EMPTY as the unknown fields.
   */
  public DeleteGroupMemberRsp(Integer result, ByteString error_msg) {
    this(result, error_msg, ByteString.EMPTY);
  }

  /**
   * Passes ADAPTER and the unknown bytes to the Message base; error_msg may be null, and then tag
   * 2 is omitted on the wire.
   */
  public DeleteGroupMemberRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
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
    if (!(other instanceof DeleteGroupMemberRsp)) return false;
    DeleteGroupMemberRsp o = (DeleteGroupMemberRsp) other;
    // Unknown fields count toward equality. result is compared directly because build() always
    // sets it, while error_msg goes through Internal.equals so that two nulls match.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // The local named result shadows the field, which is why the field is read as this.result
    // below. A cached 0 means the hash is not yet computed, so a true hash of 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always appended first, so replacing its leading ", " gives, for example,
    // DeleteGroupMemberRsp{result=0} when error_msg is null.
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    return builder.replace(0, 2, "DeleteGroupMemberRsp{").append('}').toString();
  }

  private static final class RspAdapter extends ProtoAdapter<DeleteGroupMemberRsp> {
    RspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupMemberRsp.class);
    }

    @Override
    public int encodedSize(DeleteGroupMemberRsp value) {
      // Must match encode byte for byte; a null error_msg adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteGroupMemberRsp value) throws IOException {
      // result is written even when it is 0. A UINT32 value above 2147483647 is held in the
      // Integer as a negative number, and its wire bits are unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteGroupMemberRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are kept along with their wire type, so encode writes them back
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public DeleteGroupMemberRsp redact(DeleteGroupMemberRsp value) {
      // Clears only the unknown fields; result and error_msg are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DeleteGroupMemberRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public Builder() {
    }

    /** 
     * 结果（必填）
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /** 
     * 如果失败的话，这里返回错误提示
     */
    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public DeleteGroupMemberRsp build() {
      // error_msg is optional, so only a null result stops the build.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      // buildUnknownFields gathers whatever unknown fields decode or newBuilder added.
      return new DeleteGroupMemberRsp(result, error_msg, super.buildUnknownFields());
    }
  }
}
