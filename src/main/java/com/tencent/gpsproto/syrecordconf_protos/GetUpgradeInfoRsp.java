/*
 * Models an upgrade-info response as a Wire protocol buffer message: a required uint32 result at
 * tag 1 and optional fields at tags 2 to 6. Callers fill a Builder and call build(), which rejects
 * a missing result. The nested adapter writes the message to the wire and reads it back through
 * the same Builder, so decoding passes the same required-field check. Any tags not listed below
 * are kept as unknown fields, carried through newBuilder(), equals(), hashCode() and encode(), and
 * dropped only by redact().
 */
package com.tencent.gpsproto.syrecordconf_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUpgradeInfoRsp extends Message<GetUpgradeInfoRsp, GetUpgradeInfoRsp.Builder> {
  public static final ProtoAdapter<GetUpgradeInfoRsp> ADAPTER = new ProtoAdapter_GetUpgradeInfoRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final Boolean DEFAULT_NEED_UPGRADE = false;

  public static final ByteString DEFAULT_URL = ByteString.EMPTY;

  public static final Boolean DEFAULT_IS_FORCE = false;

  public static final ByteString DEFAULT_INSTRUCTIONS = ByteString.EMPTY;

  public static final ByteString DEFAULT_MD5 = ByteString.EMPTY;

  /**
   * Required on the wire; build() throws when it is null, so a built instance always carries it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean need_upgrade;

  /**
   * 下载地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString url;

  /**
   * 是否需要强制升级
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_force;

  /**
   * 升级介绍
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString instructions;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString md5;

  /**
   * Uses an empty unknown-field set, so the instance encodes only the six declared fields.
   */
  public GetUpgradeInfoRsp(Integer result, Boolean need_upgrade, ByteString url, Boolean is_force, ByteString instructions, ByteString md5) {
    this(result, need_upgrade, url, is_force, instructions, md5, ByteString.EMPTY);
  }

  public GetUpgradeInfoRsp(Integer result, Boolean need_upgrade, ByteString url, Boolean is_force, ByteString instructions, ByteString md5, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.need_upgrade = need_upgrade;
    this.url = url;
    this.is_force = is_force;
    this.instructions = instructions;
    this.md5 = md5;
  }

  /**
   * Copies every field plus the unknown fields, so newBuilder().build() yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.need_upgrade = need_upgrade;
    builder.url = url;
    builder.is_force = is_force;
    builder.instructions = instructions;
    builder.md5 = md5;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUpgradeInfoRsp)) return false;
    GetUpgradeInfoRsp o = (GetUpgradeInfoRsp) other;
    // result is dereferenced directly rather than through Internal.equals, which relies on it
    // being non-null, as build() ensures; the optional fields may be null on either side.
    return Internal.equals(unknownFields(), o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(need_upgrade, o.need_upgrade)
        && Internal.equals(url, o.url)
        && Internal.equals(is_force, o.is_force)
        && Internal.equals(instructions, o.instructions)
        && Internal.equals(md5, o.md5);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed; a message whose
    // hash really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37, and a null optional field contributes 0.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (need_upgrade != null ? need_upgrade.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (is_force != null ? is_force.hashCode() : 0);
      result = result * 37 + (instructions != null ? instructions.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (need_upgrade != null) builder.append(", need_upgrade=").append(need_upgrade);
    if (url != null) builder.append(", url=").append(url);
    if (is_force != null) builder.append(", is_force=").append(is_force);
    if (instructions != null) builder.append(", instructions=").append(instructions);
    if (md5 != null) builder.append(", md5=").append(md5);
    // Every part begins with ", ", so the first two characters are swapped for the type name; for
    // example ", result=0" becomes "GetUpgradeInfoRsp{result=0}".
    return builder.replace(0, 2, "GetUpgradeInfoRsp{").append('}').toString();
  }

  /**
   * Fields stay mutable and nullable until build() checks them; setters return this so calls can
   * be chained.
   */
  public static final class Builder extends Message.Builder<GetUpgradeInfoRsp, Builder> {
    public Integer result;

    public Boolean need_upgrade;

    public ByteString url;

    public Boolean is_force;

    public ByteString instructions;

    public ByteString md5;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder need_upgrade(Boolean need_upgrade) {
      this.need_upgrade = need_upgrade;
      return this;
    }

    /**
     * 下载地址
     */
    public Builder url(ByteString url) {
      this.url = url;
      return this;
    }

    /**
     * 是否需要强制升级
     */
    public Builder is_force(Boolean is_force) {
      this.is_force = is_force;
      return this;
    }

    /**
     * 升级介绍
     */
    public Builder instructions(ByteString instructions) {
      this.instructions = instructions;
      return this;
    }

    public Builder md5(ByteString md5) {
      this.md5 = md5;
      return this;
    }

    @Override
    public GetUpgradeInfoRsp build() {
      // Internal.missingRequiredFields builds the exception that names "result"; decode() reaches
      // this too when tag 1 never appeared in the input.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetUpgradeInfoRsp(result, need_upgrade, url, is_force, instructions, md5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUpgradeInfoRsp extends ProtoAdapter<GetUpgradeInfoRsp> {
    ProtoAdapter_GetUpgradeInfoRsp() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, GetUpgradeInfoRsp.class);
    }

    @Override
    public int encodedSize(GetUpgradeInfoRsp value) {
      // Must count exactly the bytes encode() writes, null optional fields adding nothing, because
      // the Wire library uses this size when writing the message's length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.need_upgrade != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.need_upgrade) : 0)
          + (value.url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.url) : 0)
          + (value.is_force != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_force) : 0)
          + (value.instructions != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.instructions) : 0)
          + (value.md5 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.md5) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUpgradeInfoRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.need_upgrade != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.need_upgrade);
      if (value.url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.url);
      if (value.is_force != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_force);
      if (value.instructions != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.instructions);
      if (value.md5 != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.md5);
      // Unknown fields are appended after the known ones as their raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUpgradeInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a tag seen twice keeps its last
      // value, since each setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.need_upgrade(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.is_force(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.instructions(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.md5(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The field's wire type is read first so that an unrecognised field can be skipped and
            // stored as raw data, which lets it be re-encoded unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the scope opened by beginMessage(); the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUpgradeInfoRsp redact(GetUpgradeInfoRsp value) {
      Builder builder = value.newBuilder();
      // No declared field is marked redacted, so only the unknown fields are removed; result is
      // copied from a built message, so build() does not throw here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
