/*
 * Holds a protobuf request, encoded with Wire, that carries business and room identifiers, a
 * client type, delivery type and subtype, optional text content, and two optional lists of target
 * users, one numeric and one as strings. Values are gathered in the nested Builder, whose build()
 * refuses to finish while any of the six required fields (tags 1 to 6) is null; the finished
 * message keeps its values in final fields. ReqAdapter, reached through ADAPTER, sizes and writes
 * a message in tag order, and reads one back by filling a fresh Builder tag by tag, so decoding
 * ends with the same required-field check. Tags the class does not know are carried along as
 * unknown fields and written back out after the known ones.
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
import java.util.List;

import okio.ByteString;

/**
 * 发消息到指定的房间用户
 */
public final class SendMsgSpecialUserReq extends Message<SendMsgSpecialUserReq, SendMsgSpecialUserReq.Builder> {
  /**
   * Single codec handed to Message's constructor for every instance, so sizing, writing and
   * reading any instance goes through ReqAdapter.
   */
  public static final ProtoAdapter<SendMsgSpecialUserReq> ADAPTER = new ReqAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_BIZ_ID = 0;

  /**
   * Aliases DEFAULT_BIZ_ID, so the biz_type default is the same Integer 0.
   */
  public static final Integer DEFAULT_BIZ_TYPE = DEFAULT_BIZ_ID;

  /**
   * 【必填】业务 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_id;

  /**
   * 【必填】业务 type
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_type;

  /**
   * 【必填】房间id
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 【必填】房间id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  /**
   * 【必填】房间类型
   */
  public static final Integer DEFAULT_ROOM_TYPE = 0;

  /**
   * 【必填】房间类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * 【必填】客户端类型
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  /**
   * 【必填】客户端类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * 【必填】投递类型
   */
  public static final Integer DEFAULT_BROADCAST_TYPE = 0;

  /**
   * 【必填】投递类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer broadcast_type;

  /**
   * 【可选】投递子类型
   */
  public static final Integer DEFAULT_BROADCAST_SUBTYPE = 0;

  /**
   * 【可选】投递子类型
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer broadcast_subtype;

  /**
   * 【可选】消息内容
   */
  public static final String DEFAULT_CONTENT = "";

