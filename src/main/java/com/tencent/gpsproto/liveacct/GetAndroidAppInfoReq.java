/*
 * Carries a request that holds a list of byte strings in repeated field 1, and moves it to and
 * from protobuf bytes through the Wire runtime. The immutable message copies the list it is given,
 * and its Builder gathers entries. The private adapter writes each entry as its own tag-1 field
 * and appends each decoded entry in order. Unknown tags survive decoding and re-encoding;
 * redaction strips them.
 */
package com.tencent.gpsproto.liveacct;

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

public final class GetAndroidAppInfoReq extends Message<GetAndroidAppInfoReq, GetAndroidAppInfoReq.Builder> {
  public static final ProtoAdapter<GetAndroidAppInfoReq> ADAPTER = new ProtoAdapter_GetAndroidAppInfoReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> pkg_name_list;

  public GetAndroidAppInfoReq(List<ByteString> pkg_name_list) {
    this(pkg_name_list, ByteString.EMPTY);
  }

  public GetAndroidAppInfoReq(List<ByteString> pkg_name_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not reach this message.
    this.pkg_name_list = Internal.immutableCopyOf("pkg_name_list", pkg_name_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits to it leave this immutable instance
    // untouched.
    builder.pkg_name_list = Internal.copyOf("pkg_name_list", pkg_name_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAndroidAppInfoReq)) return false;
    GetAndroidAppInfoReq o = (GetAndroidAppInfoReq) other;
    // Lists are compared element by element in order. A list that was never filled is empty rather
    // than null, and two empty lists are equal.
    return unknownFields().equals(o.unknownFields())
        && pkg_name_list.equals(o.pkg_name_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + pkg_name_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing. Replacing the first two characters of the empty buffer still
    // works and gives GetAndroidAppInfoReq{}.
    if (!pkg_name_list.isEmpty()) builder.append(", pkg_name_list=").append(pkg_name_list);
    return builder.replace(0, 2, "GetAndroidAppInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAndroidAppInfoReq, Builder> {
    public List<ByteString> pkg_name_list;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it directly.
      pkg_name_list = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then keeps a reference to the caller's list rather than a copy. The
     * copy is made when build() calls the constructor.
     */
    public Builder pkg_name_list(List<ByteString> pkg_name_list) {
      Internal.checkElementsNotNull(pkg_name_list);
      this.pkg_name_list = pkg_name_list;
      return this;
    }

    @Override
    public GetAndroidAppInfoReq build() {
      return new GetAndroidAppInfoReq(pkg_name_list, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAndroidAppInfoReq extends ProtoAdapter<GetAndroidAppInfoReq> {
    ProtoAdapter_GetAndroidAppInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAndroidAppInfoReq.class);
    }

    @Override
    public int encodedSize(GetAndroidAppInfoReq value) {
      // An empty list contributes zero bytes, which matches encode writing no tag-1 fields at all.
      return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.pkg_name_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAndroidAppInfoReq value) throws IOException {
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.pkg_name_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAndroidAppInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field adds one entry, so entries keep their wire order and duplicates are
          // kept.
          case 1: builder.pkg_name_list.add(ProtoAdapter.BYTES.decode(reader)); break;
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
    public GetAndroidAppInfoReq redact(GetAndroidAppInfoReq value) {
      // Only unknown fields are dropped; the byte entries themselves are retained.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
