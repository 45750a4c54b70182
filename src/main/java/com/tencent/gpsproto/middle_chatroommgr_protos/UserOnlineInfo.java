/*
 * Represents one user's online record as an immutable Wire protobuf message, with nine optional
 * scalar fields on tags 1 to 9. Instances are made through the Builder or the constructors, and
 * the nested adapter turns them into protobuf bytes and back. Encoding skips null fields, and
 * decoding leaves fields absent from the input null. Tags the adapter does not know are kept as
 * unknown fields, so a decode followed by an encode passes them through unchanged.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 用户在线信息
 */
public final class UserOnlineInfo extends Message<UserOnlineInfo, UserOnlineInfo.Builder> {
  /**
   * Single shared adapter used by the base Message for encoding and serialization; every instance
   * passes it to super in the constructor.
   */
  public static final ProtoAdapter<UserOnlineInfo> ADAPTER = new ProtoAdapter_UserOnlineInfo();

  /**
   * Message is Serializable, and this fixes the stream version so serialized forms stay compatible
   * while the field layout is unchanged.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Proto default for user_id. decode does not apply it, so a missing tag 1 gives a null field,
   * and callers that want zero must substitute this constant themselves.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  public static final Integer DEFAULT_UPDATE_TIME = 0;

  public static final Long DEFAULT_THIRD_ID = 0L;

  public static final Integer DEFAULT_CONN_IP = 0;

  public static final Integer DEFAULT_FLOW = 0;

  public static final Integer DEFAULT_SRCTYPE = 0;

  /**
   * Proto default for str_account, handled like the numeric defaults: an absent tag 9 decodes to
   * null, not to this value.
   */
  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long user_id;

  /**
   * 客户端类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer client_type;

  /**
   * 创建时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer create_time;

  /**
   * 更新时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer update_time;

  /**
   * 第三方id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
  )
  public final Long third_Id;

  /**
   * 接入ip
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer conn_ip;

  /**
   * UINT32 fields are held in a signed Integer, so wire values from 2^31 upward show up negative
   * in Java, for example 4294967295 decodes as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer flow;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer srctype;

  /**
   * 帐号字符串
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String str_account;

  /**
   * Convenience form for building from code; it delegates with ByteString.EMPTY, so the message
   * carries no unknown fields.
   */
  public UserOnlineInfo(Long user_id, Integer client_type, Integer create_time,
      Integer update_time, Long third_Id, Integer conn_ip, Integer flow, Integer srctype,
      String str_account) {
    this(user_id, client_type, create_time, update_time, third_Id, conn_ip, flow, srctype, str_account, ByteString.EMPTY);
  }

