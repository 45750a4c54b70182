/*
 * Defines an immutable protobuf message of eight optional fields (tags 1 to 8: strings, unsigned
 * 32-bit integers and one signed 64-bit integer) plus the Wire codec for it. Values are built
 * through the nested Builder or a constructor. ADAPTER.encode writes each non-null field in tag
 * order, then any kept unknown bytes. ADAPTER.decode fills a fresh Builder tag by tag and builds
 * the result. Bytes under tags outside 1 to 8 survive decoding in unknownFields and are written
 * again on encode. equals, hashCode, toString, newBuilder and the codec each list every field, so
 * adding a field means updating all of them together.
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

import okio.ByteString;

public final class IMMsgHead extends Message<IMMsgHead, IMMsgHead.Builder> {
  /**
   * Codec instance passed into each message by the superclass constructor and used for Message's
   * serialization.
   */
  public static final ProtoAdapter<IMMsgHead> ADAPTER = new ProtoAdapter_Head();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_SEND_TIME = 0;

  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final Integer DEFAULT_SYS_MSG = 0;

  public static final Integer DEFAULT_SYS_MSG_TYPE = 0;

  public static final String DEFAULT_HEAD_URL = "";

  public static final String DEFAULT_SENDER_ID = "";

  public static final String DEFAULT_SENDER_NICK = "";

  /**
   * Strings are written as UTF-8 with a length prefix, so a field's wire cost is its encoded byte
   * count, not its char count.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sender_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sender_nick;

  /**
   * Held in a signed Integer but encoded as UINT32, so values above Integer.MAX_VALUE read back as
   * negative Java ints; a negative int is written as a five-byte varint.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer send_time;

  /**
   * INT64 writes negative values as ten-byte varints: msg_seq=-1 costs 1 tag byte plus 10, that is
   * 11, while msg_seq=5 costs 2.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long msg_seq;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sys_msg;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sys_msg_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String head_url;

  public IMMsgHead(String sender_id, Integer client_type, String sender_nick, Integer send_time,
      Long msg_seq, Integer sys_msg, Integer sys_msg_type, String head_url) {
    // Shortcut for messages carrying no unrecognised bytes; it delegates with ByteString.EMPTY.
    this(sender_id, client_type, sender_nick, send_time, msg_seq, sys_msg, sys_msg_type, head_url, ByteString.EMPTY);
  }

  public IMMsgHead(String sender_id, Integer client_type, String sender_nick, Integer send_time,
      Long msg_seq, Integer sys_msg, Integer sys_msg_type, String head_url, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes, which unknownFields() and encoding later
    // return.
    super(ADAPTER, unknownFields);
    this.sender_id = sender_id;
    this.client_type = client_type;
    this.sender_nick = sender_nick;
    this.send_time = send_time;
    this.msg_seq = msg_seq;
    this.sys_msg = sys_msg;
    this.sys_msg_type = sys_msg_type;
    this.head_url = head_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sender_id = sender_id;
    builder.client_type = client_type;
    builder.sender_nick = sender_nick;
    builder.send_time = send_time;
    builder.msg_seq = msg_seq;
    builder.sys_msg = sys_msg;
    builder.sys_msg_type = sys_msg_type;
    builder.head_url = head_url;
    // Unknown bytes are carried over so that a modified copy keeps data from newer senders.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMsgHead)) return false;
    IMMsgHead o = (IMMsgHead) other;
    // Known fields are compared null-safely through Internal.equals. Differing unknown bytes alone
    // are enough to make two heads unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sender_id, o.sender_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(sender_nick, o.sender_nick)
        && Internal.equals(send_time, o.send_time)
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(sys_msg, o.sys_msg)
        && Internal.equals(sys_msg_type, o.sys_msg_type)
        && Internal.equals(head_url, o.head_url);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field and relies on every field being
    // final. Each step multiplies by 37 before adding, so swapping the values of two fields
    // generally changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sender_id != null ? sender_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (sender_nick != null ? sender_nick.hashCode() : 0);
      result = result * 37 + (send_time != null ? send_time.hashCode() : 0);
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (sys_msg != null ? sys_msg.hashCode() : 0);
      result = result * 37 + (sys_msg_type != null ? sys_msg_type.hashCode() : 0);
      result = result * 37 + (head_url != null ? head_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sender_id != null) builder.append(", sender_id=").append(sender_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (sender_nick != null) builder.append(", sender_nick=").append(sender_nick);
    if (send_time != null) builder.append(", send_time=").append(send_time);
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (sys_msg != null) builder.append(", sys_msg=").append(sys_msg);
    if (sys_msg_type != null) builder.append(", sys_msg_type=").append(sys_msg_type);
    if (head_url != null) builder.append(", head_url=").append(head_url);
    // Fields are joined with ", " and the first separator is overwritten by the prefix; a head
    // with no fields set prints "IMMsgHead{}".
    return builder.replace(0, 2, "IMMsgHead{").append('}').toString();
  }

  /**
   * Mutable staging object. Nothing here checks values or requires any field, so build succeeds
   * even when every field is null.
   */
  public static final class Builder extends Message.Builder<IMMsgHead, Builder> {
    public String sender_id;

    public Integer client_type;

    public String sender_nick;

    public Integer send_time;

    public Long msg_seq;

    public Integer sys_msg;

    public Integer sys_msg_type;

    public String head_url;

    public Builder() {
    }

    public Builder sender_id(String sender_id) {
      this.sender_id = sender_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder sender_nick(String sender_nick) {
      this.sender_nick = sender_nick;
      return this;
    }

    public Builder send_time(Integer send_time) {
      this.send_time = send_time;
      return this;
    }

    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    public Builder sys_msg(Integer sys_msg) {
      this.sys_msg = sys_msg;
      return this;
    }

    public Builder sys_msg_type(Integer sys_msg_type) {
      this.sys_msg_type = sys_msg_type;
      return this;
    }

    public Builder head_url(String head_url) {
      this.head_url = head_url;
      return this;
    }

    @Override
    public IMMsgHead build() {
      // Unknown fields collected by addUnknownField during decode or copied by newBuilder are
      // attached here.
      return new IMMsgHead(sender_id, client_type, sender_nick, send_time, msg_seq, sys_msg, sys_msg_type, head_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Head extends ProtoAdapter<IMMsgHead> {
    ProtoAdapter_Head() {
      // A head nested inside another message is framed with a length prefix, as this encoding
      // declares.
      super(FieldEncoding.LENGTH_DELIMITED, IMMsgHead.class);
    }

    @Override
    public int encodedSize(IMMsgHead value) {
      // Sizes must match what encode writes, or enclosing length prefixes go wrong. Example:
      // sender_id="abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all; tag 8 still
      // fits in a one-byte key, so head_url costs 2 plus its UTF-8 length.
      return (value.sender_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sender_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type) : 0)
          + (value.sender_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sender_nick) : 0)
          + (value.send_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.send_time) : 0)
          + (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.msg_seq) : 0)
          + (value.sys_msg != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.sys_msg) : 0)
          + (value.sys_msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.sys_msg_type) : 0)
          + (value.head_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.head_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMsgHead value) throws IOException {
      if (value.sender_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sender_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      if (value.sender_nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender_nick);
      if (value.send_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.send_time);
      if (value.msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.msg_seq);
      if (value.sys_msg != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.sys_msg);
      if (value.sys_msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.sys_msg_type);
      if (value.head_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.head_url);
      // Retained unknown bytes follow the eight known fields, so they are written after tag 8.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMsgHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at the end of this message's bytes. Fields missing
      // from the input stay null, and a tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sender_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sender_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.send_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.sys_msg(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.sys_msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.head_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded by the raw adapter for its wire type and kept, so it is
            // written out again on encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage and must follow the loop, after every tag has been
      // read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMMsgHead redact(IMMsgHead value) {
      // Redaction strips only unrecognised bytes; the eight known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
