/*
 * Asks for the video status of several channels at once, as an immutable Wire protobuf message
 * holding one repeated string field of channel ids. The Builder starts with an empty mutable list,
 * and the adapter's decode appends to it tag by tag. The constructor then takes an immutable copy,
 * and newBuilder hands back a mutable copy, so changing a builder does not alter a built message.
 * Each id is written as its own tag 1 entry, followed by unknown bytes kept from decoding.
 */
package com.tencent.gpsproto.channel_video_protos;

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

public final class GetChannelVideoStatusReq extends Message<GetChannelVideoStatusReq, GetChannelVideoStatusReq.Builder> {
  public static final ProtoAdapter<GetChannelVideoStatusReq> ADAPTER = new ProtoAdapter_GetChannelVideoStatusReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<String> channel_id_list;

  public GetChannelVideoStatusReq(List<String> channel_id_list) {
    this(channel_id_list, ByteString.EMPTY);
  }

  public GetChannelVideoStatusReq(List<String> channel_id_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the list that was passed in do not reach
    // the message.
    this.channel_id_list = Internal.immutableCopyOf("channel_id_list", channel_id_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so a caller can add to or remove from the builder's list without touching
    // this message.
    builder.channel_id_list = Internal.copyOf("channel_id_list", channel_id_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChannelVideoStatusReq)) return false;
    GetChannelVideoStatusReq o = (GetChannelVideoStatusReq) other;
    // List equality depends on order and counts duplicates, so ["a","b"] and ["b","a"] make
    // unequal messages.
    return unknownFields().equals(o.unknownFields())
        && channel_id_list.equals(o.channel_id_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + channel_id_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a request with no ids prints GetChannelVideoStatusReq{}.
    if (!channel_id_list.isEmpty()) builder.append(", channel_id_list=").append(channel_id_list);
    return builder.replace(0, 2, "GetChannelVideoStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChannelVideoStatusReq, Builder> {
    public List<String> channel_id_list;

    public Builder() {
      // Starts non-null so decode can append ids straight away without calling the setter.
      channel_id_list = Internal.newMutableList();
    }

    public Builder channel_id_list(List<String> channel_id_list) {
      // Rejects a list that contains a null element; the list itself is stored by reference, so
      // edits made to it before build() still show up, and build() then copies it.
      Internal.checkElementsNotNull(channel_id_list);
      this.channel_id_list = channel_id_list;
      return this;
    }

    @Override
    public GetChannelVideoStatusReq build() {
      return new GetChannelVideoStatusReq(channel_id_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChannelVideoStatusReq extends ProtoAdapter<GetChannelVideoStatusReq> {
    ProtoAdapter_GetChannelVideoStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChannelVideoStatusReq.class);
    }

    @Override
    public int encodedSize(GetChannelVideoStatusReq value) {
      // Every element costs its own tag plus a length-prefixed string, e.g. two ids add two tag 1
      // entries, while an empty list adds 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.channel_id_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChannelVideoStatusReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.channel_id_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChannelVideoStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one id in wire order, so order and duplicates survive a
          // round trip.
          case 1: builder.channel_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetChannelVideoStatusReq redact(GetChannelVideoStatusReq value) {
      Builder builder = value.newBuilder();
      // The id list is kept as it is; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
