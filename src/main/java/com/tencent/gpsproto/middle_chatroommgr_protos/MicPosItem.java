/*
 * Immutable protobuf message that carries a required user_id and mic_pos plus four optional
 * fields. Instances come from the nested Builder, and ADAPTER converts them to and from bytes.
 * Decoding reads tag-value pairs into a Builder and calls build, which rejects input lacking tag 1
 * or tag 2. Encoding writes the set fields in tag order and then any unknown fields kept from
 * decoding. The hash code is cached after it is first computed, and newBuilder copies every field
 * and unknown field so a changed copy can be rebuilt without touching the original.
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

public final class MicPosItem extends Message<MicPosItem, MicPosItem.Builder> {
  /**
   * One shared adapter is passed to every instance's super constructor; it handles sizing,
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<MicPosItem> ADAPTER = new ProtoAdapter_MicPosItem();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these DEFAULT_ values, so an absent optional field stays
   * null.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_MIC_POS = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  public static final Integer DEFAULT_UINT_EXT = 0;

  public static final String DEFAULT_EXT_INFO = "";

  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so values at or above 2^63 read back as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  /**
   * UINT32 values are held in Integer, so a wire value of 4294967295 reads as -1; the same holds
   * for create_time and uint_ext.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mic_pos;

  /**
   * 创建时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer create_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint_ext;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_info;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  public MicPosItem(Long user_id, Integer mic_pos, Integer create_time, Integer uint_ext,
      String ext_info, String str_account) {
    this(user_id, mic_pos, create_time, uint_ext, ext_info, str_account, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know, and encode writes them back;
   * this constructor checks neither nulls nor required fields, only Builder.build does.
   */
  public MicPosItem(Long user_id, Integer mic_pos, Integer create_time, Integer uint_ext,
      String ext_info, String str_account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.mic_pos = mic_pos;
    this.create_time = create_time;
    this.uint_ext = uint_ext;
    this.ext_info = ext_info;
    this.str_account = str_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.mic_pos = mic_pos;
    builder.create_time = create_time;
    builder.uint_ext = uint_ext;
    builder.ext_info = ext_info;
    builder.str_account = str_account;
    // Copying unknown fields keeps them through a rebuild unless clearUnknownFields is called, as
    // redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MicPosItem)) return false;
    MicPosItem o = (MicPosItem) other;
    // Required fields are compared with plain equals because build guarantees they are non-null;
    // optional ones go through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && user_id.equals(o.user_id)
        && mic_pos.equals(o.mic_pos)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(uint_ext, o.uint_ext)
        && Internal.equals(ext_info, o.ext_info)
        && Internal.equals(str_account, o.str_account);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; a computed value of 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + mic_pos.hashCode();
      // A null optional field adds 0, so an unset field and a field set to 0 hash the same, though
      // equals still tells them apart.
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (uint_ext != null ? uint_ext.hashCode() : 0);
      result = result * 37 + (ext_info != null ? ext_info.hashCode() : 0);
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", user_id=").append(user_id);
    builder.append(", mic_pos=").append(mic_pos);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (uint_ext != null) builder.append(", uint_ext=").append(uint_ext);
    if (ext_info != null) builder.append(", ext_info=").append(ext_info);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    // Every part starts with ", ", so replacing the first two characters with the prefix turns
    // user_id 5 and mic_pos 2 into MicPosItem{user_id=5, mic_pos=2}.
    return builder.replace(0, 2, "MicPosItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MicPosItem, Builder> {
    public Long user_id;

    public Integer mic_pos;

    public Integer create_time;

    public Integer uint_ext;

    public String ext_info;

    public String str_account;

    public Builder() {
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder mic_pos(Integer mic_pos) {
      this.mic_pos = mic_pos;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    public Builder uint_ext(Integer uint_ext) {
      this.uint_ext = uint_ext;
      return this;
    }

    public Builder ext_info(String ext_info) {
      this.ext_info = ext_info;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    @Override
    public MicPosItem build() {
      // Only tags 1 and 2 are required; the four optional fields may stay null.
      if (user_id == null
          || mic_pos == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(user_id, "user_id",
            mic_pos, "mic_pos");
        // Never reached because the call above throws, but it tells the compiler this branch ends.
        throw null;
      }
      return new MicPosItem(user_id, mic_pos, create_time, uint_ext, ext_info, str_account, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MicPosItem extends ProtoAdapter<MicPosItem> {
    ProtoAdapter_MicPosItem() {
      super(FieldEncoding.LENGTH_DELIMITED, MicPosItem.class);
    }

    @Override
    public int encodedSize(MicPosItem value) {
      // Must match what encode writes byte for byte: user_id 300 costs one key byte plus two
      // varint bytes, and mic_pos 2 costs two bytes, so with no optional or unknown fields the
      // size is 5.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mic_pos)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.create_time) : 0)
          + (value.uint_ext != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uint_ext) : 0)
          + (value.ext_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ext_info) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.str_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MicPosItem value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      // Required fields are written unconditionally and optional ones only when non-null, so a
      // null field is left out of the output rather than encoded as zero.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mic_pos);
      if (value.create_time != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.create_time);
      }
      if (value.uint_ext != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uint_ext);
      }
      if (value.ext_info != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ext_info);
      }
      if (value.str_account != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.str_account);
      }
      // Unknown fields are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MicPosItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // overwrites the earlier one through the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.mic_pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.uint_ext(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.ext_info(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded by their wire type and kept so that encode can write
          // them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if tag 1 or tag 2 never appeared, so incomplete input fails here.
      return builder.build();
    }

    @Override
    public MicPosItem redact(MicPosItem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
