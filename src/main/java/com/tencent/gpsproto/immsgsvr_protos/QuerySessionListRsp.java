/*
 * Holds the reply to a session list query as an immutable Wire protobuf message: a uint32 result,
 * an error message, a user id, a repeated list of SessionInfo records, a uint32 has_more value and
 * a next start position string. Values are gathered in the nested Builder, either by callers or by
 * the adapter's decode loop, and build() hands them, plus any buffered unknown fields, to the full
 * constructor, which freezes the list. The private adapter writes set fields in tag order 1 to 6
 * and then the retained unknown bytes. Its encodedSize follows the same order and null checks, so
 * the size it reports matches what encode writes.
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
import java.util.List;

import okio.ByteString;

public final class QuerySessionListRsp extends Message<QuerySessionListRsp, QuerySessionListRsp.Builder> {
  /**
   * Shared codec for every instance. Each constructor passes it to the Message base class, and
   * SessionInfo's adapter is used the same way for the nested records.
   */
  public static final ProtoAdapter<QuerySessionListRsp> ADAPTER = new SessionListRspAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read in this class. A field absent from the wire stays
   * null after decode, and encode skips null fields, so the defaults never show up in a decoded
   * message.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_HAS_MORE = 0;

  public static final String DEFAULT_NEXT_START_POSITION = "";

  /**
   * uint32 on the wire but held in a signed Java Integer, so wire values above 2147483647 read as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Must be non-null after construction. equals, hashCode, toString and encode call it without a
   * null check, and the Builder always starts with an empty list.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.SessionInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SessionInfo> session_list;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer has_more;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_start_position;

  /**
   * Convenience form for callers that carry no unknown fields: it passes ByteString.EMPTY.
   */
  public QuerySessionListRsp(Integer result, String errmsg, String user_id,
      List<SessionInfo> session_list, Integer has_more, String next_start_position) {
    this(result, errmsg, user_id, session_list, has_more, next_start_position, ByteString.EMPTY);
  }

  public QuerySessionListRsp(Integer result, String errmsg, String user_id,
      List<SessionInfo> session_list, Integer has_more, String next_start_position,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.user_id = user_id;
    // Stores an immutable copy, so later changes to the builder's or caller's list cannot alter
    // this message.
    this.session_list = Internal.immutableCopyOf("session_list", session_list);
    this.has_more = has_more;
    this.next_start_position = next_start_position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.user_id = user_id;
    // Gives the builder its own mutable copy, so adding to builder.session_list cannot touch this
    // instance's frozen list.
    builder.session_list = Internal.copyOf("session_list", session_list);
    builder.has_more = has_more;
    builder.next_start_position = next_start_position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuerySessionListRsp)) return false;
    QuerySessionListRsp o = (QuerySessionListRsp) other;
    // Unknown fields count toward equality: two replies with identical known fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(user_id, o.user_id)
        && session_list.equals(o.session_list)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(next_start_position, o.next_start_position);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the base class's hashCode field, where 0 means not yet computed. Each
    // field folds in as result * 37 + fieldHash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + session_list.hashCode();
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (next_start_position != null ? next_start_position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", name=value". The replace then swaps the leading ", " for the
    // class name, so a reply with only result 0 prints "QuerySessionListRsp{result=0}". On an
    // empty builder, replace clamps its end to length 0 and gives "QuerySessionListRsp{}".
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (!session_list.isEmpty()) builder.append(", session_list=").append(session_list);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (next_start_position != null) builder.append(", next_start_position=").append(next_start_position);
    return builder.replace(0, 2, "QuerySessionListRsp{").append('}').toString();
  }

  /**
   * Mutable and public-field, so it is not meant to be shared between threads. decode fills it
   * through the setters and by adding to session_list directly.
   */
  public static final class Builder extends Message.Builder<QuerySessionListRsp, Builder> {
    public Integer result;

    public String errmsg;

    public String user_id;

    public List<SessionInfo> session_list;

    public Integer has_more;

    public String next_start_position;

    public Builder() {
      // Starts with an empty mutable list so decode can add tag 4 entries without first calling
      // the setter.
      session_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder session_list(List<SessionInfo> session_list) {
      // Checks that no element is null, then keeps the caller's list by reference. The copy is
      // made only when build() runs.
      Internal.checkElementsNotNull(session_list);
      this.session_list = session_list;
      return this;
    }

    public Builder has_more(Integer has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder next_start_position(String next_start_position) {
      this.next_start_position = next_start_position;
      return this;
    }

    @Override
    public QuerySessionListRsp build() {
      // Reads the builder's current values without clearing them, so the same builder can be built
      // more than once.
      return new QuerySessionListRsp(result, errmsg, user_id, session_list, has_more, next_start_position, super.buildUnknownFields());
    }
  }

  private static final class SessionListRspAdapter extends ProtoAdapter<QuerySessionListRsp> {
    SessionListRspAdapter() {
      // A whole message is length-delimited when embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, QuerySessionListRsp.class);
    }

    @Override
    public int encodedSize(QuerySessionListRsp value) {
      // Keep this in step with encode. The repeated term adds one tagged, length-prefixed entry
      // per SessionInfo and 0 for an empty list.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + SessionInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.session_list)
          + (value.has_more != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.has_more) : 0)
          + (value.next_start_position != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.next_start_position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuerySessionListRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      // Needs no null check because the list is never null. Each SessionInfo is written as its own
      // tag 4 record, and an empty list writes nothing.
      SessionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.session_list);
      if (value.has_more != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.has_more);
      if (value.next_start_position != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.next_start_position);
      // Unknown fields go last as raw bytes, so fields this class does not know survive a decode
      // and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuerySessionListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which bounds reading to
      // this message's own bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A scalar tag seen twice keeps its last
      // value, while each tag 4 record is appended in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_list.add(SessionInfo.ADAPTER.decode(reader)); break;
          case 5: builder.has_more(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.next_start_position(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized tag is read raw by its wire type and kept, so encode writes it back
          // unchanged.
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
    public QuerySessionListRsp redact(QuerySessionListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts every nested SessionInfo through its adapter and drops unknown fields. The scalar
      // fields are carried over unchanged.
      Internal.redactElements(builder.session_list, SessionInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
