/*
 * Defines an immutable protobuf message on the Wire runtime with a required unsigned result code,
 * an optional error text and a list of ChannelVideoStatus entries. Instances come from the
 * constructors or from the nested Builder, whose build() rejects a missing result. The nested
 * adapter converts instances to wire bytes and back. Its decode fills a fresh Builder tag by tag
 * and then calls build(), so incoming data is held to the same required check. Tags it does not
 * recognise are kept in unknownFields and written back out on encode.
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

public final class GetChannelVideoStatusRsp extends Message<GetChannelVideoStatusRsp, GetChannelVideoStatusRsp.Builder> {
  public static final ProtoAdapter<GetChannelVideoStatusRsp> ADAPTER = new ProtoAdapter_GetChannelVideoStatusRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Default for result. It is not put into the field, which stays null until it is set.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result;

  /**
   * 可选的错误信息，描述详细错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String errmsg;

  /**
   * Never null on a built message. If tag 3 is absent, decoding gives an empty list.
   */
  @WireField(
      adapter = "com.tencent.gpsproto.channel_video_protos.ChannelVideoStatus#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<ChannelVideoStatus> status_list;

  public GetChannelVideoStatusRsp(Integer result, String errmsg, List<ChannelVideoStatus> status_list) {
    this(result, errmsg, status_list, ByteString.EMPTY);
  }

  public GetChannelVideoStatusRsp(Integer result, String errmsg, List<ChannelVideoStatus> status_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    // immutableCopyOf rejects a null list and stores an unmodifiable copy, so changes to the
    // builder's list after build() do not reach this message.
    this.status_list = Internal.immutableCopyOf("status_list", status_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // The builder gets a mutable copy, so editing it leaves this message unchanged.
    builder.status_list = Internal.copyOf("status_list", status_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChannelVideoStatusRsp)) return false;
    GetChannelVideoStatusRsp o = (GetChannelVideoStatusRsp) other;
    // result is compared with equals directly. errmsg goes through Internal.equals, which treats
    // two nulls as equal. Messages that differ only in unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && status_list.equals(o.status_list);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed. A combined
    // value that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + status_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (!status_list.isEmpty()) builder.append(", status_list=").append(status_list);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name. For example, result=0 alone gives GetChannelVideoStatusRsp{result=0}.
    return builder.replace(0, 2, "GetChannelVideoStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChannelVideoStatusRsp, Builder> {
    public Integer result;

    public String errmsg;

    public List<ChannelVideoStatus> status_list;

    public Builder() {
      status_list = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 可选的错误信息，描述详细错误信息
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder status_list(List<ChannelVideoStatus> status_list) {
      // Null elements are rejected, but the caller's list itself is stored. Changes made to it
      // before build() are therefore included.
      Internal.checkElementsNotNull(status_list);
      this.status_list = status_list;
      return this;
    }

    @Override
    public GetChannelVideoStatusRsp build() {
      if (result == null) {
        // missingRequiredFields throws for the absent required field, so build() never returns a
        // message without result.
        Internal.missingRequiredFields(result, "result");
        throw null;
      }
      return new GetChannelVideoStatusRsp(result, errmsg, status_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChannelVideoStatusRsp extends ProtoAdapter<GetChannelVideoStatusRsp> {
    ProtoAdapter_GetChannelVideoStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChannelVideoStatusRsp.class);
    }

    @Override
    public int encodedSize(GetChannelVideoStatusRsp value) {
      // Must add up to exactly what encode writes. result is always counted because it is
      // required, and an empty status_list contributes 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + ChannelVideoStatus.ADAPTER.asRepeated().encodedSizeWithTag(3, value.status_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChannelVideoStatusRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      ChannelVideoStatus.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.status_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChannelVideoStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at this message's end. beginMessage and endMessage bracket the loop so
      // that reading stops at the message boundary.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one element, so repeated entries build up in wire order.
          case 3: builder.status_list.add(ChannelVideoStatus.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their raw encoding and stored, so re-encoding keeps
            // them.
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
    public GetChannelVideoStatusRsp redact(GetChannelVideoStatusRsp value) {
      Builder builder = value.newBuilder();
      // Each nested entry is passed through its own adapter's redact. The unknown bytes are
      // dropped, and result and errmsg are kept.
      Internal.redactElements(builder.status_list, ChannelVideoStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
