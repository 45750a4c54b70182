/*
 * Immutable Wire protobuf message carrying a guild id, channel id, client type, a uint32
 * allowed-messages value, a list of role id strings, a uint32 op type and an optional channel info
 * string. Instances come from the Builder, whose build() refuses a message if any of the five
 * required scalars is null. They also come from ADAPTER, whose decode feeds each tag into a
 * Builder and then calls build(). ADAPTER's encodedSize and encode walk the fields in tag order 1
 * to 7 and must agree, then append any unknown fields kept from decoding so they survive a round
 * trip. newBuilder copies a message back into a Builder for editing.
 */
package com.tencent.gpsproto.roombroadcastmanager_protos;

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
 * channel info change
 */
public final class ChannelInfoChangeNotify extends Message<ChannelInfoChangeNotify, ChannelInfoChangeNotify.Builder> {
  /**
   * Must exist before any instance, because every constructor hands it to Message as the
   * serializer; the encode and decode logic lives in the nested adapter class.
   */
  public static final ProtoAdapter<ChannelInfoChangeNotify> ADAPTER = new ProtoAdapter_ChannelInfoChangeNotify();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_CLIENT_TYPE = "";

  public static final Integer DEFAULT_CHANNEL_ALLOWED_MESSAGES = 0;

  public static final Integer DEFAULT_OP_TYPE = 0;

  public static final String DEFAULT_CHANNEL_INFO = "";