  /**
   * 【可选】消息内容
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 【可选】要发送的用户列表
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> user_list;

  /**
   * 【可选】要发送的用户列表（字串形式）
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> str_user_list;

  /**
   * Empty-string default for str_account; neither build() nor encode substitutes it, so a null
   * str_account simply leaves tag 11 out of the output.
   */
  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * Optional string at tag 11; like the other optional fields it may stay null, and equals,
   * hashCode, toString and the adapter all treat null as absent.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  public SendMsgSpecialUserReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Integer client_type, Integer broadcast_type, Integer broadcast_subtype, String content,
      List<Long> user_list, List<String> str_user_list, String str_account) {
    // Messages created in code start with no unknown fields.
    this(biz_id, biz_type, room_id, room_type, client_type, broadcast_type, broadcast_subtype, content, user_list, str_user_list, str_account, ByteString.EMPTY);
  }

  public SendMsgSpecialUserReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Integer client_type, Integer broadcast_type, Integer broadcast_subtype, String content,
      List<Long> user_list, List<String> str_user_list, String str_account, ByteString unknownFields) {
    // super stores ADAPTER and the unknown bytes; required fields are not checked here, only in
    // Builder.build().
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.client_type = client_type;
    this.broadcast_type = broadcast_type;
    this.broadcast_subtype = broadcast_subtype;
    this.content = content;
    // The field name is passed so that it appears in the error if the list is null; callers must
    // pass a list, even an empty one, for both repeated fields.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
    this.str_user_list = Internal.immutableCopyOf("str_user_list", str_user_list);
    this.str_account = str_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.client_type = client_type;
    builder.broadcast_type = broadcast_type;
    builder.broadcast_subtype = broadcast_subtype;
    builder.content = content;
    // The builder gets its own editable lists through Internal.copyOf, so changing them does not
    // alter this message.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.str_user_list = Internal.copyOf("str_user_list", str_user_list);
    builder.str_account = str_account;
    // Unknown fields are carried into the builder so a rebuilt message still writes them; redact()
    // clears them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendMsgSpecialUserReq)) return false;
    SendMsgSpecialUserReq o = (SendMsgSpecialUserReq) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unknown tags differ. Required fields call equals directly, relying on build()
    // having rejected null; optional ones use Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && client_type.equals(o.client_type)
        && broadcast_type.equals(o.broadcast_type)
        && Internal.equals(broadcast_subtype, o.broadcast_subtype)
        && Internal.equals(content, o.content)
        && user_list.equals(o.user_list)
        && str_user_list.equals(o.str_user_list)
        && Internal.equals(str_account, o.str_account);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message in which 0 means not yet computed; a
    // result that is itself 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash: with an unknown-field hash of 0
      // and biz_id 5 this gives 0*37+5 = 5, then biz_type 2 gives 5*37+2 = 187.
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + broadcast_type.hashCode();
      // A null optional field contributes 0, consistent with equals treating two nulls as equal;
      // the lists are hashed directly because the constructor has already checked them.
      result = result * 37 + (broadcast_subtype != null ? broadcast_subtype.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + user_list.hashCode();
      result = result * 37 + str_user_list.hashCode();
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", "; biz_id is always appended, so the first two characters are
    // always that separator, which the final replace overwrites.
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", client_type=").append(client_type);
    builder.append(", broadcast_type=").append(broadcast_type);
    // Optional fields appear only when set, and lists only when non-empty.
    if (broadcast_subtype != null) builder.append(", broadcast_subtype=").append(broadcast_subtype);
    if (content != null) builder.append(", content=").append(content);
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    if (!str_user_list.isEmpty()) builder.append(", str_user_list=").append(str_user_list);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    // Swaps the leading ", " for the class name, so ", biz_id=1, biz_type=2, ..." becomes
    // "SendMsgSpecialUserReq{biz_id=1, biz_type=2, ...}".
    return builder.replace(0, 2, "SendMsgSpecialUserReq{").append('}').toString();
  }

  /**
   * Mutable collector of values, used by callers and by ReqAdapter.decode; its fields are public,
   * and decode appends to the lists directly while setting scalars through the chained setters.
   */
  public static final class Builder extends Message.Builder<SendMsgSpecialUserReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public Integer client_type;

    public Integer broadcast_type;

    public Integer broadcast_subtype;

    public String content;

    public List<Long> user_list;

    public List<String> str_user_list;

    public String str_account;

    public Builder() {
      // Lists start empty and mutable so decode can append repeated elements one at a time.
      user_list = Internal.newMutableList();
      str_user_list = Internal.newMutableList();
    }

    /**
     * 【必填】业务 id
     */
    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    /**
     * 【必填】业务 type
     */
    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    /**
     * 【必填】房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 【必填】房间类型
     */
    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    /**
     * 【必填】客户端类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 【必填】投递类型
     */
    public Builder broadcast_type(Integer broadcast_type) {
      this.broadcast_type = broadcast_type;
      return this;
    }

    /**
     * 【可选】投递子类型
     */
    public Builder broadcast_subtype(Integer broadcast_subtype) {
      this.broadcast_subtype = broadcast_subtype;
      return this;
    }

    /**
     * 【可选】消息内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 【可选】要发送的用户列表
     */
    public Builder user_list(List<Long> user_list) {
      // Rejects a list that holds a null element; the accepted list is stored as given until
      // build() hands it to the constructor.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    /**
     * 【可选】要发送的用户列表（字串形式）
     */
    public Builder str_user_list(List<String> str_user_list) {
      // Same null-element check as user_list, for the string form of the target users.
      Internal.checkElementsNotNull(str_user_list);
      this.str_user_list = str_user_list;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    @Override
    public SendMsgSpecialUserReq build() {
      // All six required fields are tested together so that one error can name every one that is
      // missing.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || client_type == null
          || broadcast_type == null) {
        // For example, if only room_id and client_type are null, the thrown error names those two;
        // arguments that are non-null are skipped.
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            client_type, "client_type",
            broadcast_type, "broadcast_type");
      }
      // buildUnknownFields supplies whatever unknown fields decode or newBuilder added.
      return new SendMsgSpecialUserReq(biz_id, biz_type, room_id, room_type, client_type, broadcast_type, broadcast_subtype, content, user_list, str_user_list, str_account, super.buildUnknownFields());
    }
  }

  private static final class ReqAdapter extends ProtoAdapter<SendMsgSpecialUserReq> {
    ReqAdapter() {
      // LENGTH_DELIMITED tells Wire how this message is framed when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SendMsgSpecialUserReq.class);
    }

    @Override
    public int encodedSize(SendMsgSpecialUserReq value) {
      // Must add up to exactly the bytes encode() writes, so each null check here mirrors one
      // there; an empty repeated list adds 0, and each list element counts with its own tag.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.broadcast_type)
          + (value.broadcast_subtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.broadcast_subtype) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.content) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(9, value.user_list)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.str_user_list)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.str_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMsgSpecialUserReq value) throws IOException {
      // Fields go out in tag order, and the required ones are written without a null check.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.client_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.broadcast_type);
      if (value.broadcast_subtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.broadcast_subtype);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.content);
      // Each list element is written as its own tagged entry, and an empty list writes nothing.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 9, value.user_list);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.str_user_list);
      if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.str_account);
      // Unknown fields are copied back as raw bytes after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMsgSpecialUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessage to close this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the later value overwrites the earlier one.
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.broadcast_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.broadcast_subtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append straight onto the builder's list, one element per occurrence,
          // without going through the setter.
          case 9: builder.user_list.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.str_user_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding and kept on the
            // builder, so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if any required tag never appeared in the input.
      return builder.build();
    }

    @Override
    public SendMsgSpecialUserReq redact(SendMsgSpecialUserReq value) {
      // Only unknown fields are removed; every known field, including content and both user lists,
      // is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
