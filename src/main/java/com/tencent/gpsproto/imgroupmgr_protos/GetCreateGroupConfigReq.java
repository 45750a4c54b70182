/*
 * Represents a request message with three required fields, an unsigned 32-bit app id, an unsigned
 * 32-bit client type and a string user id, and converts it to and from the protobuf wire format
 * through the Wire runtime. Instances come from the Builder, whose build() refuses to produce a
 * message while any field is null, or from the nested Adapter, which decodes bytes into a Builder
 * and then builds. The Adapter's encodedSize and encode walk the same tags 1 to 3 in order and
 * then append any unknown fields kept from decoding, so a message read with extra tags writes them
 * back unchanged.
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

import okio.ByteString;

public final class GetCreateGroupConfigReq extends Message<GetCreateGroupConfigReq, GetCreateGroupConfigReq.Builder> {

	/**
	 * Single codec instance, assigned in the static block and handed to the constructor so each
	 * message carries the adapter that encodes it.
	 */
	public static final ProtoAdapter<GetCreateGroupConfigReq> ADAPTER;

	public static final Integer DEFAULT_APP_ID = 0;

	/**
	 * Shares the same boxed zero as DEFAULT_APP_ID.
	 */
	public static final Integer DEFAULT_CLIENT_TYPE = GetCreateGroupConfigReq.DEFAULT_APP_ID;

	public static final String DEFAULT_USER_ID = "";

	private static final long serialVersionUID = 0L;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#UINT32",
		label = com.squareup.wire.WireField.Label.REQUIRED,
		tag = 1
	)
	public final Integer app_id;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#UINT32",
		label = com.squareup.wire.WireField.Label.REQUIRED,
		tag = 2
	)
	public final Integer client_type;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = com.squareup.wire.WireField.Label.REQUIRED,
		tag = 3
	)
	public final String user_id;

	static  {
		ADAPTER = new GetCreateGroupConfigReq.Adapter();
	}

	public GetCreateGroupConfigReq(Integer app_id, Integer client_type, String user_id) {
		this(app_id, client_type, user_id, ByteString.EMPTY);
	}

	public GetCreateGroupConfigReq(Integer app_id, Integer client_type, String user_id, ByteString unknownFields) {
		super(GetCreateGroupConfigReq.ADAPTER, unknownFields);
		this.app_id = app_id;
		this.client_type = client_type;
		this.user_id = user_id;
	}

	/**
	 * Compares unknown fields first, then the three required fields with plain equals, relying on
	 * build() having made them non-null; null or another type yields false.
	 */
	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this == other) {
			return true;
		}

		if((other instanceof GetCreateGroupConfigReq)) {
			if(!this.unknownFields().equals(((GetCreateGroupConfigReq)other).unknownFields())
				|| !this.app_id.equals(((GetCreateGroupConfigReq)other).app_id)
				|| !this.client_type.equals(((GetCreateGroupConfigReq)other).client_type)
				|| !this.user_id.equals(((GetCreateGroupConfigReq)other).user_id)) {
				result = false;
			}

			return result;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result and 0 means not yet computed, so a
		// message whose hash really is 0 is recomputed on each call.
		int hash = this.hashCode;
		if(hash == 0) {
			// Folds each part in with multiplier 37: unknown-fields hash u, app_id a, client_type
			// c and user_id s give ((u*37+a)*37+c)*37+s, with int overflow wrapping silently.
			hash = (((this.unknownFields().hashCode() * 37 + this.app_id.hashCode()) * 37 + this.client_type
				.hashCode()) * 37 + this.user_id.hashCode());
			this.hashCode = hash;
		}

		return hash;
	}

	@Override
	public GetCreateGroupConfigReq.Builder newBuilder() {
		// Copies the current values and unknown fields into a fresh Builder so a modified copy can
		// be built without touching this immutable message.
		GetCreateGroupConfigReq.Builder builder = new GetCreateGroupConfigReq.Builder();
		builder.app_id = this.app_id;
		builder.client_type = this.client_type;
		builder.user_id = this.user_id;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", app_id=");
		builder.append(this.app_id);
		builder.append(", client_type=");
		builder.append(this.client_type);
		builder.append(", user_id=");
		builder.append(this.user_id);
		// Every field was appended with a leading ", ", so replacing the first two characters
		// turns ", app_id=1, client_type=2, user_id=u" into "GetCreateGroupConfigReq{app_id=1,
		// client_type=2, user_id=u}".
		return builder.replace(0, 2, "GetCreateGroupConfigReq{").append('}').toString();
	}

	private static final class Adapter extends ProtoAdapter<GetCreateGroupConfigReq> {

		Adapter() {
			super(FieldEncoding.LENGTH_DELIMITED, GetCreateGroupConfigReq.class);
		}

		@Override
		public int encodedSize(GetCreateGroupConfigReq value) {
			// Sum of each tagged field's encoded size plus the raw length of the unknown fields;
			// it has to agree with what encode writes, because Wire uses it as the length prefix
			// when this message is nested.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
				+ ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
				+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) + value.unknownFields().size();
		}

		@Override
		public GetCreateGroupConfigReq redact(GetCreateGroupConfigReq value) {
			// Redaction here only strips unknown fields; none of the three fields is marked
			// redacted, so their values pass through.
			GetCreateGroupConfigReq.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}

		@Override
		public GetCreateGroupConfigReq decode(ProtoReader reader) throws IOException {
			GetCreateGroupConfigReq.Builder builder = new GetCreateGroupConfigReq.Builder();
			long token = reader.beginMessage();
			while(true) {
			// nextTag returns -1 once this message's bytes are used up, which ends the loop before
			// endMessage closes it.
			int tag = reader.nextTag();
			if(tag == -1) break;
			// A tag seen twice overwrites the earlier value in the Builder, so the last occurrence
			// wins.
			switch(tag) {
				case 1:
					{
						builder.app_id(ProtoAdapter.UINT32.decode(reader));
						continue;
					}
				case 2:
					{
						builder.client_type(ProtoAdapter.UINT32.decode(reader));
						continue;
					}
				case 3:
					{
						builder.user_id(ProtoAdapter.STRING.decode(reader));
						continue;
					}
				default:
					{
						// Unknown tags are read raw with their wire encoding and kept, so
						// re-encoding preserves them; this break leaves only the switch and the
						// loop goes on.
						FieldEncoding encoding = reader.peekFieldEncoding();
						builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
						break;
					}
			}
			}

			reader.endMessage(token);
			// Throws if the input lacked any of tags 1 to 3.
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GetCreateGroupConfigReq value) throws IOException {
			// Fields go out in tag order, followed by the preserved unknown-field bytes as they
			// are.
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
			ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
			writer.writeBytes(value.unknownFields());
		}
	}

	public static final class Builder extends Message.Builder<GetCreateGroupConfigReq, GetCreateGroupConfigReq.Builder> {

		public Integer app_id;

		public Integer client_type;

		public String user_id;

		/**
		 * Setters return the Builder itself so calls can be chained; none checks for null, which
		 * build() does instead.
		 */
		public GetCreateGroupConfigReq.Builder app_id(Integer app_id) {
			this.app_id = app_id;
			return this;
		}

		public GetCreateGroupConfigReq.Builder client_type(Integer client_type) {
			this.client_type = client_type;
			return this;
		}

		public GetCreateGroupConfigReq.Builder user_id(String user_id) {
			this.user_id = user_id;
			return this;
		}

		@Override
		public GetCreateGroupConfigReq build() {
			// Checks each required field in turn and builds only when all three are set, attaching
			// any unknown fields the Builder collected.
			Integer app_id = this.app_id;
			if(app_id != null) {
				Integer client_type = this.client_type;
				if(client_type != null) {
					String user_id = this.user_id;
					if(user_id != null) {
						return new GetCreateGroupConfigReq(app_id, client_type, user_id, super.buildUnknownFields());
					}
				}
			}

			// Internal.missingRequiredFields throws an exception naming each field that is still
			// null; the throw that follows only gives the method an end the compiler accepts.
			Internal.missingRequiredFields(this.app_id, "app_id", this.client_type, "client_type", this.user_id,
				"user_id");
			throw null;
		}
	}
}
