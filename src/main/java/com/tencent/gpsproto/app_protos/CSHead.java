/*
 * Defines an immutable protobuf message with sixteen optional fields, tagged 1 to 16, plus a
 * carried-along block of unrecognised bytes. The nested Builder gathers field values and build()
 * freezes them into an instance; newBuilder() goes the other way, so a copy can be edited and
 * rebuilt. The shared ADAPTER turns an instance into wire bytes and back. encodedSize and encode
 * walk the fields in tag order and skip nulls. decode fills a Builder tag by tag and keeps
 * unrecognised tags so they are written out again later. equals, hashCode and toString all treat a
 * null field as absent.
 */
package com.tencent.gpsproto.app_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CSHead extends Message<CSHead, CSHead.Builder> {
  /**
   * The one adapter for this type; the constructor hands it to the base class, which uses it
   * whenever the message is serialised.
   */
  public static final ProtoAdapter<CSHead> ADAPTER = new ProtoAdapter_CSHead();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder below ever applies these defaults: a field missing
   * from the wire stays null, so any fallback to these values is up to the code that reads the
   * field.
   */
  public static final Integer DEFAULT_COMMAND = 0;

  public static final Integer DEFAULT_SUBCMD = 0;

  public static final Integer DEFAULT_SEQ = 0;

  public static final ByteString DEFAULT_USER_ID = ByteString.EMPTY;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_HEAD_FLAG = 0;

  public static final Integer DEFAULT_CLIENT_VER = 0;

  public static final ByteString DEFAULT_SIGNATURE = ByteString.EMPTY;

  public static final Long DEFAULT_UIN = 0L;

  public static final ByteString DEFAULT_EXT = ByteString.EMPTY;

  public static final Integer DEFAULT_RESULT = 0;

  public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final ByteString DEFAULT_VER_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_ACCOUNT_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_CHANNEL_ID = ByteString.EMPTY;

  /**
   * UINT32 values are kept in a signed Integer, so wire values above 2147483647 come back
   * negative; for example 4294967295 decodes to -1 and encodes back to the same five-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer command;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer subcmd;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer seq;

  /**
   * For every BYTES field, null means the field is omitted, while ByteString.EMPTY is still
   * written: the one-byte key 34 plus a zero length byte, two bytes in all for this tag.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString user_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer head_flag;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_ver;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString signature;

  /**
   * UINT64 is held in a signed Long, so values at or above 2^63 appear negative but survive a
   * round trip bit for bit.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uin;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ext;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer account_type;

  /**
   * The only signed INT32 field; a negative app_id is sign-extended on the wire and always takes
   * ten varint bytes, for example -1.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ver_name;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString account_id;

  /**
   * 频道号id
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString channel_id;

  /**
   * Convenience form for callers that have no unknown fields; it passes an empty block to the full
   * constructor.
   */
  public CSHead(Integer command, Integer subcmd, Integer seq, ByteString user_id,
      Integer client_type, Integer head_flag, Integer client_ver, ByteString signature, Long uin,
      ByteString ext, Integer result, Integer account_type, Integer app_id, ByteString ver_name,
      ByteString account_id, ByteString channel_id) {
    this(command, subcmd, seq, user_id, client_type, head_flag, client_ver, signature, uin, ext, result, account_type, app_id, ver_name, account_id, channel_id, ByteString.EMPTY);
  }

  /**
   * Does no checks: any argument may be null, and nulls are kept as given.
   */
  public CSHead(Integer command, Integer subcmd, Integer seq, ByteString user_id,
      Integer client_type, Integer head_flag, Integer client_ver, ByteString signature, Long uin,
      ByteString ext, Integer result, Integer account_type, Integer app_id, ByteString ver_name,
      ByteString account_id, ByteString channel_id, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes, which unknownFields() later
    // returns for equals, hashCode and encoding.
    super(ADAPTER, unknownFields);
    this.command = command;
    this.subcmd = subcmd;
    this.seq = seq;
    this.user_id = user_id;
    this.client_type = client_type;
    this.head_flag = head_flag;
    this.client_ver = client_ver;
    this.signature = signature;
    this.uin = uin;
    this.ext = ext;
    this.result = result;
    this.account_type = account_type;
    this.app_id = app_id;
    this.ver_name = ver_name;
    this.account_id = account_id;
    this.channel_id = channel_id;
  }

  /**
   * Copies every field into a fresh Builder, so changes to the builder never touch this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.command = command;
    builder.subcmd = subcmd;
    builder.seq = seq;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.head_flag = head_flag;
    builder.client_ver = client_ver;
    builder.signature = signature;
    builder.uin = uin;
    builder.ext = ext;
    builder.result = result;
    builder.account_type = account_type;
    builder.app_id = app_id;
    builder.ver_name = ver_name;
    builder.account_id = account_id;
    builder.channel_id = channel_id;
    // Unknown fields are copied too, so a message rebuilt from this builder still writes the bytes
    // this parser did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CSHead)) return false;
    CSHead o = (CSHead) other;
    // Unknown fields are compared first, so two messages with the same known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(command, o.command)
        && Internal.equals(subcmd, o.subcmd)
        && Internal.equals(seq, o.seq)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(head_flag, o.head_flag)
        && Internal.equals(client_ver, o.client_ver)
        && Internal.equals(signature, o.signature)
        && Internal.equals(uin, o.uin)
        && Internal.equals(ext, o.ext)
        && Internal.equals(result, o.result)
        && Internal.equals(account_type, o.account_type)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(ver_name, o.ver_name)
        && Internal.equals(account_id, o.account_id)
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from the base class; 0 means not yet computed, so a message whose
    // hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0; field order therefore matters, and swapping two fields changes the result.
      result = result * 37 + (command != null ? command.hashCode() : 0);
      result = result * 37 + (subcmd != null ? subcmd.hashCode() : 0);
      result = result * 37 + (seq != null ? seq.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (head_flag != null ? head_flag.hashCode() : 0);
      result = result * 37 + (client_ver != null ? client_ver.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (uin != null ? uin.hashCode() : 0);
      result = result * 37 + (ext != null ? ext.hashCode() : 0);
      // The local variable result hides the field of the same name here, so this.result is needed
      // to reach the field.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (ver_name != null ? ver_name.hashCode() : 0);
      result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      // Caching is harmless only because every field is final and the instance cannot change after
      // it is built.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is added with a leading ", " separator; null fields leave nothing behind.
    if (command != null) builder.append(", command=").append(command);
    if (subcmd != null) builder.append(", subcmd=").append(subcmd);
    if (seq != null) builder.append(", seq=").append(seq);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (head_flag != null) builder.append(", head_flag=").append(head_flag);
    if (client_ver != null) builder.append(", client_ver=").append(client_ver);
    if (signature != null) builder.append(", signature=").append(signature);
    if (uin != null) builder.append(", uin=").append(uin);
    if (ext != null) builder.append(", ext=").append(ext);
    if (result != null) builder.append(", result=").append(result);
    if (account_type != null) builder.append(", account_type=").append(account_type);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (ver_name != null) builder.append(", ver_name=").append(ver_name);
    if (account_id != null) builder.append(", account_id=").append(account_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    // Swaps the first ", " for the prefix: command=5 and seq=7 give "CSHead{command=5, seq=7}". If
    // every field is null the buffer is empty, replace keeps its end within the length, and the
    // result is "CSHead{}".
    return builder.replace(0, 2, "CSHead{").append('}').toString();
  }

  /**
   * A mutable holder that is not thread-safe; its public fields may be set directly or through the
   * chaining setters, and null leaves a field unset.
   */
  public static final class Builder extends Message.Builder<CSHead, Builder> {
    public Integer command;

    public Integer subcmd;

    public Integer seq;

    public ByteString user_id;

    public Integer client_type;

    public Integer head_flag;

    public Integer client_ver;

    public ByteString signature;

    public Long uin;

    public ByteString ext;

    public Integer result;

    public Integer account_type;

    public Integer app_id;

    public ByteString ver_name;

    public ByteString account_id;

    /**
     * 频道号id
     */
    public ByteString channel_id;

    public Builder() {
    }

    /**
     * Every setter stores its argument as given, null included, and returns this so calls can be
     * chained.
     */
    public Builder command(Integer command) {
      this.command = command;
      return this;
    }

    public Builder subcmd(Integer subcmd) {
      this.subcmd = subcmd;
      return this;
    }

    public Builder seq(Integer seq) {
      this.seq = seq;
      return this;
    }

    public Builder user_id(ByteString user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder head_flag(Integer head_flag) {
      this.head_flag = head_flag;
      return this;
    }

    public Builder client_ver(Integer client_ver) {
      this.client_ver = client_ver;
      return this;
    }

    public Builder signature(ByteString signature) {
      this.signature = signature;
      return this;
    }

    public Builder uin(Long uin) {
      this.uin = uin;
      return this;
    }

    public Builder ext(ByteString ext) {
      this.ext = ext;
      return this;
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder account_type(Integer account_type) {
      this.account_type = account_type;
      return this;
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder ver_name(ByteString ver_name) {
      this.ver_name = ver_name;
      return this;
    }

    public Builder account_id(ByteString account_id) {
      this.account_id = account_id;
      return this;
    }

    public Builder channel_id(ByteString channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    @Override
    public CSHead build() {
      // Hands over the current values together with the unknown fields collected through
      // addUnknownField; later changes to the builder do not affect the built message.
      return new CSHead(command, subcmd, seq, user_id, client_type, head_flag, client_ver, signature, uin, ext, result, account_type, app_id, ver_name, account_id, channel_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CSHead extends ProtoAdapter<CSHead> {
    public ProtoAdapter_CSHead() {
      // LENGTH_DELIMITED is how the whole message is framed when it sits inside another message: a
      // length followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CSHead.class);
    }

    @Override
    public int encodedSize(CSHead value) {
      // Must match encode byte for byte. For example, command=1 costs two bytes (key 8, value 1).
      // A three-byte channel_id costs six: tag 16 is the first tag whose key (130) needs two
      // varint bytes, then one length byte, then three data bytes. Unknown fields add their raw
      // size because they are stored already encoded, keys included.
      return (value.command != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.command) : 0)
          + (value.subcmd != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.subcmd) : 0)
          + (value.seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seq) : 0)
          + (value.user_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.client_type) : 0)
          + (value.head_flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.head_flag) : 0)
          + (value.client_ver != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.client_ver) : 0)
          + (value.signature != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.signature) : 0)
          + (value.uin != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.uin) : 0)
          + (value.ext != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.ext) : 0)
          + (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.result) : 0)
          + (value.account_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.account_type) : 0)
          + (value.app_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.app_id) : 0)
          + (value.ver_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(14, value.ver_name) : 0)
          + (value.account_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(15, value.account_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(16, value.channel_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CSHead value) throws IOException {
      // Fields are written in ascending tag order and nulls are skipped, the same test that
      // encodedSize uses.
      if (value.command != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.command);
      if (value.subcmd != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.subcmd);
      if (value.seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seq);
      if (value.user_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.client_type);
      if (value.head_flag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.head_flag);
      if (value.client_ver != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.client_ver);
      if (value.signature != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.signature);
      if (value.uin != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.uin);
      if (value.ext != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.ext);
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.result);
      if (value.account_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.account_type);
      if (value.app_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.app_id);
      if (value.ver_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.ver_name);
      if (value.account_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.account_id);
      if (value.channel_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.channel_id);
      // Unknown fields are always written last, so after a round trip they may sit after known
      // fields they came before on input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CSHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close the same nested message;
      // the two calls have to stay paired.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once simply overwrites the earlier value through the setter, so
          // the last occurrence wins.
          case 1: builder.command(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.subcmd(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.user_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.head_flag(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.client_ver(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.signature(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.uin(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.ext(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.account_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.app_id(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.ver_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 15: builder.account_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 16: builder.channel_id(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter for their wire encoding and stored with
            // tag and encoding, so encode can write them back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message with no fields on the wire decodes to an instance whose fields are all null, not
      // to the DEFAULT_ values.
      return builder.build();
    }

    @Override
    public CSHead redact(CSHead value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; every known field is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
