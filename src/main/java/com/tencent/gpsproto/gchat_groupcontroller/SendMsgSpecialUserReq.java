/*
 * Models a request message with an app number, a sender string, a list of receiver strings, an
 * optional byte payload and an optional type number, and converts it to and from protobuf wire
 * bytes using the Wire library. Values are collected in the mutable Builder and fixed by build(),
 * which rejects a missing app_id or sender_id; newBuilder() turns a message back into a Builder
 * for edits. The nested adapter, exposed as ADAPTER, sizes, writes and reads the five tagged
 * fields. Its decode fills a Builder tag by tag and then calls build(). Tags it does not know are
 * kept as unknown fields and written back out after the known ones.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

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

public final class SendMsgSpecialUserReq extends Message<SendMsgSpecialUserReq, SendMsgSpecialUserReq.Builder> {
  /**
   * Created once for the class and handed to every instance through the constructor, so all
   * encoding of this type goes through this adapter.
   */
  public static final ProtoAdapter<SendMsgSpecialUserReq> ADAPTER = new ReqAdapter();
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the builder or the decoder in this file; an absent
   * optional field stays null.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_SENDER_ID = "";

  public static final ByteString DEFAULT_MSG = ByteString.EMPTY;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String sender_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> receiver_list;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString msg;

  /**
   * Sent as UINT32 but held in a signed Integer, so values above 2147483647 read back as negative
   * numbers.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  public SendMsgSpecialUserReq(Integer app_id, String sender_id, List<String> receiver_list,
      ByteString msg, Integer msg_type) {
    this(app_id, sender_id, receiver_list, msg, msg_type, ByteString.EMPTY);
  }

  public SendMsgSpecialUserReq(Integer app_id, String sender_id, List<String> receiver_list,
      ByteString msg, Integer msg_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.sender_id = sender_id;
    // Holding an immutable copy means later edits to the caller's list or to a builder's list
    // cannot change this message.
    this.receiver_list = Internal.immutableCopyOf("receiver_list", receiver_list);
    this.msg = msg;
    this.msg_type = msg_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.sender_id = sender_id;
    // Gives the builder a fresh mutable list, so adding receivers there leaves this message's list
    // untouched.
    builder.receiver_list = Internal.copyOf("receiver_list", receiver_list);
    builder.msg = msg;
    builder.msg_type = msg_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendMsgSpecialUserReq)) return false;
    SendMsgSpecialUserReq o = (SendMsgSpecialUserReq) other;
    // The required fields are compared with equals directly; the optional ones go through
    // Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && sender_id.equals(o.sender_id)
        && receiver_list.equals(o.receiver_list)
        && Internal.equals(msg, o.msg)
        && Internal.equals(msg_type, o.msg_type);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so the
    // value is worked out on the first call and reused after that.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + sender_id.hashCode();
      result = result * 37 + receiver_list.hashCode();
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", sender_id=").append(sender_id);
    if (!receiver_list.isEmpty()) builder.append(", receiver_list=").append(receiver_list);
    if (msg != null) builder.append(", msg=").append(msg);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    // Every part starts with ", ", so replacing the first two characters turns ", app_id=7,
    // sender_id=a" into "SendMsgSpecialUserReq{app_id=7, sender_id=a}".
    return builder.replace(0, 2, "SendMsgSpecialUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendMsgSpecialUserReq, Builder> {
    public Integer app_id;

    public String sender_id;

    public List<String> receiver_list;

    public ByteString msg;

    public Integer msg_type;

    public Builder() {
      receiver_list = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder sender_id(String sender_id) {
      this.sender_id = sender_id;
      return this;
    }

    public Builder receiver_list(List<String> receiver_list) {
      // Rejects a list that holds a null element; the list itself is stored as given and is only
      // copied when build() calls the constructor.
      Internal.checkElementsNotNull(receiver_list);
      this.receiver_list = receiver_list;
      return this;
    }

    public Builder msg(ByteString msg) {
      this.msg = msg;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    @Override
    public SendMsgSpecialUserReq build() {
      // Both required fields must be set; for example, a builder with only app_id set throws an
      // error that names sender_id.
      if (app_id == null
          || sender_id == null
          ) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            sender_id, "sender_id");
      }
      return new SendMsgSpecialUserReq(app_id, sender_id, receiver_list, msg, msg_type, super.buildUnknownFields());
    }
  }

  private static final class ReqAdapter extends ProtoAdapter<SendMsgSpecialUserReq> {
    ReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SendMsgSpecialUserReq.class);
    }

    @Override
    public int encodedSize(SendMsgSpecialUserReq value) {
      // Must give exactly the number of bytes that encode writes, because the result is used for
      // length prefixes, so a new field has to be added in both places. An empty receiver_list
      // adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sender_id)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.receiver_list)
          + (value.msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.msg) : 0)
          + (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMsgSpecialUserReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sender_id);
      // Each receiver is written as its own tag-3 string field, in list order; an empty list
      // writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.receiver_list);
      if (value.msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.msg);
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_type);
      // Unknown fields kept from decoding are written last, so re-encoding a decoded message keeps
      // fields this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMsgSpecialUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1, 2, 4 or 5 overwrites the
      // earlier value, while each tag 3 appends one receiver.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sender_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.receiver_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.msg(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value by its wire type alone, so the reader stays aligned for the
            // next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Goes through build(), so bytes without tag 1 or tag 2 fail here instead of producing a
      // message with null required fields.
      return builder.build();
    }

    @Override
    public SendMsgSpecialUserReq redact(SendMsgSpecialUserReq value) {
      // No field is marked redacted, so only the unknown fields are dropped; build() checks the
      // required fields again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
