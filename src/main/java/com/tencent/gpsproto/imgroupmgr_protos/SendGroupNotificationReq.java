/*
 * Models a request carrying an application id, a group id and type, an opaque byte payload and an
 * optional sequence string as an immutable protobuf message with a Wire adapter and builder.
 * Decoding fills a Builder tag by tag and then calls build(), which rejects the message if any of
 * the four required fields is still null. Encoding writes the fields in tag order and then appends
 * any unknown fields kept from decoding. newBuilder copies an instance back into a Builder so it
 * can be edited and rebuilt.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupNotificationReq extends Message<SendGroupNotificationReq, SendGroupNotificationReq.Builder> {
  public static final ProtoAdapter<SendGroupNotificationReq> ADAPTER = new ProtoAdapter_SendGroupNotificationReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode applies these defaults, so an absent seq_info stays null.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GROUP_ID = "";

  public static final String DEFAULT_GROUP_TYPE = "";

  public static final ByteString DEFAULT_NOTIFICATION_CONTENT = ByteString.EMPTY;

  public static final String DEFAULT_SEQ_INFO = "";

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
  public final String group_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString notification_content;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String seq_info;

  public SendGroupNotificationReq(Integer app_id, String group_id, String group_type,
      ByteString notification_content, String seq_info) {
    this(app_id, group_id, group_type, notification_content, seq_info, ByteString.EMPTY);
  }

  /**
   * Required fields are not null-checked here; only Builder.build does that, while equals and
   * hashCode dereference them directly.
   */
  public SendGroupNotificationReq(Integer app_id, String group_id, String group_type,
      ByteString notification_content, String seq_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.group_id = group_id;
    this.group_type = group_type;
    this.notification_content = notification_content;
    this.seq_info = seq_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.group_id = group_id;
    builder.group_type = group_type;
    builder.notification_content = notification_content;
    builder.seq_info = seq_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGroupNotificationReq)) return false;
    SendGroupNotificationReq o = (SendGroupNotificationReq) other;
    // The four required fields are compared with equals directly and so must be non-null, while
    // seq_info goes through the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && group_id.equals(o.group_id)
        && group_type.equals(o.group_type)
        && notification_content.equals(o.notification_content)
        && Internal.equals(seq_info, o.seq_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field is folded in as result * 37 + fieldHash, and a null seq_info contributes 0. A message
    // whose hash really is 0 is recomputed on every call, which gives the same value because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + group_id.hashCode();
      result = result * 37 + group_type.hashCode();
      result = result * 37 + notification_content.hashCode();
      result = result * 37 + (seq_info != null ? seq_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", group_id=").append(group_id);
    builder.append(", group_type=").append(group_type);
    builder.append(", notification_content=").append(notification_content);
    if (seq_info != null) builder.append(", seq_info=").append(seq_info);
    // Every append starts with ", ", so replacing the first two characters swaps that leading
    // separator for the class prefix, e.g. "SendGroupNotificationReq{app_id=7, group_id=g1, ...}".
    // seq_info is left out when null.
    return builder.replace(0, 2, "SendGroupNotificationReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SendGroupNotificationReq extends ProtoAdapter<SendGroupNotificationReq> {
    ProtoAdapter_SendGroupNotificationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGroupNotificationReq.class);
    }

    @Override
    public int encodedSize(SendGroupNotificationReq value) {
      // Each term is key size plus payload size: app_id 5 under tag 1 takes 2 bytes, and group_id
      // "abc" under tag 2 takes 1 key + 1 length + 3 = 5 bytes. Tag 12 still fits in a one-byte
      // key. The sum must match what encode writes, including skipping a null seq_info.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.notification_content)
          + (value.seq_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.seq_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGroupNotificationReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.notification_content);
      if (value.seq_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.seq_info);
      // Unknown fields are written after the known tags, so decoding and then encoding keeps
      // fields this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGroupNotificationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A repeated tag overwrites the earlier value through the builder setter, so the last
        // occurrence wins. Tags such as 5 to 11 fall to the default branch and are kept as unknown
        // fields.
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.notification_content(ProtoAdapter.BYTES.decode(reader)); break;
          case 12: builder.seq_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws if any required tag was absent from the input, so an incomplete message never
      // yields an instance.
      return builder.build();
    }

    @Override
    public SendGroupNotificationReq redact(SendGroupNotificationReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all declared fields, payload included, are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SendGroupNotificationReq, Builder> {
    public Integer app_id;

    public String group_id;

    public String group_type;

    public ByteString notification_content;

    public String seq_info;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder group_type(String group_type) {
      this.group_type = group_type;
      return this;
    }

    public Builder notification_content(ByteString notification_content) {
      this.notification_content = notification_content;
      return this;
    }

    public Builder seq_info(String seq_info) {
      this.seq_info = seq_info;
      return this;
    }

    @Override
    public SendGroupNotificationReq build() {
      // seq_info is optional and not checked; the exception names each required field that is
      // still null.
      if (app_id == null
          || group_id == null
          || group_type == null
          || notification_content == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            group_id, "group_id",
            group_type, "group_type",
            notification_content, "notification_content");
      }
      return new SendGroupNotificationReq(app_id, group_id, group_type, notification_content, seq_info, super.buildUnknownFields());
    }
  }
}
