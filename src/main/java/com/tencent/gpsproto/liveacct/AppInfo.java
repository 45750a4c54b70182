/*
 * Holds an immutable protobuf record of four optional fields, three raw byte strings and one
 * unsigned 32-bit number under tags 1 to 4, and converts it to and from the wire format through
 * the Wire runtime. Instances come from the Builder, the constructors or the nested adapter's
 * decode, which fills a Builder tag by tag, and newBuilder copies the values back out for edits. A
 * field absent on decode stays null and is skipped on encode. Tags the class does not know are
 * kept as unknownFields and written back unchanged.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AppInfo extends Message<AppInfo, AppInfo.Builder> {
  public static final ProtoAdapter<AppInfo> ADAPTER = new ProtoAdapter_AppInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by decode or build: a field missing from the input
   * stays null, so any caller that wants these values must substitute them itself.
   */
  public static final ByteString DEFAULT_PKG_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_APP_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_ICON_URL = ByteString.EMPTY;

  public static final Integer DEFAULT_CATEGORY_ID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 1
  )
  public final ByteString pkg_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2
  )
  public final ByteString app_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 3
  )
  public final ByteString icon_url;

  /**
   * UINT32 is carried in a signed Integer, so a wire value above 2147483647 reads back negative;
   * for example 4294967295 becomes -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer category_id;

  public AppInfo(ByteString pkg_name, ByteString app_name, ByteString icon_url, Integer category_id) {
    this(pkg_name, app_name, icon_url, category_id, ByteString.EMPTY);
  }

  /**
   * Stores each argument directly with no null checks; unknownFields holds the raw encoded bytes
   * of unrecognized tags, which encode re-emits.
   */
  public AppInfo(ByteString pkg_name, ByteString app_name, ByteString icon_url, Integer category_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pkg_name = pkg_name;
    this.app_name = app_name;
    this.icon_url = icon_url;
    this.category_id = category_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pkg_name = pkg_name;
    builder.app_name = app_name;
    builder.icon_url = icon_url;
    builder.category_id = category_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppInfo)) return false;
    AppInfo o = (AppInfo) other;
    // Unknown fields take part in equality, so two messages with the same four values differ if
    // only one was decoded from input that carried extra tags; Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pkg_name, o.pkg_name)
        && Internal.equals(app_name, o.app_name)
        && Internal.equals(icon_url, o.icon_url)
        && Internal.equals(category_id, o.category_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call; the cache stays valid because
    // every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
      result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pkg_name != null) builder.append(", pkg_name=").append(pkg_name);
    if (app_name != null) builder.append(", app_name=").append(app_name);
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    if (category_id != null) builder.append(", category_id=").append(category_id);
    // Each present field adds a piece starting with ", ", and replacing the first two characters
    // with the prefix drops that separator, so ", category_id=5" becomes "AppInfo{category_id=5}";
    // with every field null the buffer is empty and the result is "AppInfo{}".
    return builder.replace(0, 2, "AppInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppInfo, Builder> {
    public ByteString pkg_name;

    public ByteString app_name;

    public ByteString icon_url;

    public Integer category_id;

    public Builder() {
    }

    public Builder pkg_name(ByteString pkg_name) {
      this.pkg_name = pkg_name;
      return this;
    }

    public Builder app_name(ByteString app_name) {
      this.app_name = app_name;
      return this;
    }

    public Builder icon_url(ByteString icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    public Builder category_id(Integer category_id) {
      this.category_id = category_id;
      return this;
    }

    @Override
    public AppInfo build() {
      // No field is required, so build never rejects a mix of nulls; buildUnknownFields packs
      // whatever addUnknownField collected.
      return new AppInfo(pkg_name, app_name, icon_url, category_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppInfo extends ProtoAdapter<AppInfo> {
    ProtoAdapter_AppInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class);
    }

    @Override
    public int encodedSize(AppInfo value) {
      // Must agree byte for byte with encode, because a parent sizes its length prefix from it;
      // for example a 3-byte pkg_name costs a 1-byte key (tag 1, wire type 2, giving 10), a 1-byte
      // length and 3 data bytes, 5 in all, and category_id 5 costs 2 bytes.
      return (value.pkg_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.pkg_name) : 0)
          + (value.app_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.app_name) : 0)
          + (value.icon_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.icon_url) : 0)
          + (value.category_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.category_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppInfo value) throws IOException {
      if (value.pkg_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.pkg_name);
      if (value.app_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.app_name);
      if (value.icon_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.icon_url);
      if (value.category_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.category_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a tag seen twice keeps its last
      // value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pkg_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.app_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.icon_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.category_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type, so the reader moves
            // past it and the value is kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppInfo redact(AppInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; no field here is marked redacted, so all four known
      // values survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
