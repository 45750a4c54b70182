/*
 * Immutable Wire protobuf message with five fields: room_id, user_id and create_time are required,
 * and forbid_time and str_account are optional. Instances are made directly or through Builder,
 * whose build() rejects a missing required field. The nested adapter encodes fields in tag order 1
 * to 5 and then appends any preserved unknown fields. Decoding feeds each tag into a Builder and
 * ends with build(), so the same required-field check applies to wire input. equals and hashCode
 * include unknown fields, and hashCode caches its result in the inherited hashCode field.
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

public final class KickUserInfo extends Message<KickUserInfo, KickUserInfo.Builder> {
   /**
    * Passed to super in every constructor, so every instance serializes through this one adapter.
    */
   public static final ProtoAdapter<KickUserInfo> ADAPTER = new KickUserInfo.KickUserInfoAdapter();
   public static final Integer DEFAULT_CREATE_TIME;
   public static final Integer DEFAULT_FORBID_TIME;
   public static final Long DEFAULT_ROOM_ID;
   public static final String DEFAULT_STR_ACCOUNT = "";
   public static final Long DEFAULT_USER_ID;
   private static final long serialVersionUID = 0L;
   /**
    * UINT32 is carried in a Java Integer, so values above Integer.MAX_VALUE show up as negative
    * numbers.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 3
   )
   public final Integer create_time;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
   )
   public final Integer forbid_time;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long room_id;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
   )
   public final String str_account;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 2
   )
   public final Long user_id;

   static {
      // Both Long defaults end up as the same boxed 0L, and both Integer defaults as the same
      // boxed 0; sharing is harmless because boxed values are immutable.
      DEFAULT_ROOM_ID = 0L;
      DEFAULT_USER_ID = DEFAULT_ROOM_ID;
      DEFAULT_CREATE_TIME = 0;
      DEFAULT_FORBID_TIME = DEFAULT_CREATE_TIME;
   }

   /**
    * Creates a message with no unknown fields, as if it had been built locally rather than
    * decoded.
    */
   public KickUserInfo(Long room_id, Long user_id, Integer create_time, Integer forbid_time, String str_account) {
      this(room_id, user_id, create_time, forbid_time, str_account, ByteString.EMPTY);
   }

   /**
    * Only Builder.build() checks the required fields, so direct callers must pass non-null
    * room_id, user_id and create_time; equals and hashCode call methods on them without null
    * checks.
    */
   public KickUserInfo(Long room_id, Long user_id, Integer create_time, Integer forbid_time, String str_account, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.room_id = room_id;
      this.user_id = user_id;
      this.create_time = create_time;
      this.forbid_time = forbid_time;
      this.str_account = str_account;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         boolean equal;
         if(!(other instanceof KickUserInfo)) {
            equal = false;
         } else {
            KickUserInfo that = (KickUserInfo)other;
            // Required fields are compared with plain equals, which assumes they are non-null; the
            // optional fields go through Internal.equals, which also accepts null on either side.
            if(!this.unknownFields().equals(that.unknownFields()) || !this.room_id.equals(that.room_id) || !this.user_id.equals(that.user_id) || !this.create_time.equals(that.create_time) || !Internal.equals(this.forbid_time, that.forbid_time) || !Internal.equals(this.str_account, that.str_account)) {
               result = false;
            }

            equal = result;
         }

         result = equal;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // A cached value of 0 means the hash has not been computed yet; a real hash of exactly 0 is
      // simply recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.room_id.hashCode();
         result = result * 37 + this.user_id.hashCode();
         result = result * 37 + this.create_time.hashCode();
         // A null optional field contributes 0, so it hashes the same way whether it was never set
         // or was explicitly set to null.
         result = result * 37 + (this.forbid_time != null ? this.forbid_time.hashCode() : 0);
         result = result * 37 + (this.str_account != null ? this.str_account.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public KickUserInfo.Builder newBuilder() {
      KickUserInfo.Builder builder = new KickUserInfo.Builder();
      builder.room_id = this.room_id;
      builder.user_id = this.user_id;
      builder.create_time = this.create_time;
      builder.forbid_time = this.forbid_time;
      builder.str_account = this.str_account;
      // Copying the unknown fields lets a builder round trip keep tags this class does not
      // declare.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ", and the final replace swaps the first two characters for the
      // class prefix; for example, room_id=5, user_id=7, create_time=9 gives
      // "KickUserInfo{room_id=5, user_id=7, create_time=9}".
      builder.append(", room_id=").append(this.room_id);
      builder.append(", user_id=").append(this.user_id);
      builder.append(", create_time=").append(this.create_time);
      if(this.forbid_time != null) {
         builder.append(", forbid_time=").append(this.forbid_time);
      }

      if(this.str_account != null) {
         builder.append(", str_account=").append(this.str_account);
      }

      return builder.replace(0, 2, "KickUserInfo{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<KickUserInfo, KickUserInfo.Builder> {
      public Integer create_time;
      public Integer forbid_time;
      public Long room_id;
      public String str_account;
      public Long user_id;

      public KickUserInfo.Builder create_time(Integer create_time) {
         this.create_time = create_time;
         return this;
      }

      @Override
      public KickUserInfo build() {
         // Values and names are passed in pairs, so the exception thrown by
         // Internal.missingRequiredFields can name each null required field.
         if(this.room_id == null || this.user_id == null || this.create_time == null) {
            throw Internal.missingRequiredFields(new Object[]{this.room_id, "room_id", this.user_id, "user_id", this.create_time, "create_time"});
         }

         return new KickUserInfo(this.room_id, this.user_id, this.create_time, this.forbid_time, this.str_account, this.buildUnknownFields());
      }

      public KickUserInfo.Builder forbid_time(Integer forbid_time) {
         this.forbid_time = forbid_time;
         return this;
      }

      public KickUserInfo.Builder room_id(Long room_id) {
         this.room_id = room_id;
         return this;
      }

      public KickUserInfo.Builder str_account(String str_account) {
         this.str_account = str_account;
         return this;
      }

      public KickUserInfo.Builder user_id(Long user_id) {
         this.user_id = user_id;
         return this;
      }
   }

   private static final class KickUserInfoAdapter extends ProtoAdapter<KickUserInfo> {
      KickUserInfoAdapter() {
         // LENGTH_DELIMITED is the wire type used when this message is nested inside another
         // message.
         super(FieldEncoding.LENGTH_DELIMITED, KickUserInfo.class);
      }

      @Override
      public int encodedSize(KickUserInfo info) {
         // This must match encode byte for byte: required fields are always counted, and optional
         // fields only when non-null.
         int roomIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, info.room_id);
         int userIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, info.user_id);
         int createTimeSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, info.create_time);
         int forbidTimeSize;
         if(info.forbid_time != null) {
            forbidTimeSize = ProtoAdapter.UINT32.encodedSizeWithTag(4, info.forbid_time);
         } else {
            forbidTimeSize = 0;
         }

         int accountSize;
         if(info.str_account != null) {
            accountSize = ProtoAdapter.STRING.encodedSizeWithTag(5, info.str_account);
         } else {
            accountSize = 0;
         }

         return forbidTimeSize + accountSize + (roomIdSize + userIdSize + createTimeSize) + info.unknownFields().size();
      }

      @Override
      public KickUserInfo redact(KickUserInfo info) {
         // No field is marked as redacted, so only the unknown fields are dropped and every
         // declared value is kept.
         KickUserInfo.Builder builder = info.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      @Override
      public KickUserInfo decode(ProtoReader reader) throws IOException {
         KickUserInfo.Builder builder = new KickUserInfo.Builder();
         // The token returned here must be handed to endMessage to close this message's bounds in
         // the reader.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up.
            if(tag == -1) {
               reader.endMessage(token);
               // If tag 1, 2 or 3 never appeared, build() throws, so incomplete input fails here;
               // a tag that repeats overwrites the earlier value, so the last one wins.
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.room_id(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.user_id(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.create_time(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               builder.forbid_time(ProtoAdapter.UINT32.decode(reader));
               break;
            case 5:
               builder.str_account(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // An unrecognised tag is stored with its raw encoding and value, and encode writes
               // it back unchanged at the end.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, KickUserInfo info) throws IOException {
         // Required fields are written even when they equal their default, and the order follows
         // the tag numbers.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, info.room_id);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, info.user_id);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, info.create_time);
         // An optional field that is null is left out of the output entirely, which matches the
         // zero size counted in encodedSize.
         if(info.forbid_time != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, info.forbid_time);
         }

         if(info.str_account != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, info.str_account);
         }

         writer.writeBytes(info.unknownFields());
      }
   }
}
