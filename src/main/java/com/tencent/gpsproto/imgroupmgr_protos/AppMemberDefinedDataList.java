/*
 * Holds an ordered, repeated list of AppMemberDefinedData entries under tag 1 as an immutable Wire
 * message, mirroring AppDefinedDataList. decode appends each tag-1 record to the Builder's mutable
 * list, and build passes that list to the constructor, which keeps an unmodifiable copy. encode
 * writes the elements one after another as separate tag-1 records via
 * AppMemberDefinedData.ADAPTER.asRepeated(), then the unknown-field bytes. newBuilder returns a
 * mutable copy, so redact can rewrite elements without touching the source message.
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

public final class AppMemberDefinedDataList extends Message<AppMemberDefinedDataList, AppMemberDefinedDataList.Builder> {
    public static final ProtoAdapter<AppMemberDefinedDataList> ADAPTER = new ProtoAdapter_AppMemberDefinedDataList();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppMemberDefinedData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AppMemberDefinedData> app_member_defined_data;

    public AppMemberDefinedDataList(List<AppMemberDefinedData> app_member_defined_data) {
        this(app_member_defined_data, ByteString.EMPTY);
    }

    public AppMemberDefinedDataList(List<AppMemberDefinedData> app_member_defined_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null list is rejected by Internal.immutableCopyOf, so "no members" is an empty list.
        // The stored list cannot be modified through this message.
        this.app_member_defined_data = Internal.immutableCopyOf("app_member_defined_data", app_member_defined_data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying into a mutable list is what lets the builder and redactElements change entries
        // while this message's list stays as it was.
        builder.app_member_defined_data = Internal.copyOf("app_member_defined_data", app_member_defined_data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppMemberDefinedDataList)) return false;
        AppMemberDefinedDataList o = (AppMemberDefinedDataList) other;
        // Two lists are equal only with the same elements in the same order, plus equal unknown
        // fields.
        return unknownFields().equals(o.unknownFields())
                && app_member_defined_data.equals(o.app_member_defined_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_member_defined_data.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no entries nothing is appended and the result is "AppMemberDefinedDataList{}".
        // Otherwise the leading ", " becomes the class prefix.
        if (!app_member_defined_data.isEmpty()) builder.append(", app_member_defined_data=").append(app_member_defined_data);
        return builder.replace(0, 2, "AppMemberDefinedDataList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppMemberDefinedDataList, Builder> {
        public List<AppMemberDefinedData> app_member_defined_data;

        public Builder() {
            // The builder starts with an empty mutable list so decode can append to it directly.
            app_member_defined_data = Internal.newMutableList();
        }

        public Builder app_member_defined_data(List<AppMemberDefinedData> app_member_defined_data) {
            // Any null element throws here. The given list is then kept as is, without a copy, so
            // the caller's later changes to it are still seen by build.
            Internal.checkElementsNotNull(app_member_defined_data);
            this.app_member_defined_data = app_member_defined_data;
            return this;
        }

        @Override
        public AppMemberDefinedDataList build() {
            return new AppMemberDefinedDataList(app_member_defined_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppMemberDefinedDataList extends ProtoAdapter<AppMemberDefinedDataList> {
        ProtoAdapter_AppMemberDefinedDataList() {
            super(FieldEncoding.LENGTH_DELIMITED, AppMemberDefinedDataList.class);
        }

        @Override
        public int encodedSize(AppMemberDefinedDataList value) {
            // An empty list contributes 0 bytes. Each element costs its tag, a length prefix and
            // its own encodedSize, and the unknown-field bytes are added on top.
            return AppMemberDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.app_member_defined_data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppMemberDefinedDataList value) throws IOException {
            AppMemberDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.app_member_defined_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppMemberDefinedDataList decode(ProtoReader reader) throws IOException {
            AppMemberDefinedDataList.Builder builder = new AppMemberDefinedDataList.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag-1 record becomes one more element at the end of the list, so wire
                    // order is preserved and duplicates are kept.
                    case 1: builder.app_member_defined_data.add(AppMemberDefinedData.ADAPTER.decode(reader)); break;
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
        public AppMemberDefinedDataList redact(AppMemberDefinedDataList value) {
            Builder builder = value.newBuilder();
            // Each element is swapped for AppMemberDefinedData's redacted copy, which has no
            // unknown fields. Then the list's own unknown fields are cleared.
            Internal.redactElements(builder.app_member_defined_data, AppMemberDefinedData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
