/*
 * Defines the wire-format reply carrying a numeric result code, an optional error text, an
 * optional voice type and tcloud id, and a list of nested UserOnlineInfo records. Only the result
 * code is required. build() enforces it both when callers construct a reply and when the adapter
 * decodes bytes through the same Builder. The three optional fields may stay null. Equality,
 * hashing, toString, size and encoding all check for null before touching them, and a null field
 * is omitted from the wire. Nested records are encoded and redacted through
 * UserOnlineInfo.ADAPTER.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BatchGetUserOnlineInfoRsp extends Message<BatchGetUserOnlineInfoRsp, BatchGetUserOnlineInfoRsp.Builder> {
  public static final ProtoAdapter<BatchGetUserOnlineInfoRsp> ADAPTER = new ProtoAdapter_Rsp();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply these defaults: an unset result throws, and unset optional fields
   * remain null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final Integer DEFAULT_VOICE_TYPE = 0;

  public static final Integer DEFAULT_TCLOUD_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * This field is optional. A null value is never written, so a reader cannot tell "absent" from
   * "never set".
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Each element is a nested length-delimited message handled by UserOnlineInfo.ADAPTER. The list
   * is empty, never null, once built.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserOnlineInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserOnlineInfo> online_info_list;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voice_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer tcloud_id;

  public BatchGetUserOnlineInfoRsp(Integer result, String err_msg, List<UserOnlineInfo> online_info_list, Integer voice_type, Integer tcloud_id) {
    this(result, err_msg, online_info_list, voice_type, tcloud_id, ByteString.EMPTY);
  }

  /**
   * The record list is copied into an immutable list, and the optional fields are stored as given,
   * nulls included.
   */
  public BatchGetUserOnlineInfoRsp(Integer result, String err_msg, List<UserOnlineInfo> online_info_list, Integer voice_type, Integer tcloud_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
    this.online_info_list = Internal.immutableCopyOf("online_info_list", online_info_list);
    this.voice_type = voice_type;
    this.tcloud_id = tcloud_id;
  }

  @Override
  public Builder newBuilder() {
    // The list is copied as mutable, so changes made through the builder do not affect this
    // message.
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.online_info_list = Internal.copyOf("online_info_list", online_info_list);
    builder.voice_type = voice_type;
    builder.tcloud_id = tcloud_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetUserOnlineInfoRsp)) return false;
    BatchGetUserOnlineInfoRsp o = (BatchGetUserOnlineInfoRsp) other;
    // The optional fields are compared with a null-tolerant helper, so two messages that both lack
    // err_msg still compare equal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg)
        && online_info_list.equals(o.online_info_list)
        && Internal.equals(voice_type, o.voice_type)
        && Internal.equals(tcloud_id, o.tcloud_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each null optional field contributes 0 to the hash. The total is cached in the inherited
      // field, where 0 means not yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + online_info_list.hashCode();
      result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
      result = result * 37 + (tcloud_id != null ? tcloud_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always appended first, so its leading ", " is the one the replace call swaps for
    // the class name. Null optional fields and an empty list are left out.
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (!online_info_list.isEmpty()) builder.append(", online_info_list=").append(online_info_list);
    if (voice_type != null) builder.append(", voice_type=").append(voice_type);
    if (tcloud_id != null) builder.append(", tcloud_id=").append(tcloud_id);
    return builder.replace(0, 2, "BatchGetUserOnlineInfoRsp{").append('}').toString();
  }

  /**
   * Only result must be set before build(). The record list starts empty so decode can append to
   * it.
   */
  public static final class Builder extends Message.Builder<BatchGetUserOnlineInfoRsp, Builder> {
    public Integer result;

    public String err_msg;

    public List<UserOnlineInfo> online_info_list;

    public Integer voice_type;

    public Integer tcloud_id;

    public Builder() {
      online_info_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    /**
     * Elements are checked for null. The list is kept as given until build() copies it.
     */
    public Builder online_info_list(List<UserOnlineInfo> online_info_list) {
      Internal.checkElementsNotNull(online_info_list);
      this.online_info_list = online_info_list;
      return this;
    }

    public Builder voice_type(Integer voice_type) {
      this.voice_type = voice_type;
      return this;
    }

    public Builder tcloud_id(Integer tcloud_id) {
      this.tcloud_id = tcloud_id;
      return this;
    }

    @Override
    public BatchGetUserOnlineInfoRsp build() {
      if (result == null) {
        // The error names result as the missing field.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new BatchGetUserOnlineInfoRsp(result, err_msg, online_info_list, voice_type, tcloud_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Rsp extends ProtoAdapter<BatchGetUserOnlineInfoRsp> {
    ProtoAdapter_Rsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetUserOnlineInfoRsp.class);
    }

    @Override
    public int encodedSize(BatchGetUserOnlineInfoRsp value) {
      // Each optional field adds to the size only when it is non-null, matching the identical
      // checks in encode; if the two disagreed, the length prefix would be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + UserOnlineInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.online_info_list)
          + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.voice_type) : 0)
          + (value.tcloud_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tcloud_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetUserOnlineInfoRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      // Each record is written as its own tag-3 entry, length-prefixed with its own encoded size.
      UserOnlineInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.online_info_list);
      if (value.voice_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.voice_type);
      if (value.tcloud_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tcloud_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetUserOnlineInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A scalar tag seen twice keeps its last value. Each tag-3 entry is decoded as a full nested
      // record and appended in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.online_info_list.add(UserOnlineInfo.ADAPTER.decode(reader)); break;
          case 4: builder.voice_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.tcloud_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is kept as a raw value of its wire type, so it is written back
            // out on re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input without tag 1 makes this build() throw, so such a decode fails.
      return builder.build();
    }

    @Override
    public BatchGetUserOnlineInfoRsp redact(BatchGetUserOnlineInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each nested record is replaced by its own redacted form before the unknown fields are
      // dropped; the scalar fields here are kept as they are.
      Internal.redactElements(builder.online_info_list, UserOnlineInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
