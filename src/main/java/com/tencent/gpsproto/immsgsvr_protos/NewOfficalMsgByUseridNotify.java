/*
 * Defines an immutable Wire protobuf message holding an app id, an account id and a repeated list
 * of user strings, along with its codec. The list is the one field that is never null: the Builder
 * starts it empty, and the constructor replaces it with an immutable copy and rejects a null list.
 * Decoding appends each tag-3 entry to the builder's list in wire order and then builds. Encoding
 * writes app_id and account_id if set, then every list entry, then any unknown fields that
 * decoding kept.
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

public final class NewOfficalMsgByUseridNotify extends Message<NewOfficalMsgByUseridNotify, NewOfficalMsgByUseridNotify.Builder> {
  public static final ProtoAdapter<NewOfficalMsgByUseridNotify> ADAPTER = new ProtoAdapter_NewOfficalMsgByUseridNotify();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_ACCOUNT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_id;

  /**
   * Repeated string field: each element is written as its own tag-3 record, and decoding collects
   * them in the order they arrive, duplicates included.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_list;

  public NewOfficalMsgByUseridNotify(Integer app_id, String account_id, List<String> user_list) {
    this(app_id, account_id, user_list, ByteString.EMPTY);
  }

  public NewOfficalMsgByUseridNotify(Integer app_id, String account_id, List<String> user_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.account_id = account_id;
    // The copy detaches the message from the caller's list, so later changes to that list or to a
    // Builder's list do not show through; a null list is rejected here.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.account_id = account_id;
    // The builder gets its own mutable copy, so adding users to it leaves this message's list as
    // it was.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewOfficalMsgByUseridNotify)) return false;
    NewOfficalMsgByUseridNotify o = (NewOfficalMsgByUseridNotify) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(account_id, o.account_id)
        && user_list.equals(o.user_list);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
      // Safe to call hashCode on the list directly, for the same reason; an empty list still
      // contributes its own hash rather than 0.
      result = result * 37 + user_list.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (account_id != null) builder.append(", account_id=").append(account_id);
    // An empty list is left out of the text, just as a null scalar is.
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    return builder.replace(0, 2, "NewOfficalMsgByUseridNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewOfficalMsgByUseridNotify, Builder> {
    public Integer app_id;

    public String account_id;

    public List<String> user_list;

    public Builder() {
      // Starting with an empty mutable list lets decode append to it directly and lets build
      // succeed when no users were set.
      user_list = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder account_id(String account_id) {
      this.account_id = account_id;
      return this;
    }

    public Builder user_list(List<String> user_list) {
      // Rejects a null list or a null element up front; the list itself is stored by reference, so
      // edits the caller makes before build still reach the message.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    @Override
    public NewOfficalMsgByUseridNotify build() {
      return new NewOfficalMsgByUseridNotify(app_id, account_id, user_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewOfficalMsgByUseridNotify extends ProtoAdapter<NewOfficalMsgByUseridNotify> {
    ProtoAdapter_NewOfficalMsgByUseridNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, NewOfficalMsgByUseridNotify.class);
    }

    @Override
    public int encodedSize(NewOfficalMsgByUseridNotify value) {
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.user_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewOfficalMsgByUseridNotify value) throws IOException {
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id);
      // Nothing is written for an empty list, so an empty list and an absent one look the same on
      // the wire.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.user_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewOfficalMsgByUseridNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.account_id(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than sets, which is why the Builder constructor must create the list.
          case 3: builder.user_list.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public NewOfficalMsgByUseridNotify redact(NewOfficalMsgByUseridNotify value) {
      // No field here is redacted, so the result differs from the input only in losing its unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