  public UserOnlineInfo(Long user_id, Integer client_type, Integer create_time,
      Integer update_time, Long third_Id, Integer conn_ip, Integer flow, Integer srctype,
      String str_account, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes, which unknownFields(), encode
    // and equals read back later.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.client_type = client_type;
    this.create_time = create_time;
    this.update_time = update_time;
    this.third_Id = third_Id;
    this.conn_ip = conn_ip;
    this.flow = flow;
    this.srctype = srctype;
    this.str_account = str_account;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so changing the builder
    // never alters this message; that immutability is what makes the cached hashCode valid.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.create_time = create_time;
    builder.update_time = update_time;
    builder.third_Id = third_Id;
    builder.conn_ip = conn_ip;
    builder.flow = flow;
    builder.srctype = srctype;
    builder.str_account = str_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserOnlineInfo)) return false;
    UserOnlineInfo o = (UserOnlineInfo) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // extra tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(update_time, o.update_time)
        && Internal.equals(third_Id, o.third_Id)
        && Internal.equals(conn_ip, o.conn_ip)
        && Internal.equals(flow, o.flow)
        && Internal.equals(srctype, o.srctype)
        && Internal.equals(str_account, o.str_account);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result, and 0 means it has not
    // been computed yet.
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in tag order with multiplier 37, counting a null field as 0. If the final
      // sum happens to be 0 the cache never holds, and the hash is recomputed on each call.
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
      result = result * 37 + (third_Id != null ? third_Id.hashCode() : 0);
      result = result * 37 + (conn_ip != null ? conn_ip.hashCode() : 0);
      result = result * 37 + (flow != null ? flow.hashCode() : 0);
      result = result * 37 + (srctype != null ? srctype.hashCode() : 0);
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (update_time != null) builder.append(", update_time=").append(update_time);
    if (third_Id != null) builder.append(", third_Id=").append(third_Id);
    if (conn_ip != null) builder.append(", conn_ip=").append(conn_ip);
    if (flow != null) builder.append(", flow=").append(flow);
    if (srctype != null) builder.append(", srctype=").append(srctype);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that prefix for the class name. For example, with only user_id=5 set the result is
    // "UserOnlineInfo{user_id=5}". With no fields set, the end index is clamped to the empty
    // length, giving "UserOnlineInfo{}".
    return builder.replace(0, 2, "UserOnlineInfo{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields mirror the message. Each setter returns this for chaining,
   * and passing null unsets a field, so build() leaves it out of the encoding.
   */
  public static final class Builder extends Message.Builder<UserOnlineInfo, Builder> {
    public Long user_id;

    public Integer client_type;

    public Integer create_time;

    public Integer update_time;

    public Long third_Id;

    public Integer conn_ip;

    public Integer flow;

    public Integer srctype;

    public String str_account;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 客户端类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder update_time(Integer update_time) {
      this.update_time = update_time;
      return this;
    }

    /**
     * 第三方id
     */
    public Builder third_Id(Long third_Id) {
      this.third_Id = third_Id;
      return this;
    }

    /**
     * 接入ip
     */
    public Builder conn_ip(Integer conn_ip) {
      this.conn_ip = conn_ip;
      return this;
    }

    public Builder flow(Integer flow) {
      this.flow = flow;
      return this;
    }

    public Builder srctype(Integer srctype) {
      this.srctype = srctype;
      return this;
    }

    /**
     * 帐号字符串
     */
    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    @Override
    public UserOnlineInfo build() {
      // buildUnknownFields() gathers any addUnknownField calls made during decode or any fields
      // copied in by newBuilder, so they survive into the new message.
      return new UserOnlineInfo(user_id, client_type, create_time, update_time, third_Id, conn_ip, flow, srctype, str_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserOnlineInfo extends ProtoAdapter<UserOnlineInfo> {
    ProtoAdapter_UserOnlineInfo() {
      // LENGTH_DELIMITED means that when this message is nested in another it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, UserOnlineInfo.class);
    }

    @Override
    public int encodedSize(UserOnlineInfo value) {
      // Must match encode byte for byte, because the writer uses it for length prefixes. For
      // example, user_id=300 alone costs 3 bytes: one key byte for tag 1 plus two varint bytes for
      // 300. When adding a field, both methods need the same branch.
      return (value.user_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type) : 0)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.create_time) : 0)
          + (value.update_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.update_time) : 0)
          + (value.third_Id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.third_Id) : 0)
          + (value.conn_ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.conn_ip) : 0)
          + (value.flow != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.flow) : 0)
          + (value.srctype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.srctype) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.str_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserOnlineInfo value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, so an all-null message
      // with no unknown fields encodes to zero bytes.
      if (value.user_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.create_time);
      if (value.update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.update_time);
      if (value.third_Id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.third_Id);
      if (value.conn_ip != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.conn_ip);
      if (value.flow != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.flow);
      if (value.srctype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.srctype);
      if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.str_account);
      // Unknown bytes go last, after the known tags, in the form in which they were captured
      // during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserOnlineInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop, which ends the
      // read of this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag simply calls the setter again, so the last occurrence in the input
          // wins.
          case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.update_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.third_Id(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.conn_ip(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.flow(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.srctype(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type picks a raw adapter that reads the value. It
            // is then recorded with its tag so that encode can reproduce it.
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
    public UserOnlineInfo redact(UserOnlineInfo value) {
      // Redaction here only drops unknown fields. No field is marked redacted, so all nine known
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
