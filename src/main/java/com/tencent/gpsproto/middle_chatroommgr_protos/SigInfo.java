/*
 * Holds a signature record as an immutable Wire protobuf message: a string sig, two unsigned
 * 32-bit numbers random and timestamp, and an optional ext_josn string. Instances come from the
 * Builder, whose build() rejects a missing sig, random or timestamp. They also come from the
 * nested Adapter, which reads tags 1 to 4 into a Builder and then calls build(), so decoded bytes
 * lacking a required tag fail the same way. Encoding goes through the same Adapter, writing known
 * tags in ascending order and then replaying any unknown fields kept from decoding.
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

public final class SigInfo extends Message<SigInfo, SigInfo.Builder> {
    public static final ProtoAdapter<SigInfo> ADAPTER = new Adapter();

    /**
     * Nothing in this class substitutes these defaults: an absent random or timestamp makes
     * build() throw, and an absent ext_josn stays null.
     */
    public static final Integer DEFAULT_RANDOM = 0;

    public static final String DEFAULT_EXT_JOSN = "";

    public static final String DEFAULT_SIG = "";

    public static final Integer DEFAULT_TIMESTAMP = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String sig;

    /**
     * 随机数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer random;

    /**
     * Decoded as UINT32 into a signed Integer, so a wire value above Integer.MAX_VALUE arrives as
     * a negative number, and encoding writes the same 32 bits back.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer timestamp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String ext_josn;

    /**
     * Unlike Builder.build(), this path checks nothing, so callers must pass non-null sig, random
     * and timestamp themselves; equals, hashCode and the Adapter treat those three as non-null.
     */
    public SigInfo(String sig, Integer random, Integer timestamp, String ext_josn) {
        this(sig, random, timestamp, ext_josn, ByteString.EMPTY);
    }

    public SigInfo(String sig, Integer random, Integer timestamp, String ext_josn,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sig = sig;
        this.random = random;
        this.timestamp = timestamp;
        this.ext_josn = ext_josn;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sig = sig;
        builder.random = random;
        builder.timestamp = timestamp;
        builder.ext_josn = ext_josn;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SigInfo)) return false;
        SigInfo o = (SigInfo) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised tags from decoding are unequal.
        return unknownFields().equals(o.unknownFields())
                && sig.equals(o.sig)
                && random.equals(o.random)
                && timestamp.equals(o.timestamp)
                && Internal.equals(ext_josn, o.ext_josn);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not computed yet", so a message whose hash really comes out as 0 is
        // recomputed on every call. The fold is ((u*37+sig)*37+random)*37+timestamp, then *37 plus
        // ext_josn's hash, or 0 when it is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + sig.hashCode();
            result = result * 37 + random.hashCode();
            result = result * 37 + timestamp.hashCode();
            result = result * 37 + (ext_josn != null ? ext_josn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", sig=").append(sig);
        builder.append(", random=").append(random);
        builder.append(", timestamp=").append(timestamp);
        if (ext_josn != null) builder.append(", ext_josn=").append(ext_josn);
        // Every part starts with ", ", so replacing the first two characters turns ", sig=ab,
        // random=7, timestamp=9" into "SigInfo{sig=ab, random=7, timestamp=9}".
        return builder.replace(0, 2, "SigInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SigInfo, Builder> {
        public String sig;

        public Integer random;

        public Integer timestamp;

        public String ext_josn;

        public Builder sig(String sig) {
            this.sig = sig;
            return this;
        }

        /**
         * 随机数
         */
        public Builder random(Integer random) {
            this.random = random;
            return this;
        }

        public Builder timestamp(Integer timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder ext_josn(String ext_josn) {
            this.ext_josn = ext_josn;
            return this;
        }

        @Override
        public SigInfo build() {
            if (sig == null
                    || random == null
                    || timestamp == null) {
                throw Internal.missingRequiredFields(sig, "sig",
                        random, "random",
                        timestamp, "timestamp");
            }
            return new SigInfo(sig, random, timestamp, ext_josn, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<SigInfo> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SigInfo.class);
        }

        @Override
        public int encodedSize(SigInfo value) {
            // This total must equal exactly the bytes encode writes, because Wire uses it as the
            // length prefix when the message is nested. For example, sig "abc" costs 1 key byte, 1
            // length byte and 3 data bytes, which is 5. A random of 300 costs 1 key byte plus a
            // 2-byte varint, which is 3.
            int size = 0;
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sig);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.random);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.timestamp);
            size += value.ext_josn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ext_josn) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SigInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sig);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.random);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timestamp);
            if (value.ext_josn != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext_josn);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SigInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds; if a tag appears twice, its
            // last value wins because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.sig(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.random(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.ext_josn(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The bounds opened by beginMessage are closed before build() runs, so a missing
            // required field surfaces as build()'s exception only after the whole message is
            // consumed.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SigInfo redact(SigInfo value) {
            // No field is marked redacted, so redaction keeps all four known fields and drops only
            // the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
