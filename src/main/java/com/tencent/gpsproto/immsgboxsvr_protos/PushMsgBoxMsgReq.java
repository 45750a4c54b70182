/*
 * Defines an immutable protobuf request message built on the Wire runtime, carrying a type,
 * subtype, sender, a repeated list of receiver IDs, a message ID, a read flag, a JSON body and a
 * timestamp, all as optional fields except the list. Callers fill a Builder and call build(), or
 * decode bytes through the shared ADAPTER, which feeds each wire tag into a Builder. Tags the
 * adapter does not recognize are kept as unknown fields so that encode writes them back out
 * unchanged. equals, hashCode and toString all cover the unknown fields or every known field.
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

public final class PushMsgBoxMsgReq extends Message<PushMsgBoxMsgReq, PushMsgBoxMsgReq.Builder> {
  /**
   * Single adapter instance handed to the Message superclass and used for every encode, decode and
   * size call on this type.
   */
  public static final ProtoAdapter<PushMsgBoxMsgReq> ADAPTER = new ProtoAdapter_PushMsgBoxMsgReq();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied by the constructors or by decode; a field missing
   * from the input stays null rather than taking its default.
   */
  public static final Integer DEFAULT_MSGTYPE = 0;

  public static final Integer DEFAULT_MSGSUBTYPE = 0;

  public static final String DEFAULT_SENDER_ID = "";

  public static final Long DEFAULT_MSGID = 0L;

  public static final Integer DEFAULT_HASREAD = 0;

  public static final String DEFAULT_JSONMSG = "";

  public static final Integer DEFAULT_TIMESTAMP = 0;

  /**
   * 消息类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer msgtype;

  /**
   * 消息子类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer msgsubtype;

  /**
   * 消息发送者
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String sender_id;

  /**
   * 消息接收者ID列表
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<String> receiver_id_list;

  /**
   * 消息ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long msgid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer hasread;

  /**
   * json 格式的消息体
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String jsonmsg;

  /**
   * 消息产生时间戳
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer timestamp;

  /**
   * Convenience constructor for messages with no unrecognized fields: it delegates with an empty
   * unknown-field buffer.
   */
  public PushMsgBoxMsgReq(Integer msgtype, Integer msgsubtype, String sender_id,
      List<String> receiver_id_list, Long msgid, Integer hasread, String jsonmsg,
      Integer timestamp) {
    this(msgtype, msgsubtype, sender_id, receiver_id_list, msgid, hasread, jsonmsg, timestamp, ByteString.EMPTY);
  }

  public PushMsgBoxMsgReq(Integer msgtype, Integer msgsubtype, String sender_id,
      List<String> receiver_id_list, Long msgid, Integer hasread, String jsonmsg,
      Integer timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msgtype = msgtype;
    this.msgsubtype = msgsubtype;
    this.sender_id = sender_id;
    // The list is stored through Wire's immutable-copy helper, and hashCode, toString and equals
    // call methods on it without a null check, so this field is relied on to be non-null.
    this.receiver_id_list = Internal.immutableCopyOf("receiver_id_list", receiver_id_list);
    this.msgid = msgid;
    this.hasread = hasread;
    this.jsonmsg = jsonmsg;
    this.timestamp = timestamp;
  }

  /**
   * Seeds a Builder with every current field plus the unknown fields, so a rebuilt message matches
   * the original; redact relies on this.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msgtype = msgtype;
    builder.msgsubtype = msgsubtype;
    builder.sender_id = sender_id;
    builder.receiver_id_list = Internal.copyOf("receiver_id_list", receiver_id_list);
    builder.msgid = msgid;
    builder.hasread = hasread;
    builder.jsonmsg = jsonmsg;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushMsgBoxMsgReq)) return false;
    PushMsgBoxMsgReq o = (PushMsgBoxMsgReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are unequal; the receiver list compares element by element in
    // order.
    return unknownFields().equals(o.unknownFields())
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
    // The hashCode field inherited from Message caches the result, with zero meaning not yet
    // computed; a message whose real hash is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    StringBuilder builder = new StringBuilder();
    if (msgtype != null) builder.append(", msgtype=").append(msgtype);
    if (msgsubtype != null) builder.append(", msgsubtype=").append(msgsubtype);
    if (sender_id != null) builder.append(", sender_id=").append(sender_id);
    if (!receiver_id_list.isEmpty()) builder.append(", receiver_id_list=").append(receiver_id_list);
    if (msgid != null) builder.append(", msgid=").append(msgid);
    if (hasread != null) builder.append(", hasread=").append(hasread);
    if (jsonmsg != null) builder.append(", jsonmsg=").append(jsonmsg);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that prefix into the class name. For example, with only msgtype=1 set, ", msgtype=1"
    // becomes "PushMsgBoxMsgReq{msgtype=1}". With nothing set the buffer is empty, and the result
    // is "PushMsgBoxMsgReq{}".
    return builder.replace(0, 2, "PushMsgBoxMsgReq{").append('}').toString();
  }

  /**
   * Mutable accumulator for the fields; build() hands the current values to the full constructor
   * along with any unknown fields collected during decode.
   */
  public static final class Builder extends Message.Builder<PushMsgBoxMsgReq, Builder> {
    public Integer msgtype;

    public Integer msgsubtype;

    public String sender_id;

    public List<String> receiver_id_list;

    public Long msgid;

    public Integer hasread;

    public String jsonmsg;

    public Integer timestamp;

    public Builder() {
      // Starting with an empty mutable list lets decode append receiver IDs one at a time without
      // a setter call.
      receiver_id_list = Internal.newMutableList();
    }

    /**
     * 消息类型
     */
    public Builder msgtype(Integer msgtype) {
      this.msgtype = msgtype;
      return this;
    }

    /**
     * 消息子类型
     */
    public Builder msgsubtype(Integer msgsubtype) {
      this.msgsubtype = msgsubtype;
      return this;
    }

    /**
     * 消息发送者
     */
    public Builder sender_id(String sender_id) {
      this.sender_id = sender_id;
      return this;
    }

    /**
     * 消息接收者ID列表
     */
    public Builder receiver_id_list(List<String> receiver_id_list) {
      // Only the elements are checked here. The given list object replaces the builder's own list
      // as is, and build() is what produces the immutable copy.
      Internal.checkElementsNotNull(receiver_id_list);
      this.receiver_id_list = receiver_id_list;
      return this;
    }

    /**
     * 消息ID
     */
    public Builder msgid(Long msgid) {
      this.msgid = msgid;
      return this;
    }

    public Builder hasread(Integer hasread) {
      this.hasread = hasread;
      return this;
    }

    /**
     * json 格式的消息体
     */
    public Builder jsonmsg(String jsonmsg) {
      this.jsonmsg = jsonmsg;
      return this;
    }

    /**
     * 消息产生时间戳
     */
    public Builder timestamp(Integer timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public PushMsgBoxMsgReq build() {
      return new PushMsgBoxMsgReq(msgtype, msgsubtype, sender_id, receiver_id_list, msgid, hasread, jsonmsg, timestamp, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited encoding because the message is written as an embedded byte block when nested
   * in another message.
   */
  private static final class ProtoAdapter_PushMsgBoxMsgReq extends ProtoAdapter<PushMsgBoxMsgReq> {
    ProtoAdapter_PushMsgBoxMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PushMsgBoxMsgReq.class);
    }

    @Override
    public int encodedSize(PushMsgBoxMsgReq value) {
      // Must agree byte for byte with encode. Each null scalar contributes 0. The repeated list
      // contributes one tag-5 record per element and 0 when empty. The raw unknown-field bytes are
      // counted at their stored length.
      return (value.msgtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msgtype) : 0)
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
    public void encode(ProtoWriter writer, PushMsgBoxMsgReq value) throws IOException {
      if (value.msgtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.msgtype);
      if (value.msgsubtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msgsubtype);
      if (value.sender_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender_id);
      // Writes one tag-5 string record per receiver ID in list order; no null guard is needed
      // because the list field is kept non-null.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.receiver_id_list);
      if (value.msgid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msgid);
      if (value.hasread != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.hasread);
      if (value.jsonmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.jsonmsg);
      if (value.timestamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.timestamp);
      // Unknown fields go last, so their raw bytes are re-emitted after all known fields
      // regardless of where they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushMsgBoxMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the end of the current message; for a scalar tag seen more than once, the
      // later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.msgtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.msgsubtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.sender_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 record adds one entry, so repeated records accumulate in arrival order.
          case 5: builder.receiver_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.msgid(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.hasread(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.jsonmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are decoded with the raw adapter for their wire type and stored with
          // that encoding, so encode can reproduce them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls so nested messages
      // end at the right boundary.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushMsgBoxMsgReq redact(PushMsgBoxMsgReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked as redacted, so redaction keeps all known fields and only strips
      // the unrecognized ones.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
