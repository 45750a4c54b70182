/*
 * Wraps an ordered, repeated list of AppDefinedData entries under tag 1 as an immutable Wire
 * message. Decoding appends one element per tag-1 record to the Builder's mutable list, and build
 * hands that list to the constructor, which stores an unmodifiable copy. Encoding writes each
 * element as its own length-delimited tag-1 record through AppDefinedData.ADAPTER.asRepeated(),
 * followed by the preserved unknown-field bytes. newBuilder returns a mutable copy, and redact
 * relies on that copy to scrub elements in place.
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
import java.util.List;

import okio.ByteString;

public final class AppDefinedDataList extends Message<AppDefinedDataList, AppDefinedDataList.Builder> {
    public static final ProtoAdapter<AppDefinedDataList> ADAPTER = new ProtoAdapter_AppDefinedDataList();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppDefinedData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AppDefinedData> app_defined_data;

    public AppDefinedDataList(List<AppDefinedData> app_defined_data) {
        this(app_defined_data, ByteString.EMPTY);
    }

    public AppDefinedDataList(List<AppDefinedData> app_defined_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf rejects a null list, so an empty list rather than null means
        // "no entries", and this field is not null afterwards.
        this.app_defined_data = Internal.immutableCopyOf("app_defined_data", app_defined_data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // This is a mutable copy, so edits through the builder, including those made by redact,
        // leave this message's own list untouched.
        builder.app_defined_data = Internal.copyOf("app_defined_data", app_defined_data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppDefinedDataList)) return false;
        AppDefinedDataList o = (AppDefinedDataList) other;
        return unknownFields().equals(o.unknownFields())
                && app_defined_data.equals(o.app_defined_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_defined_data.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list appends nothing, which gives "AppDefinedDataList{}". Otherwise the prefix
        // replaces the leading ", ".
        if (!app_defined_data.isEmpty()) builder.append(", app_defined_data=").append(app_defined_data);
        return builder.replace(0, 2, "AppDefinedDataList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppDefinedDataList, Builder> {
        public List<AppDefinedData> app_defined_data;

        public Builder() {
            app_defined_data = Internal.newMutableList();
        }

        public Builder app_defined_data(List<AppDefinedData> app_defined_data) {
            // Null elements are rejected here. The list itself is stored without copying, though,
            // so the caller's later changes to it still show up until build.
            Internal.checkElementsNotNull(app_defined_data);
            this.app_defined_data = app_defined_data;
            return this;
        }

        @Override
        public AppDefinedDataList build() {
            return new AppDefinedDataList(app_defined_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppDefinedDataList extends ProtoAdapter<AppDefinedDataList> {
        ProtoAdapter_AppDefinedDataList() {
            super(FieldEncoding.LENGTH_DELIMITED, AppDefinedDataList.class);
        }

        @Override
        public int encodedSize(AppDefinedDataList value) {
            // For an empty list this is just the unknown-field size. Each element adds its tag
            // byte, its length prefix and its own encodedSize.
            return AppDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.app_defined_data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppDefinedDataList value) throws IOException {
            AppDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.app_defined_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppDefinedDataList decode(ProtoReader reader) throws IOException {
            AppDefinedDataList.Builder builder = new AppDefinedDataList.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record decodes to one element and is appended, so entries keep
                    // their wire order and duplicates are kept.
                    case 1: builder.app_defined_data.add(AppDefinedData.ADAPTER.decode(reader)); break;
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
        public AppDefinedDataList redact(AppDefinedDataList value) {
            Builder builder = value.newBuilder();
            // Each element is replaced by AppDefinedData's redacted form, which drops that
            // element's unknown fields. Then this list's own unknown fields are dropped.
            Internal.redactElements(builder.app_defined_data, AppDefinedData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