  /**
   * guild id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String guild_id;

  /**
   * channel id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String channel_id;

  /**
   * client type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String client_type;

  /**
   * channel allowed messages
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer channel_allowed_messages;

  /**
   * role id list
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<String> msg_role_id_list;

  /**
   * Operation/change type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Integer op_type;

  /**
   * channel info
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String channel_info;

  /**
   * Convenience form for a message with no retained unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public ChannelInfoChangeNotify(String guild_id, String channel_id, String client_type, Integer channel_allowed_messages, List<String> msg_role_id_list, Integer op_type, String channel_info) {
    this(guild_id, channel_id, client_type, channel_allowed_messages, msg_role_id_list, op_type, channel_info, ByteString.EMPTY);
  }

  /**
   * Required fields are not checked here; only Builder.build() checks them. Callers of this
   * constructor must pass non-null values for the five required fields, because equals and
   * hashCode dereference them.
   */
  public ChannelInfoChangeNotify(String guild_id, String channel_id, String client_type, Integer channel_allowed_messages, List<String> msg_role_id_list, Integer op_type, String channel_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guild_id = guild_id;
    this.channel_id = channel_id;
    this.client_type = client_type;
    this.channel_allowed_messages = channel_allowed_messages;
    // Stores an immutable copy, so later changes to the caller's list, including a Builder's own
    // list, do not reach this message.
    this.msg_role_id_list = Internal.immutableCopyOf("msg_role_id_list", msg_role_id_list);
    this.op_type = op_type;
    this.channel_info = channel_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guild_id = guild_id;
    builder.channel_id = channel_id;
    builder.client_type = client_type;
    builder.channel_allowed_messages = channel_allowed_messages;
    // Gives the builder a mutable copy, so adding role ids there leaves this message's immutable
    // list untouched.
    builder.msg_role_id_list = Internal.copyOf("msg_role_id_list", msg_role_id_list);
    builder.op_type = op_type;
    builder.channel_info = channel_info;
    // Carries over the bytes of tags this class does not know, so a message rebuilt from this
    // builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelInfoChangeNotify)) return false;
    ChannelInfoChangeNotify o = (ChannelInfoChangeNotify) other;
    // Required fields are compared with equals directly, relying on build() having made them
    // non-null; the optional channel_info goes through Internal.equals, which treats two nulls as
    // equal. List equality depends on order, so the same role ids in another order make two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && guild_id.equals(o.guild_id)
        && channel_id.equals(o.channel_id)
        && client_type.equals(o.client_type)
        && channel_allowed_messages.equals(o.channel_allowed_messages)
        && msg_role_id_list.equals(o.msg_role_id_list)
        && op_type.equals(o.op_type)
        && Internal.equals(channel_info, o.channel_info);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on every call. Each step multiplies by 37: for
    // example, a running 5 followed by a field hash of 2 gives 5*37+2 = 187.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + channel_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + channel_allowed_messages.hashCode();
      result = result * 37 + msg_role_id_list.hashCode();
      result = result * 37 + op_type.hashCode();
      // A null channel_info adds 0, consistent with equals treating two absent values as equal.
      result = result * 37 + (channel_info != null ? channel_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and the final replace swaps the first two characters for the
    // class prefix, e.g. ", guild_id=g, ..." becomes "ChannelInfoChangeNotify{guild_id=g, ...}".
    // guild_id is always appended first, so those two characters always exist.
    StringBuilder builder = new StringBuilder();
    builder.append(", guild_id=").append(guild_id);
    builder.append(", channel_id=").append(channel_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", channel_allowed_messages=").append(channel_allowed_messages);
    // An empty role list is left out of the text, as is a null channel_info below.
    if (!msg_role_id_list.isEmpty()) builder.append(", msg_role_id_list=").append(msg_role_id_list);
    builder.append(", op_type=").append(op_type);
    if (channel_info != null) builder.append(", channel_info=").append(channel_info);
    return builder.replace(0, 2, "ChannelInfoChangeNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelInfoChangeNotify, Builder> {
    public String guild_id;

    public String channel_id;

    public String client_type;

    public Integer channel_allowed_messages;

    public List<String> msg_role_id_list;

    public Integer op_type;

    public String channel_info;

    /**
     * Starts with an empty mutable list because decode appends to it directly with add.
     */
    public Builder() {
      msg_role_id_list = Internal.newMutableList();
    }

    /**
     * guild id
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * channel id
     */
    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    /**
     * client type
     */
    public Builder client_type(String client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * channel allowed messages
     */
    public Builder channel_allowed_messages(Integer channel_allowed_messages) {
      this.channel_allowed_messages = channel_allowed_messages;
      return this;
    }

    /**
     * role id list
     */
    public Builder msg_role_id_list(List<String> msg_role_id_list) {
      // Rejects a list holding null elements; the list itself is kept by reference, and build()
      // makes the immutable copy later.
      Internal.checkElementsNotNull(msg_role_id_list);
      this.msg_role_id_list = msg_role_id_list;
      return this;
    }

    /**
     * Operation/change type
     */
    public Builder op_type(Integer op_type) {
      this.op_type = op_type;
      return this;
    }

    /**
     * channel info
     */
    public Builder channel_info(String channel_info) {
      this.channel_info = channel_info;
      return this;
    }

    @Override
    public ChannelInfoChangeNotify build() {
      // Only these five are required; msg_role_id_list may be empty and channel_info may stay
      // null.
      if (guild_id == null
          || channel_id == null
          || client_type == null
          || channel_allowed_messages == null
          || op_type == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(guild_id, "guild_id",
            channel_id, "channel_id",
            client_type, "client_type",
            channel_allowed_messages, "channel_allowed_messages",
            op_type, "op_type");
        // Never reached, since the call above throws; it only ends the branch for Java's flow
        // checks.
        throw null;
      }
      return new ChannelInfoChangeNotify(guild_id, channel_id, client_type, channel_allowed_messages, msg_role_id_list, op_type, channel_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelInfoChangeNotify extends ProtoAdapter<ChannelInfoChangeNotify> {
    ProtoAdapter_ChannelInfoChangeNotify() {
      // LENGTH_DELIMITED means this message appears as a length-prefixed byte field when it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, ChannelInfoChangeNotify.class);
    }

    @Override
    public int encodedSize(ChannelInfoChangeNotify value) {
      // Must sum exactly what encode writes: each tagged field's size, channel_info only when
      // non-null, and the raw unknown bytes. The repeated adapter counts one tag per role id, so
      // an empty list adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.channel_allowed_messages)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.msg_role_id_list)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.op_type)
          + (value.channel_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.channel_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelInfoChangeNotify value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_type);
      // UINT32 writes the int's bits as an unsigned value, so a negative Integer such as -1 goes
      // out as 4294967295.
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.channel_allowed_messages);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.msg_role_id_list);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.op_type);
      if (value.channel_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.channel_info);
      // Unknown fields are written last, after all known tags, in the order they were retained.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelInfoChangeNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the setter overwrites the earlier value, so the last
          // one on the wire wins.
          case 1: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.STRING.decode(reader)); break;
          // The reverse of encode: a wire value of 4294967295 arrives as the Integer -1.
          case 4: builder.channel_allowed_messages(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-5 occurrence appends one role id, keeping wire order.
          case 5: builder.msg_role_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.op_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.channel_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw according to their wire encoding and kept in the
            // builder, so re-encoding this message does not lose them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked any required tag.
      return builder.build();
    }

    @Override
    public ChannelInfoChangeNotify redact(ChannelInfoChangeNotify value) {
      // Keeps every declared field, since none is marked for redaction, and drops only unknown
      // fields; build() runs the required-field check again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
