/*
 * Defines a Wire protobuf message carrying a required numeric result, optional error bytes and an
 * optional single MemberList, together with its Builder and its wire adapter. Builder.build
 * rejects a missing result and then calls the full constructor, and the adapter's decode fills a
 * Builder and finishes through that same build. Encoding writes tags 1 to 3 in order, skips null
 * optional fields, and appends any unknown fields that were kept from decoding.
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

public final class AddGroupMemberRsp extends Message<AddGroupMemberRsp, AddGroupMemberRsp.Builder> {
  /**
   * Every instance is handed this shared adapter through the constructor's super call.
   */
  public static final ProtoAdapter<AddGroupMemberRsp> ADAPTER = new ProtoAdapter_AddGroupMemberRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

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
   * Unlike the request's repeated field of the same name, this holds a single MemberList and is
   * null when absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.MemberList#ADAPTER"
  )
  public final MemberList member_list;

  /**
   * The constructors do not check that result is non-null; only Builder.build enforces that.
   */
  public AddGroupMemberRsp(Integer result, ByteString error_msg, MemberList member_list) {
    this(result, error_msg, member_list, ByteString.EMPTY);
  }

  public AddGroupMemberRsp(Integer result, ByteString error_msg, MemberList member_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
    this.member_list = member_list;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    // The same MemberList reference is shared with the builder, which is harmless because a built
    // message's fields are final.
    builder.member_list = member_list;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddGroupMemberRsp)) return false;
    AddGroupMemberRsp o = (AddGroupMemberRsp) other;
    // result is compared with a direct equals call, relying on build having made it non-null,
    // while the optional fields use the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(member_list, o.member_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed, and it folds each field in as result *
    // 37 + fieldHash. The local variable shadows the result field, which is why the field is read
    // as this.result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (member_list != null ? member_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (member_list != null) builder.append(", member_list=").append(member_list);
    // result is always appended first, so the leading ", " is always there for the replace to turn
    // into "AddGroupMemberRsp{".
    return builder.replace(0, 2, "AddGroupMemberRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddGroupMemberRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public MemberList member_list;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    public Builder member_list(MemberList member_list) {
      this.member_list = member_list;
      return this;
    }

    @Override
    public AddGroupMemberRsp build() {
      // When result is missing, the call below throws and names the missing field.
      if (result == null) {
        Internal.missingRequiredFields(result, "result");
        // not reached: missingRequiredFields throws
        throw null;
      }
      return new AddGroupMemberRsp(result, error_msg, member_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddGroupMemberRsp extends ProtoAdapter<AddGroupMemberRsp> {
    ProtoAdapter_AddGroupMemberRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddGroupMemberRsp.class);
    }

    @Override
    public int encodedSize(AddGroupMemberRsp value) {
      // This must agree with encode: the nested message is sized with its tag and length prefix
      // only when present, and unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + (value.member_list != null ? MemberList.ADAPTER.encodedSizeWithTag(3, value.member_list) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddGroupMemberRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      if (value.member_list != null) MemberList.ADAPTER.encodeWithTag(writer, 3, value.member_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddGroupMemberRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          // The setter overwrites, so if tag 3 appears more than once, the last decoded MemberList
          // is the one kept.
          case 3: builder.member_list(MemberList.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is preserved as an unknown field so that encode can write it out
            // again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, build throws, so an incomplete response is never returned.
      return builder.build();
    }

    @Override
    public AddGroupMemberRsp redact(AddGroupMemberRsp value) {
      Builder builder = value.newBuilder();
      // Only a present nested message is redacted through its own adapter. result and error_msg
      // are copied as they are, and clearing the unknown fields keeps unrecognised data out of the
      // redacted copy.
      if (builder.member_list != null) builder.member_list = MemberList.ADAPTER.redact(builder.member_list);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
