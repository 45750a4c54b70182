/*
 * Represents a request carrying a required unsigned app id, a repeated list of string group ids
 * and an optional string type, and converts it to and from protobuf wire format through Wire. The
 * Builder starts with an empty mutable list that decode appends to one id at a time; the message
 * constructor then takes an immutable copy, so the list inside a built message cannot change.
 * newBuilder hands back a mutable copy of that list, and encodedSize and encode both treat every
 * id as its own tag-2 field in list order, then type if present, then any unknown fields kept from
 * decoding.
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

public final class GetGreyGroupIdReq extends Message<GetGreyGroupIdReq, GetGreyGroupIdReq.Builder> {

	public static final ProtoAdapter<GetGreyGroupIdReq> ADAPTER;

	public static final Integer DEFAULT_APP_ID = 0;

	public static final String DEFAULT_TYPE = "";

	private static final long serialVersionUID = 0L;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#UINT32",
		label = com.squareup.wire.WireField.Label.REQUIRED,
		tag = 1
	)
	public final Integer app_id;

	/**
	 * Holds the immutable copy made in the constructor; empty when no tag 2 was decoded.
	 */
	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = com.squareup.wire.WireField.Label.REPEATED,
		tag = 2
	)
	public final List<String> group_id_list;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		tag = 3
	)
	public final String type;

	static  {
		ADAPTER = new GetGreyGroupIdReq.Adapter();
	}

	public GetGreyGroupIdReq(Integer app_id, List<String> group_id_list, String type) {
		this(app_id, group_id_list, type, ByteString.EMPTY);
	}

	public GetGreyGroupIdReq(Integer app_id, List<String> group_id_list, String type, ByteString unknownFields) {
		super(GetGreyGroupIdReq.ADAPTER, unknownFields);
		this.app_id = app_id;
		// Copying here means later changes to a list handed to the Builder do not reach the built
		// message.
		this.group_id_list = Internal.immutableCopyOf("group_id_list", group_id_list);
		this.type = type;
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this == other) {
			return true;
		}

		if((other instanceof GetGreyGroupIdReq)) {
			// List equality goes element by element in order, so the same ids in another order
			// make two messages unequal; type uses Internal.equals so null matches null.
			if(!this.unknownFields().equals(((GetGreyGroupIdReq)other).unknownFields())
				|| !this.app_id.equals(((GetGreyGroupIdReq)other).app_id)
				|| !this.group_id_list.equals(((GetGreyGroupIdReq)other).group_id_list)
				|| !Internal.equals(this.type, ((GetGreyGroupIdReq)other).type)) {
				result = false;
			}

			return result;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int hash = this.hashCode;
		if(hash == 0) {
			// With unknown-fields hash u, app_id a, list hash l and type hash t (0 when type is
			// null), the value is ((u*37+a)*37+l)*37+t; the list hash depends on element order.
			hash = (((this.unknownFields().hashCode() * 37 + this.app_id.hashCode()) * 37 + this.group_id_list
				.hashCode()) * 37);
			int typeHash = this.type != null ? this.type.hashCode() : 0;
			hash += typeHash;
			this.hashCode = hash;
		}

		return hash;
	}

	@Override
	public GetGreyGroupIdReq.Builder newBuilder() {
		GetGreyGroupIdReq.Builder builder = new GetGreyGroupIdReq.Builder();
		builder.app_id = this.app_id;
		// Gives the Builder a mutable copy so adding ids to it leaves this message's immutable
		// list untouched.
		builder.group_id_list = Internal.copyOf("group_id_list", this.group_id_list);
		builder.type = this.type;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", app_id=");
		builder.append(this.app_id);
		// An empty list is omitted, so a request with app id 5, no ids and no type prints as
		// GetGreyGroupIdReq{app_id=5}.
		if(!this.group_id_list.isEmpty()) {
			builder.append(", group_id_list=");
			builder.append(this.group_id_list);
		}

		if(this.type != null) {
			builder.append(", type=");
			builder.append(this.type);
		}

		return builder.replace(0, 2, "GetGreyGroupIdReq{").append('}').toString();
	}

	private static final class Adapter extends ProtoAdapter<GetGreyGroupIdReq> {

		Adapter() {
			super(FieldEncoding.LENGTH_DELIMITED, GetGreyGroupIdReq.class);
		}

		@Override
		public int encodedSize(GetGreyGroupIdReq value) {
			int size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
				+ ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.group_id_list);
			int typeSize = value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.type) : 0;
			size = size + typeSize;
			return size + value.unknownFields().size();
		}

		@Override
		public GetGreyGroupIdReq redact(GetGreyGroupIdReq value) {
			GetGreyGroupIdReq.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}

		@Override
		public GetGreyGroupIdReq decode(ProtoReader reader) throws IOException {
			GetGreyGroupIdReq.Builder builder = new GetGreyGroupIdReq.Builder();
			long token = reader.beginMessage();
			while(true) {
				int tag = reader.nextTag();
				if(tag == -1) break;
				switch(tag) {
					case 1:
					{
						builder.app_id(ProtoAdapter.UINT32.decode(reader));
						break;
					}
					case 2:
					{
						// Each tag-2 occurrence appends one id in wire order; duplicate ids are
						// kept.
						builder.group_id_list.add(ProtoAdapter.STRING.decode(reader));
						break;
					}
					case 3:
					{
						// A second tag 3 replaces the first.
						builder.type(ProtoAdapter.STRING.decode(reader));
						break;
					}
					default:
					{
						// Unrecognised tags are kept raw with their encoding so re-encoding writes
						// them back; break leaves only the switch.
						FieldEncoding encoding = reader.peekFieldEncoding();
						builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
						break;
					}
				}
			}

			reader.endMessage(token);
			// Throws if tag 1 never appeared; an absent list stays empty and an absent type stays
			// null.
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GetGreyGroupIdReq value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
			// Writes one tag-2 field per id in list order, and nothing for an empty list.
			ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.group_id_list);
			if(value.type != null) {
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type);
			}

			writer.writeBytes(value.unknownFields());
		}
	}

	public static final class Builder extends Message.Builder<GetGreyGroupIdReq, GetGreyGroupIdReq.Builder> {

		public Integer app_id;

		public String type;

		/**
		 * Starts empty and mutable so decode can append to it directly.
		 */
		public List<String> group_id_list = Internal.newMutableList();

		public GetGreyGroupIdReq.Builder app_id(Integer app_id) {
			this.app_id = app_id;
			return this;
		}

		/**
		 * Rejects null elements, then stores the given list itself rather than a copy; the copy is
		 * made when build() runs the message constructor.
		 */
		public GetGreyGroupIdReq.Builder group_id_list(List<String> group_id_list) {
			Internal.checkElementsNotNull(group_id_list);
			this.group_id_list = group_id_list;
			return this;
		}

		public GetGreyGroupIdReq.Builder type(String type) {
			this.type = type;
			return this;
		}

		@Override
		public GetGreyGroupIdReq build() {
			// Only app_id is required; an empty list and a null type are both accepted.
			Integer app_id = this.app_id;
			if(app_id == null) {
				Internal.missingRequiredFields(app_id, "app_id");
				throw null;
			}

			return new GetGreyGroupIdReq(app_id, group_id_list, type, super.buildUnknownFields());
		}
	}
}
