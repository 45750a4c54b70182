/*
 * Models the create-group response as an immutable Wire protobuf message: a required uint32
 * result, an optional byte-string error_msg and an optional string group_id, plus unrecognised
 * fields kept as raw bytes. Builder gathers values and build rejects a missing result. The private
 * adapter writes fields in tag order 1, 2, 3 and decodes by filling a Builder. newBuilder, equals
 * and hashCode all treat the unknown-field bytes as part of the value.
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

/**
 * 创建群应答
 */
public final class CreateGroupRsp extends Message<CreateGroupRsp, CreateGroupRsp.Builder> {
  public static final ProtoAdapter<CreateGroupRsp> ADAPTER = new ProtoAdapter_CreateGroupRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not read by build or decode here, so an absent optional field stays null
   * rather than taking them.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  public static final String DEFAULT_GROUP_ID = "";

  /**
   * 错误码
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
  public final ByteString error_msg;

  /**
   * 群ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  public CreateGroupRsp(Integer result, ByteString error_msg, String group_id) {
    this(result, error_msg, group_id, ByteString.EMPTY);
  }

  public CreateGroupRsp(Integer result, ByteString error_msg, String group_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
    this.group_id = group_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGroupRsp)) return false;
    CreateGroupRsp o = (CreateGroupRsp) other;
    // result is compared with equals directly, without the null-tolerant Internal.equals used for
    // the optional fields, because build refuses a null result.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(group_id, o.group_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call; fields are mixed in a fixed order
    // with multiplier 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the first two characters are then replaced by the type name:
    // result=5 alone gives ", result=5", then "CreateGroupRsp{result=5}". error_msg prints through
    // ByteString.toString, not as text.
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    return builder.replace(0, 2, "CreateGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGroupRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public String group_id;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    /**
     * 群ID
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public CreateGroupRsp build() {
      // result is the only required field, so decoding a payload without tag 1 ends here with an
      // exception.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new CreateGroupRsp(result, error_msg, group_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGroupRsp extends ProtoAdapter<CreateGroupRsp> {
    ProtoAdapter_CreateGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupRsp.class);
    }

    @Override
    public int encodedSize(CreateGroupRsp value) {
      // Must agree with encode: tag 1 is always counted, tags 2 and 3 only when non-null, and
      // unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGroupRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, so re-encoding passes
            // them through after the known fields.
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
    public CreateGroupRsp redact(CreateGroupRsp value) {
      // Redaction here only drops unknown fields; no known field is marked redacted, so all three
      // are kept and build still requires result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
