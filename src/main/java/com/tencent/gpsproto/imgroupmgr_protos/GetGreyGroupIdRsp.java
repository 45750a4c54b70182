/*
 * Models a response carrying a required unsigned result code, optional error-message bytes and a
 * list of group ID strings, and converts it to and from protobuf wire format. Instances are
 * immutable. The Builder collects fields, insists that result is set and produces a message, while
 * newBuilder turns a message back into a Builder for edits. The nested adapter does all byte work:
 * decode feeds each tag into a Builder and then builds, and encode and encodedSize walk the fields
 * in tag order and append the preserved unknown fields. redact rebuilds the message without those
 * unknown fields.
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

/** 灰度群
 */
public final class GetGreyGroupIdRsp extends Message<GetGreyGroupIdRsp, GetGreyGroupIdRsp.Builder> {
  /**
   * Single shared codec for this type; every constructor passes it to the Message superclass, and
   * other messages embedding this one would reach it through this field.
   */
  public static final ProtoAdapter<GetGreyGroupIdRsp> ADAPTER = new ProtoAdapter_GetGreyGroupIdRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误提示信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString error_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> grey_group_id_list;

  public GetGreyGroupIdRsp(Integer result, ByteString error_msg, List<String> grey_group_id_list) {
    this(result, error_msg, grey_group_id_list, ByteString.EMPTY);
  }

  public GetGreyGroupIdRsp(Integer result, ByteString error_msg, List<String> grey_group_id_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
    // Stores an unmodifiable copy, so later changes to the caller's list or a Builder's list do
    // not reach this message.
    this.grey_group_id_list = Internal.immutableCopyOf("grey_group_id_list", grey_group_id_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    // Gives the builder its own mutable copy, since the message's list is unmodifiable and edits
    // through the builder must not alter this instance.
    builder.grey_group_id_list = Internal.copyOf("grey_group_id_list", grey_group_id_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGreyGroupIdRsp)) return false;
    GetGreyGroupIdRsp o = (GetGreyGroupIdRsp) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra tags are unequal; result is compared directly because build never lets it be
    // null.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg)
        && grey_group_id_list.equals(o.grey_group_id_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + grey_group_id_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (!grey_group_id_list.isEmpty()) builder.append(", grey_group_id_list=").append(grey_group_id_list);
    // Each part is appended with a leading ", " and the first two characters are then swapped for
    // the type name, e.g. result=5 alone gives "GetGreyGroupIdRsp{result=5}".
    return builder.replace(0, 2, "GetGreyGroupIdRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGreyGroupIdRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public List<String> grey_group_id_list;

    public Builder() {
      grey_group_id_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误提示信息
     */
    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    public Builder grey_group_id_list(List<String> grey_group_id_list) {
      // Rejects a list containing null elements; the list itself is kept, not copied, so the
      // caller's later changes show up until build copies it.
      Internal.checkElementsNotNull(grey_group_id_list);
      this.grey_group_id_list = grey_group_id_list;
      return this;
    }

    @Override
    public GetGreyGroupIdRsp build() {
      // Only result is required; a missing error_msg or an empty list still builds.
      if (result == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(result, "result");
        // Never reached; it only tells the compiler the branch ends, so result is known to be
        // non-null below.
        throw null;
      }
      return new GetGreyGroupIdRsp(result, error_msg, grey_group_id_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGreyGroupIdRsp extends ProtoAdapter<GetGreyGroupIdRsp> {
    ProtoAdapter_GetGreyGroupIdRsp() {
      // Length-delimited because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetGreyGroupIdRsp.class);
    }

    @Override
    public int encodedSize(GetGreyGroupIdRsp value) {
      // Must match encode byte for byte. For result 0 and nothing else: one key byte (tag 1,
      // varint) plus one value byte gives 2. Each list entry adds a key byte, a length byte and
      // its UTF-8 bytes, so ["a","bc"] adds 3 + 4 = 7.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.grey_group_id_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGreyGroupIdRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      // Each list element is written as its own tag-3 entry; an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.grey_group_id_list);
      // Unknown fields kept from decoding are re-emitted after the known ones, so they survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGreyGroupIdRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 or 2 overwrites
      // the earlier value, while each tag 3 appends one string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.grey_group_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this type does not know are read in their raw encoding and kept on the builder
          // instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared, so a decoded response always has a result.
      return builder.build();
    }

    @Override
    public GetGreyGroupIdRsp redact(GetGreyGroupIdRsp value) {
      Builder builder = value.newBuilder();
      // Known fields are kept as they are; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
