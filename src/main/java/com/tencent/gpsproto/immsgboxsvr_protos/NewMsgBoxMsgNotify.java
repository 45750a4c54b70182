/*
 * Defines an immutable protobuf message holding an app id, a sender string, a repeated list of
 * receiver strings, a 64-bit message id and a timestamp, built the same way as MsgBody but with
 * five fields. Tags run from 1 to 5, so the receivers are tag 3 here, not 5. A Builder collects
 * values and build() passes them to the full constructor. The nested ProtoAdapter decodes bytes
 * into a Builder and encodes instances in tag order, writing kept unknown bytes last.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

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

public final class NewMsgBoxMsgNotify extends Message<NewMsgBoxMsgNotify, NewMsgBoxMsgNotify.Builder> {
  public static final ProtoAdapter<NewMsgBoxMsgNotify> ADAPTER = new ProtoAdapter_NewMsgBoxMsgNotify();

  private static final long serialVersionUID = 0L;

  /**
   * No code in this class puts these defaults in place of null; a null field is simply left off
   * the wire.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_SENDERID = "";

  public static final Long DEFAULT_MSGID = 0L;

  public static final Integer DEFAULT_TIMESTAMP = 0;

  /**
   * The unsigned 32-bit wire value sits in a signed Integer, so large values read back as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String senderid;

  /**
   * Each receiver is written as its own tag-3 entry, and the list is empty rather than null when
   * there are none.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> receiver_id_list;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long msgid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timestamp;

  public NewMsgBoxMsgNotify(Integer app_id, String senderid, List<String> receiver_id_list,
      Long msgid, Integer timestamp) {
    // Use this constructor when there are no unknown fields to carry.
    this(app_id, senderid, receiver_id_list, msgid, timestamp, ByteString.EMPTY);
  }

  public NewMsgBoxMsgNotify(Integer app_id, String senderid, List<String> receiver_id_list,
      Long msgid, Integer timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.senderid = senderid;
    // The list is held through Internal.immutableCopyOf, so it cannot be changed through this
    // message.
    this.receiver_id_list = Internal.immutableCopyOf("receiver_id_list", receiver_id_list);
    this.msgid = msgid;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.senderid = senderid;
    // The builder works on a mutable list from Internal.copyOf, leaving this message's list
    // untouched.
    builder.receiver_id_list = Internal.copyOf("receiver_id_list", receiver_id_list);
    builder.msgid = msgid;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewMsgBoxMsgNotify)) return false;
    NewMsgBoxMsgNotify o = (NewMsgBoxMsgNotify) other;
    // Unrecognized bytes take part in equality, and Internal.equals treats null equal to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(senderid, o.senderid)
        && receiver_id_list.equals(o.receiver_id_list)
        && Internal.equals(msgid, o.msgid)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not computed, so a true
    // hash of 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (senderid != null ? senderid.hashCode() : 0);
      result = result * 37 + receiver_id_list.hashCode();
      result = result * 37 + (msgid != null ? msgid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only present fields appear, and the first ", " is replaced by the prefix. With senderid "x"
    // alone, the result is "NewMsgBoxMsgNotify{senderid=x}".
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (senderid != null) builder.append(", senderid=").append(senderid);
    if (!receiver_id_list.isEmpty()) builder.append(", receiver_id_list=").append(receiver_id_list);
    if (msgid != null) builder.append(", msgid=").append(msgid);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    return builder.replace(0, 2, "NewMsgBoxMsgNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewMsgBoxMsgNotify, Builder> {
    public Integer app_id;

    public String senderid;

    public List<String> receiver_id_list;

    public Long msgid;

    public Integer timestamp;

    public Builder() {
      // The empty mutable list lets decode append tag-3 values directly.
      receiver_id_list = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder senderid(String senderid) {
      this.senderid = senderid;
      return this;
    }

    public Builder receiver_id_list(List<String> receiver_id_list) {
      // Null elements are rejected here, and the given list is kept by reference until build().
      Internal.checkElementsNotNull(receiver_id_list);
      this.receiver_id_list = receiver_id_list;
      return this;
    }

    public Builder msgid(Long msgid) {
      this.msgid = msgid;
      return this;
    }

    public Builder timestamp(Integer timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public NewMsgBoxMsgNotify build() {
      // The unknown bytes gathered by the builder go into the new instance.
      return new NewMsgBoxMsgNotify(app_id, senderid, receiver_id_list, msgid, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewMsgBoxMsgNotify extends ProtoAdapter<NewMsgBoxMsgNotify> {
    ProtoAdapter_NewMsgBoxMsgNotify() {
      // When nested in another message, this type is written as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, NewMsgBoxMsgNotify.class);
    }

    @Override
    public int encodedSize(NewMsgBoxMsgNotify value) {
      // The total must equal what encode writes. For example, msgid=300 takes 1 key byte plus 2
      // varint bytes, which is 3, and a null field adds 0.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.senderid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.senderid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.receiver_id_list)
          + (value.msgid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.msgid) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewMsgBoxMsgNotify value) throws IOException {
      // Fields are written in tag order with nulls skipped, one entry per receiver, then the raw
      // unknown bytes.
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.senderid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.senderid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.receiver_id_list);
      if (value.msgid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.msgid);
      if (value.timestamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewMsgBoxMsgNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once nextTag has returned -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.senderid(ProtoAdapter.STRING.decode(reader)); break;
          // Receivers accumulate across repeated tag-3 entries, while a repeated scalar tag keeps
          // its last value.
          case 3: builder.receiver_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.msgid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is kept with its wire encoding so that encode writes it back.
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
    public NewMsgBoxMsgNotify redact(NewMsgBoxMsgNotify value) {
      // Only unknown fields are removed; all five known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
