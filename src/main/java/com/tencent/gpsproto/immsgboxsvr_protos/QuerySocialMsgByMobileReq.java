/*
 * Immutable Wire protobuf message with four fields plus any unknown fields read from the wire:
 * user_id (tag 3, string), start_position (tag 4, string), need_history (tag 5, uint32) and
 * subtype_list (tag 6, repeated uint32). Messages come from Builder, filled either by hand or by
 * the nested adapter's decode, which reads the input tag by tag and then calls build. The single
 * ADAPTER is passed to Message by the constructor. Its encodedSize and encode skip the same null
 * fields, so the size it reports matches the bytes it writes. newBuilder turns a message back into
 * a Builder for editing or redaction.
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

public final class QuerySocialMsgByMobileReq extends Message<QuerySocialMsgByMobileReq, QuerySocialMsgByMobileReq.Builder> {
  /**
   * One codec instance shared by every message of this type; the constructor hands it to Message,
   * which uses it to serialize the message.
   */
  public static final ProtoAdapter<QuerySocialMsgByMobileReq> ADAPTER = new ProtoAdapter_QuerySocialMsgByMobileReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_START_POSITION = "";

  /**
   * decode never substitutes this value: when tag 5 is absent need_history stays null, so callers
   * pick their own fallback.
   */
  public static final Integer DEFAULT_NEED_HISTORY = 0;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_position;

  /**
   * A uint32 on the wire held in a signed Integer, so values above 2147483647 show as negative;
   * for example 4294967295 decodes as -1, and encoding -1 writes 4294967295 back.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer need_history;

  /**
   * Each element is written with its own tag-6 key, and decode appends one element per tag-6 entry
   * it reads, keeping their order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> subtype_list;

  public QuerySocialMsgByMobileReq(String user_id, String start_position, Integer need_history, List<Integer> subtype_list) {
    this(user_id, start_position, need_history, subtype_list, ByteString.EMPTY);
  }

  /**
   * Constructor used by build(); unknownFields holds bytes for tags this class does not model,
   * such as 1 and 2, so re-encoding keeps them.
   */
  public QuerySocialMsgByMobileReq(String user_id, String start_position, Integer need_history, List<Integer> subtype_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.start_position = start_position;
    this.need_history = need_history;
    // Internal.immutableCopyOf gives the message an unmodifiable list of its own instead of
    // sharing the builder's or caller's list.
    this.subtype_list = Internal.immutableCopyOf("subtype_list", subtype_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.start_position = start_position;
    builder.need_history = need_history;
    // Internal.copyOf gives the builder a mutable list, so edits through the builder leave this
    // message's list untouched.
    builder.subtype_list = Internal.copyOf("subtype_list", subtype_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuerySocialMsgByMobileReq)) return false;
    QuerySocialMsgByMobileReq o = (QuerySocialMsgByMobileReq) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(start_position, o.start_position)
        && Internal.equals(need_history, o.need_history)
        && subtype_list.equals(o.subtype_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, and 0 means not yet computed, so a message
    // whose hash truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // field counting as 0.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (start_position != null ? start_position.hashCode() : 0);
      result = result * 37 + (need_history != null ? need_history.hashCode() : 0);
      result = result * 37 + subtype_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the final replace swaps those first
    // two characters for the class name. With only user_id "u1" set it prints
    // QuerySocialMsgByMobileReq{user_id=u1}, and with nothing set it prints
    // QuerySocialMsgByMobileReq{}.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (start_position != null) builder.append(", start_position=").append(start_position);
    if (need_history != null) builder.append(", need_history=").append(need_history);
    if (!subtype_list.isEmpty()) builder.append(", subtype_list=").append(subtype_list);
    return builder.replace(0, 2, "QuerySocialMsgByMobileReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuerySocialMsgByMobileReq, Builder> {
    public String user_id;

    public String start_position;

    public Integer need_history;

    public List<Integer> subtype_list;

    public Builder() {
      // The list starts empty and mutable so decode can add tag-6 elements straight into it.
      subtype_list = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder start_position(String start_position) {
      this.start_position = start_position;
      return this;
    }

    public Builder need_history(Integer need_history) {
      this.need_history = need_history;
      return this;
    }

    public Builder subtype_list(List<Integer> subtype_list) {
      // Rejects a list that contains null elements, then keeps the caller's list object itself, so
      // changes the caller makes to it before build() still reach the built message.
      Internal.checkElementsNotNull(subtype_list);
      this.subtype_list = subtype_list;
      return this;
    }

    @Override
    public QuerySocialMsgByMobileReq build() {
      // buildUnknownFields collects the fields gathered by addUnknownField or addUnknownFields
      // into one ByteString for the message.
      return new QuerySocialMsgByMobileReq(user_id, start_position, need_history, subtype_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuerySocialMsgByMobileReq extends ProtoAdapter<QuerySocialMsgByMobileReq> {
    ProtoAdapter_QuerySocialMsgByMobileReq() {
      // LENGTH_DELIMITED because a whole message travels as a length-prefixed byte string when
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, QuerySocialMsgByMobileReq.class);
    }

    @Override
    public int encodedSize(QuerySocialMsgByMobileReq value) {
      // Must mirror encode field for field: a null scalar or an empty list adds nothing. Example:
      // user_id "abc" costs 1 key byte + 1 length byte + 3 bytes = 5, and subtype_list [1, 300]
      // costs (1+1) + (1+2) = 5 bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.start_position != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.start_position) : 0)
          + (value.need_history != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.need_history) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(6, value.subtype_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuerySocialMsgByMobileReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.start_position != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.start_position);
      if (value.need_history != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.need_history);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 6, value.subtype_list);
      // Unknown fields are written after the known ones, byte for byte as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuerySocialMsgByMobileReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop with the same token; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 3, 4 or 5 appears more than once, each later value overwrites the earlier one,
          // so the last occurrence wins.
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.start_position(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.need_history(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.subtype_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag, including 1 and 2, is read with the raw adapter for its wire type and
            // kept as an unknown field, so encode writes it back out.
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
    public QuerySocialMsgByMobileReq redact(QuerySocialMsgByMobileReq value) {
      // Redaction here only drops unknown fields; the four known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
