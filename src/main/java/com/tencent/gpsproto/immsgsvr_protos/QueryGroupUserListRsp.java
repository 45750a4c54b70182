/*
 * Defines the immutable Wire protobuf message for a group-member list response, with a mutable
 * Builder and a private ProtoAdapter that serializes it. Decoding reads tags into a fresh Builder
 * and calls build(), which passes the builder's fields and collected unknown fields to the full
 * constructor; newBuilder() reverses this so a copy can be edited. Encoding writes tags 1 through
 * 8 in ascending order, skips null scalars, then appends the preserved unknown-field bytes, so
 * fields this class does not recognize survive a decode-encode round trip. The element list is
 * copied into an immutable list at construction, so the message's own list cannot change
 * afterward.
 */
package com.tencent.gpsproto.immsgsvr_protos;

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

/**
 * 拉取群成员
 */
public final class QueryGroupUserListRsp extends Message<QueryGroupUserListRsp, QueryGroupUserListRsp.Builder> {
  /**
   * Shared codec that the constructor hands to the superclass and that encode, decode and redact
   * go through; it is created during static initialization, before any instance exists.
   */
  public static final ProtoAdapter<QueryGroupUserListRsp> ADAPTER = new ProtoAdapter_QueryGroupUserListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these DEFAULT_ values: a field absent from the
   * wire stays null, and readers must handle null themselves.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_SOURCE_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final Integer DEFAULT_NEXT_START_ID = 0;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  /**
   * 应用ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  /**
   * 信源ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source_type;

  /**
   * 用户ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 群id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  /**
   * Repeated tag 7: each occurrence on the wire decodes to one element appended in order, and
   * encoding writes one tagged entry per element, so an empty list emits nothing.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.GroupUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupUserInfo> user_info_list;

  /**
   * 下次拉取的起始位置
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer next_start_id;

  public QueryGroupUserListRsp(Integer result, String errmsg, Integer app_id, Integer source_type,
      String user_id, String group_id, List<GroupUserInfo> user_info_list, Integer next_start_id) {
    this(result, errmsg, app_id, source_type, user_id, group_id, user_info_list, next_start_id, ByteString.EMPTY);
  }

  public QueryGroupUserListRsp(Integer result, String errmsg, Integer app_id, Integer source_type,
      String user_id, String group_id, List<GroupUserInfo> user_info_list, Integer next_start_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.app_id = app_id;
    this.source_type = source_type;
    this.user_id = user_id;
    this.group_id = group_id;
    // Copies into an immutable list, so later edits to the caller's or builder's list do not reach
    // this message; Wire's copy throws on a null list or a null element.
    this.user_info_list = Internal.immutableCopyOf("user_info_list", user_info_list);
    this.next_start_id = next_start_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.app_id = app_id;
    builder.source_type = source_type;
    builder.user_id = user_id;
    builder.group_id = group_id;
    // Gives the builder its own mutable copy, because redact and callers change
    // builder.user_info_list in place, which the message's immutable list would refuse.
    builder.user_info_list = Internal.copyOf("user_info_list", user_info_list);
    builder.next_start_id = next_start_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryGroupUserListRsp)) return false;
    QueryGroupUserListRsp o = (QueryGroupUserListRsp) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are unequal; the list is compared directly because it is never
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(source_type, o.source_type)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(group_id, o.group_id)
        && user_info_list.equals(o.user_info_list)
        && Internal.equals(next_start_id, o.next_start_id);
  }

  @Override
  public int hashCode() {
    // The superclass caches the hash with 0 meaning not yet computed, so a hash that really is 0
    // is recomputed on each call with the same answer. Each step multiplies by 37 and adds the
    // field hash, or 0 for null; with result=1 and empty unknown fields of hash h, the first step
    // gives h*37+1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (source_type != null ? source_type.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + user_info_list.hashCode();
      result = result * 37 + (next_start_id != null ? next_start_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (source_type != null) builder.append(", source_type=").append(source_type);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    // Tested for emptiness rather than null, because the list is never null.
    if (!user_info_list.isEmpty()) builder.append(", user_info_list=").append(user_info_list);
    if (next_start_id != null) builder.append(", next_start_id=").append(next_start_id);
    // Each present field is appended with a leading ", "; replacing the first two characters swaps
    // that separator for the class prefix. With only result=0 set, ", result=0" becomes
    // "QueryGroupUserListRsp{result=0}"; with nothing set, the replace on the empty buffer yields
    // "QueryGroupUserListRsp{}".
    return builder.replace(0, 2, "QueryGroupUserListRsp{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; decode fills it directly, and build() turns it into
   * the immutable message, copying the list so the builder can keep being used.
   */
  public static final class Builder extends Message.Builder<QueryGroupUserListRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Integer app_id;

    public Integer source_type;

    public String user_id;

    public String group_id;

    public List<GroupUserInfo> user_info_list;

    public Integer next_start_id;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-7 elements without a null
      // check.
      user_info_list = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    /**
     * 应用ID
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 信源ID
     */
    public Builder source_type(Integer source_type) {
      this.source_type = source_type;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 群id
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder user_info_list(List<GroupUserInfo> user_info_list) {
      // A null list or one containing null fails here rather than at build(); the caller's list is
      // kept by reference until build() copies it.
      Internal.checkElementsNotNull(user_info_list);
      this.user_info_list = user_info_list;
      return this;
    }

    /**
     * 下次拉取的起始位置
     */
    public Builder next_start_id(Integer next_start_id) {
      this.next_start_id = next_start_id;
      return this;
    }

    @Override
    public QueryGroupUserListRsp build() {
      // buildUnknownFields() packs the unknown fields gathered by addUnknownField during decode,
      // or copied in by newBuilder, into the bytes the message keeps.
      return new QueryGroupUserListRsp(result, errmsg, app_id, source_type, user_id, group_id, user_info_list, next_start_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryGroupUserListRsp extends ProtoAdapter<QueryGroupUserListRsp> {
    ProtoAdapter_QueryGroupUserListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryGroupUserListRsp.class);
    }

    @Override
    public int encodedSize(QueryGroupUserListRsp value) {
      // Must mirror encode exactly: each non-null scalar contributes its tag plus value bytes, the
      // repeated adapter sums one tagged entry per element (0 for an empty list), and unknown
      // bytes add their raw length; a mismatch would corrupt any length prefix computed from this
      // size.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.app_id) : 0)
          + (value.source_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.source_type) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id) : 0)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id) : 0)
          + GroupUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.user_info_list)
          + (value.next_start_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.next_start_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryGroupUserListRsp value) throws IOException {
      // UINT32 writes the Integer's bits as unsigned, so a negative Integer goes on the wire as a
      // value above 2^31 - 1, and decode maps it back to the same negative Integer.
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.app_id);
      if (value.source_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.source_type);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
      GroupUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.user_info_list);
      if (value.next_start_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.next_start_id);
      // Unknown fields are written last as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryGroupUserListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 at their end,
      // which bounds the loop when the message is nested in another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the later value, since each setter overwrites.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.source_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          // Appends instead of replacing, so repeated tag-7 entries accumulate in wire order.
          case 7: builder.user_info_list.add(GroupUserInfo.ADAPTER.decode(reader)); break;
          case 8: builder.next_start_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept instead
            // of skipped, so re-encoding preserves it.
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
    public QueryGroupUserListRsp redact(QueryGroupUserListRsp value) {
      // Redaction recurses into each list element through GroupUserInfo's adapter and drops
      // unknown fields; the scalar fields here carry no redaction marker, so they pass through
      // unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.user_info_list, GroupUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
