/*
 * Holds a location payload of a text description plus latitude and longitude, and converts it to
 * and from protobuf bytes with Wire. Instances are immutable. To change one, call newBuilder,
 * which copies the fields and any unknown bytes into a mutable Builder, then call build to get a
 * new instance. The nested adapter, shared as ADAPTER, does all the wire work. Decode fills a
 * Builder tag by tag. Encode writes the non-null fields in tag order and then the unknown-field
 * bytes kept from decoding.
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

import okio.ByteString;

public final class IMLocationMsgContent extends Message<IMLocationMsgContent, IMLocationMsgContent.Builder> {
  public static final ProtoAdapter<IMLocationMsgContent> ADAPTER = new ProtoAdapter_IMLocationMsgContent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESC = "";

  public static final Double DEFAULT_LATITUDE = 0.0d;

  /**
   * Refers to the same boxed 0.0 as DEFAULT_LATITUDE. Neither the constructors nor the Builder
   * apply these defaults, so an unset coordinate stays null and is left out when encoding.
   */
  public static final Double DEFAULT_LONGITUDE = DEFAULT_LATITUDE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  /**
   * For messages built in code: no unknown fields are carried, so encoding writes only the three
   * known fields.
   */
  public IMLocationMsgContent(String desc, Double latitude, Double longitude) {
    this(desc, latitude, longitude, ByteString.EMPTY);
  }

  public IMLocationMsgContent(String desc, Double latitude, Double longitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.desc = desc;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.desc = desc;
    builder.latitude = latitude;
    builder.longitude = longitude;
    // Carrying the unknown fields over lets a rebuilt message re-encode bytes it did not
    // understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMLocationMsgContent)) return false;
    IMLocationMsgContent o = (IMLocationMsgContent) other;
    // Coordinates compare through Double.equals, so two NaN values count as equal while 0.0 and
    // -0.0 do not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(desc, o.desc)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(longitude, o.longitude);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // message whose real hash is zero is therefore recomputed on every call, which gives the same
    // answer because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (desc != null) builder.append(", desc=").append(desc);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    // Every part starts with ", ", so replacing the first two characters with the header drops
    // that leading separator. With all fields null the builder is empty and the result is
    // IMLocationMsgContent{}.
    return builder.replace(0, 2, "IMLocationMsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMLocationMsgContent, Builder> {
    public String desc;

    public Double latitude;

    public Double longitude;

    public Builder() {
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    public IMLocationMsgContent build() {
      return new IMLocationMsgContent(desc, latitude, longitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMLocationMsgContent extends ProtoAdapter<IMLocationMsgContent> {
    ProtoAdapter_IMLocationMsgContent() {
      super(FieldEncoding.LENGTH_DELIMITED, IMLocationMsgContent.class);
    }

    @Override
    public int encodedSize(IMLocationMsgContent value) {
      // Null fields add nothing. Example: latitude 1.5 alone costs one key byte for tag 2 with
      // fixed 64-bit type, plus eight value bytes, 9 in all. A desc of "ab" adds a key byte, a
      // length byte and two bytes, 4 more.
      return (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.desc) : 0)
          + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude) : 0)
          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.longitude) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMLocationMsgContent value) throws IOException {
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.desc);
      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude);
      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.longitude);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMLocationMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A field seen twice keeps its last
      // value, because each case just overwrites the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          // An unknown tag is read in its own wire encoding and stored, so encode can write it
          // back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the token from beginMessage so the reader returns to the bounds of the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMLocationMsgContent redact(IMLocationMsgContent value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
