/*
 * Wire protobuf message for a group-member query response: a required result code, optional error
 * bytes, an optional member count and a repeated list of MemberList entries. Instances hold only
 * final fields, and the member list is stored as an immutable copy. The Builder collects field
 * values, and build() refuses to finish without result. newBuilder() turns an instance back into
 * an editable Builder. The nested adapter encodes fields in tag order 1 to 4 and then appends
 * preserved unknown fields; it decodes by sending each tag into a Builder, and redact redacts list
 * elements and drops unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class GetGroupMemberInfoRsp extends Message<GetGroupMemberInfoRsp, GetGroupMemberInfoRsp.Builder> {
  public static final ProtoAdapter<GetGroupMemberInfoRsp> ADAPTER = new ProtoAdapter_GetGroupMemberInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the fields; no shown code substitutes them for null, so an unset optional
   * field stays null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  public static final Integer DEFAULT_MEMBER_NUM = 0;

  /**
   * 返回错误码信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2
  )
  public final ByteString error_msg;

  /**
   * 返回的成员数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer member_num;

  /**
   * 返回的成员列表
   */
  @WireField(
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.MemberList#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<MemberList> member_list;

  public GetGroupMemberInfoRsp(Integer result, ByteString error_msg, Integer member_num, List<MemberList> member_list) {
    this(result, error_msg, member_num, member_list, ByteString.EMPTY);
  }

  public GetGroupMemberInfoRsp(Integer result, ByteString error_msg, Integer member_num, List<MemberList> member_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
    this.member_num = member_num;
    // Takes an immutable copy, so later edits to the caller's or builder's list cannot change this
    // message.
    this.member_list = Internal.immutableCopyOf("member_list", member_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    builder.member_num = member_num;
    // Hands the builder a mutable copy, so edits through the builder leave this message's list
    // untouched.
    builder.member_list = Internal.copyOf("member_list", member_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupMemberInfoRsp)) return false;
    GetGroupMemberInfoRsp o = (GetGroupMemberInfoRsp) other;
    // result and member_list are dereferenced directly because build() requires result and the
    // constructor always stores a list copy; optional fields go through Internal.equals, which
    // accepts null.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(member_num, o.member_num)
        && member_list.equals(o.member_list);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on every call; each field is folded in as hash * 37 plus its
    // own hash, and null fields add 0.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + this.result.hashCode();
      hash = hash * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      hash = hash * 37 + (member_num != null ? member_num.hashCode() : 0);
      hash = hash * 37 + member_list.hashCode();
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", ", and the final replace swaps those first two characters for the
    // prefix: ", result=0, member_num=2" becomes "GetGroupMemberInfoRsp{result=0, member_num=2}".
    // An empty member list is left out.
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (member_num != null) builder.append(", member_num=").append(member_num);
    if (!member_list.isEmpty()) builder.append(", member_list=").append(member_list);
    return builder.replace(0, 2, "GetGroupMemberInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupMemberInfoRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public Integer member_num;

    public List<MemberList> member_list;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements one at a time.
      member_list = Internal.newMutableList();
    }

    /**
     * 返回错误码信息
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
     * 返回的成员数
     */
    public Builder member_num(Integer member_num) {
      this.member_num = member_num;
      return this;
    }

    /**
     * 返回的成员列表
     */
    public Builder member_list(List<MemberList> member_list) {
      // Rejects a list that contains null elements, then stores the caller's list as given;
      // build() copies it later.
      Internal.checkElementsNotNull(member_list);
      this.member_list = member_list;
      return this;
    }

    @Override
    public GetGroupMemberInfoRsp build() {
      // result is the only required field; if it is unset, build() throws instead of returning a
      // message.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetGroupMemberInfoRsp(result, error_msg, member_num, member_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupMemberInfoRsp extends ProtoAdapter<GetGroupMemberInfoRsp> {
    ProtoAdapter_GetGroupMemberInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupMemberInfoRsp.class);
    }

    @Override
    public int encodedSize(GetGroupMemberInfoRsp value) {
      // Sums tag plus value size for each present field, with null optional fields adding 0. The
      // repeated adapter sizes every element, and unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + (value.member_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.member_num) : 0)
          + MemberList.ADAPTER.asRepeated().encodedSizeWithTag(4, value.member_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupMemberInfoRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      if (value.member_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.member_num);
      MemberList.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.member_list);
      // Unknown fields kept from decoding are written back verbatim after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupMemberInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's length-delimited body, and nextTag
      // returns -1 once that body ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.member_num(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 4 occurrence appends one element, so entries pile up in wire order.
          case 4: builder.member_list.add(MemberList.ADAPTER.decode(reader)); break;
          // An unknown tag is read with the raw adapter for its wire type and kept, so re-encoding
          // does not lose it.
          default: {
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
    public GetGroupMemberInfoRsp redact(GetGroupMemberInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redacts every member entry through its own adapter, then drops unknown fields; scalar
      // fields are kept as they are.
      Internal.redactElements(builder.member_list, MemberList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
