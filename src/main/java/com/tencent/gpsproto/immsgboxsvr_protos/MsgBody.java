/*
 * Defines an immutable protobuf message with eight optional scalar or string fields and one
 * repeated string list, plus a mutable Builder and a Wire ProtoAdapter that turns it into bytes
 * and back. Values flow from the Builder through build() into the full constructor. The adapter's
 * decode fills a Builder tag by tag and then builds. Encoding writes known fields in tag order,
 * skips nulls, then appends any unknown-field bytes kept from decoding, so fields this class does
 * not recognize survive a decode/encode round trip.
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

public final class MsgBody extends Message<MsgBody, MsgBody.Builder> {
  /**
   * Every instance passes this adapter to Message through super(ADAPTER, ...), and all encoding
   * and decoding of this type goes through it.
   */
  public static final ProtoAdapter<MsgBody> ADAPTER = new ProtoAdapter_MsgBody();

  private static final long serialVersionUID = 0L;

  /**
   * These are the protobuf default values, but no code in this class puts them in place of null: a
   * null field stays null and is left off the wire.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_MSGTYPE = 0;

  public static final Integer DEFAULT_MSGSUBTYPE = 0;

  public static final String DEFAULT_SENDER_ID = "";

  public static final Long DEFAULT_MSGID = 0L;

  public static final Integer DEFAULT_HASREAD = 0;

  public static final String DEFAULT_JSONMSG = "";

  public static final Integer DEFAULT_TIMESTAMP = 0;

  /**
   * UINT32 values are held in a Java Integer while the wire treats the 32 bits as unsigned, so a
   * wire value above Integer.MAX_VALUE shows up here as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msgtype;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msgsubtype;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sender_id;

  /**
   * Each element goes on the wire as its own tag-5 entry. On a built instance this list is never
   * null, and it is empty when no receivers were given.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> receiver_id_list;

  /**
   * UINT64 is held in a Long, so wire values above Long.MAX_VALUE read back as negative.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long msgid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hasread;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jsonmsg;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timestamp;

  public MsgBody(Integer app_id, Integer msgtype, Integer msgsubtype, String sender_id,
      List<String> receiver_id_list, Long msgid, Integer hasread, String jsonmsg,
      Integer timestamp) {
    // Use this constructor when there are no unknown fields to carry.
    this(app_id, msgtype, msgsubtype, sender_id, receiver_id_list, msgid, hasread, jsonmsg, timestamp, ByteString.EMPTY);
  }

  public MsgBody(Integer app_id, Integer msgtype, Integer msgsubtype, String sender_id,
      List<String> receiver_id_list, Long msgid, Integer hasread, String jsonmsg,
      Integer timestamp, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; unknownFields() and encode read them back.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.msgtype = msgtype;
    this.msgsubtype = msgsubtype;
    this.sender_id = sender_id;
    // The list is held through Internal.immutableCopyOf, so it cannot be changed through this
    // message. The other fields are stored as given, nulls included.
    this.receiver_id_list = Internal.immutableCopyOf("receiver_id_list", receiver_id_list);
    this.msgid = msgid;
    this.hasread = hasread;
    this.jsonmsg = jsonmsg;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.msgtype = msgtype;
    builder.msgsubtype = msgsubtype;
    builder.sender_id = sender_id;
    // The builder gets a mutable list from Internal.copyOf, so editing it after newBuilder()
    // leaves this message unchanged.
    builder.receiver_id_list = Internal.copyOf("receiver_id_list", receiver_id_list);
    builder.msgid = msgid;
    builder.hasread = hasread;
    builder.jsonmsg = jsonmsg;
    builder.timestamp = timestamp;
    // Carrying the unknown bytes lets a rebuilt message keep fields this class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgBody)) return false;
    MsgBody o = (MsgBody) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognized fields are unequal. Internal.equals treats two nulls as equal.
    // receiver_id_list is compared directly because it is never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(msgtype, o.msgtype)
        && Internal.equals(msgsubtype, o.msgsubtype)
        && Internal.equals(sender_id, o.sender_id)
        && receiver_id_list.equals(o.receiver_id_list)
        && Internal.equals(msgid, o.msgid)
        && Internal.equals(hasread, o.hasread)
        && Internal.equals(jsonmsg, o.jsonmsg)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call. Fields are folded in a fixed order with
    // factor 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
      result = result * 37 + (msgsubtype != null ? msgsubtype.hashCode() : 0);
      result = result * 37 + (sender_id != null ? sender_id.hashCode() : 0);
      result = result * 37 + receiver_id_list.hashCode();
      result = result * 37 + (msgid != null ? msgid.hashCode() : 0);
      result = result * 37 + (hasread != null ? hasread.hashCode() : 0);
      result = result * 37 + (jsonmsg != null ? jsonmsg.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and replace(0, 2, ...) swaps the first ", " for the
    // prefix. With only app_id=3 set, ", app_id=3" becomes "MsgBody{app_id=3}"; with nothing set
    // the buffer is empty and the result is "MsgBody{}".
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (msgtype != null) builder.append(", msgtype=").append(msgtype);
    if (msgsubtype != null) builder.append(", msgsubtype=").append(msgsubtype);
    if (sender_id != null) builder.append(", sender_id=").append(sender_id);
    if (!receiver_id_list.isEmpty()) builder.append(", receiver_id_list=").append(receiver_id_list);
    if (msgid != null) builder.append(", msgid=").append(msgid);
    if (hasread != null) builder.append(", hasread=").append(hasread);
    if (jsonmsg != null) builder.append(", jsonmsg=").append(jsonmsg);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    return builder.replace(0, 2, "MsgBody{").append('}').toString();
  }

  /**
   * The fields are public and mutable; decode sets scalars through the setters and appends to
   * receiver_id_list directly.
   */
  public static final class Builder extends Message.Builder<MsgBody, Builder> {
    public Integer app_id;

    public Integer msgtype;

    public Integer msgsubtype;

    public String sender_id;

    public List<String> receiver_id_list;

    public Long msgid;

    public Integer hasread;

    public String jsonmsg;

    public Integer timestamp;

    public Builder() {
      // Starting with an empty mutable list lets decode append tag-5 values without a null check.
      receiver_id_list = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder msgtype(Integer msgtype) {
      this.msgtype = msgtype;
      return this;
    }

    public Builder msgsubtype(Integer msgsubtype) {
      this.msgsubtype = msgsubtype;
      return this;
    }

    public Builder sender_id(String sender_id) {
      this.sender_id = sender_id;
      return this;
    }

    public Builder receiver_id_list(List<String> receiver_id_list) {
      // Null elements are rejected here. The caller's list is then kept as-is, not copied, until
      // build() passes it through immutableCopyOf.
      Internal.checkElementsNotNull(receiver_id_list);
      this.receiver_id_list = receiver_id_list;
      return this;
    }

    public Builder msgid(Long msgid) {
      this.msgid = msgid;
      return this;
    }

    public Builder hasread(Integer hasread) {
      this.hasread = hasread;
      return this;
    }

    public Builder jsonmsg(String jsonmsg) {
      this.jsonmsg = jsonmsg;
      return this;
    }

    public Builder timestamp(Integer timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public MsgBody build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields.
      return new MsgBody(app_id, msgtype, msgsubtype, sender_id, receiver_id_list, msgid, hasread, jsonmsg, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MsgBody extends ProtoAdapter<MsgBody> {
    ProtoAdapter_MsgBody() {
      // LENGTH_DELIMITED means that, when nested in another message, this type is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, MsgBody.class);
    }

    @Override
    public int encodedSize(MsgBody value) {
      // The total must match exactly what encode writes. For example, app_id=1 takes 1 key byte
      // plus 1 varint byte, which is 2; sender_id "ab" takes 1 key byte, 1 length byte and 2 data
      // bytes, which is 4; an empty receiver list adds 0.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.msgtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msgtype) : 0)
          + (value.msgsubtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msgsubtype) : 0)
          + (value.sender_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sender_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.receiver_id_list)
          + (value.msgid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msgid) : 0)
          + (value.hasread != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.hasread) : 0)
          + (value.jsonmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.jsonmsg) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgBody value) throws IOException {
      // Fields are written in tag order 1 to 9, and null fields are skipped. The repeated list
      // emits one entry per element. The raw unknown bytes are written last.
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.msgtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.msgtype);
      if (value.msgsubtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msgsubtype);
      if (value.sender_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.receiver_id_list);
      if (value.msgid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msgid);
      if (value.hasread != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.hasread);
      if (value.jsonmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.jsonmsg);
      if (value.timestamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 when they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the later value overwrites the earlier one; tag 5
          // instead adds each occurrence to the list.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msgtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.msgsubtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.sender_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.receiver_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.msgid(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.hasread(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.jsonmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read by its wire encoding and kept as an unknown field rather
            // than dropped, so a later encode writes it back.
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
    public MsgBody redact(MsgBody value) {
      // Redaction here strips only unknown fields; every known field, jsonmsg and the receiver ids
      // included, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
