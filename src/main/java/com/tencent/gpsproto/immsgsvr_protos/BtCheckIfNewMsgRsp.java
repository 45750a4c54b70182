/*
 * Holds an immutable reply with an unsigned numeric result, an error message, a repeated list of
 * GroupNewMsgFlag entries and a string id, plus any unrecognised protobuf fields. The nested
 * Builder collects values, from its setters or from the decoder, and build() freezes them into a
 * message; newBuilder() goes the other way when a message needs editing. The private adapter
 * converts between instances and protobuf bytes, and the public ADAPTER constant is the shared
 * entry point for sizing, encoding, decoding and redaction. A null scalar field means that field
 * was absent on the wire.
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

public final class BtCheckIfNewMsgRsp extends Message<BtCheckIfNewMsgRsp, BtCheckIfNewMsgRsp.Builder> {
  /**
   * Created during class initialisation and passed to every constructor's super call, so each
   * instance encodes and decodes through this one adapter.
   */
  public static final ProtoAdapter<BtCheckIfNewMsgRsp> ADAPTER = new ProtoAdapter_BtCheckIfNewMsgRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: a field left unset stays null, and callers
   * decide when to fall back to them.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  /**
   * Entries keep the order in which they appeared on the wire; a decoded reply with no tag 3
   * entries has an empty list.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.GroupNewMsgFlag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupNewMsgFlag> info_list;

  /**
   * 频道id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  public BtCheckIfNewMsgRsp(Integer result, String errmsg, List<GroupNewMsgFlag> info_list,
      String guild_id) {
    // Convenience form for replies built in code, which then carry no unknown fields.
    this(result, errmsg, info_list, guild_id, ByteString.EMPTY);
  }

  public BtCheckIfNewMsgRsp(Integer result, String errmsg, List<GroupNewMsgFlag> info_list,
      String guild_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    // The message keeps its own immutable list, so later changes to the caller's or builder's list
    // do not show through.
    this.info_list = Internal.immutableCopyOf("info_list", info_list);
    this.guild_id = guild_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // Gives the builder a mutable copy, so edits made through it leave this message's immutable
    // list untouched.
    builder.info_list = Internal.copyOf("info_list", info_list);
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtCheckIfNewMsgRsp)) return false;
    BtCheckIfNewMsgRsp o = (BtCheckIfNewMsgRsp) other;
    // Unknown fields take part in equality, so two replies with identical known fields but
    // different unrecognised bytes are not equal; the list comparison is order-sensitive.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && info_list.equals(o.info_list)
        && Internal.equals(guild_id, o.guild_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, with 0 meaning not yet computed, so a hash
    // that happens to come out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + info_list.hashCode();
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (!info_list.isEmpty()) builder.append(", info_list=").append(info_list);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    // Every part starts with ", ", so replacing the first two characters adds the opening brace;
    // result=0 and errmsg="ok" give "BtCheckIfNewMsgRsp{result=0, errmsg=ok}", and with nothing
    // set the output is "BtCheckIfNewMsgRsp{}".
    return builder.replace(0, 2, "BtCheckIfNewMsgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BtCheckIfNewMsgRsp, Builder> {
    public Integer result;

    public String errmsg;

    public List<GroupNewMsgFlag> info_list;

    public String guild_id;

    public Builder() {
      // Starts empty rather than null so the decoder can append tag 3 entries directly.
      info_list = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder info_list(List<GroupNewMsgFlag> info_list) {
      // Rejects lists holding null elements; the list itself is kept by reference until build()
      // makes the message's copy.
      Internal.checkElementsNotNull(info_list);
      this.info_list = info_list;
      return this;
    }

    /**
     * 频道id
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    @Override
    public BtCheckIfNewMsgRsp build() {
      return new BtCheckIfNewMsgRsp(result, errmsg, info_list, guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BtCheckIfNewMsgRsp extends ProtoAdapter<BtCheckIfNewMsgRsp> {
    ProtoAdapter_BtCheckIfNewMsgRsp() {
      // Length-delimited because a message nested inside another is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BtCheckIfNewMsgRsp.class);
    }

    @Override
    public int encodedSize(BtCheckIfNewMsgRsp value) {
      // Must count exactly what encode writes: null scalars add nothing, the repeated adapter
      // sizes each list entry with its own tag, and preserved unknown bytes are added at their
      // stored size.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + GroupNewMsgFlag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.info_list)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtCheckIfNewMsgRsp value) throws IOException {
      // UINT32 writes the Integer as an unsigned varint, so a negative Java value stands for a
      // result above Integer.MAX_VALUE.
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      GroupNewMsgFlag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.info_list);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guild_id);
      // Unrecognised fields captured during decode are written back after the known ones, so their
      // content passes through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtCheckIfNewMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; the token from beginMessage lets
      // endMessage confirm the reader stopped exactly at this message's end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If a scalar tag occurs more than once, the later value overwrites the earlier one.
            builder.result(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            builder.errmsg(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // Each tag 3 occurrence adds one decoded entry, so entries accumulate in stream order.
            builder.info_list.add(GroupNewMsgFlag.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.guild_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are read according to their wire type and kept instead of being
            // dropped.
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
    public BtCheckIfNewMsgRsp redact(BtCheckIfNewMsgRsp value) {
      Builder builder = value.newBuilder();
      // Each list entry is redacted by its own adapter and unknown fields are dropped; the scalar
      // fields are kept as they are.
      Internal.redactElements(builder.info_list, GroupNewMsgFlag.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
