/*
 * Wraps one image file as a multipart "file" part and sends it through the WeTalk HTTP service.
 * The result can come back as the call itself, as a blocking PicInfo result, or through an
 * enqueued callback, and all three go through uploadImage. buildImageName makes a unique upload
 * name from the type tag and a random UUID.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.Callback;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.WeTalkDataCall;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.PicInfo;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads images and builds their file names.
 */
public final class SettingsUrls {
    public static final SettingsUrls INSTANCE = new SettingsUrls();

    /**
     * Each type carries the tag inserted into generated names; for example, RoomCover uses "img".
     */
    public enum ImageType {
        RoomCover("img"),

        HeadIcon("head_icon"),

        ChatImage("chat_img"),

        StickerImage("sticker_image"),

        MomentImage("moment_image"),

        NoticeImage("notice_image");;

        private final String description;

        ImageType(String type) {
            this.description = type;
        }

        public final String getDescription() {
            return description;
        }
    }

    private SettingsUrls(){
    }

    /**
     * The file is sent as image/jpg whatever its extension, under form field "file", with fileName
     * as the part's file name.
     */
    private MultipartBody.Part createPhotoPart(String filePath, String fileName) {
        File photoFile = new File(filePath);
        RequestBody photoRequestBody = RequestBody.create(
                MediaType.parse("image/jpg"), photoFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, photoRequestBody);
        Intrinsics.checkExpressionValueIsNotNull(part, "MultipartBody.Part.creat\u2026geName, photoRequestBody)");
        return part;
    }

    public WeTalkDataCall<PicInfo> uploadImage(String filePath, String fileName){
        Intrinsics.checkParameterIsNotNull(filePath, "imagePath");
        Intrinsics.checkParameterIsNotNull(fileName, "imageName");
        return HttpServices.getWeTalkService().uploadImage(createPhotoPart(filePath, fileName));
    }

    /**
     * Runs the call synchronously on the calling thread and returns only response.data, leaving
     * out the rest of the response.
     */
    public PicInfo uploadImageSync(String filePath, String fileName) {
        Intrinsics.checkParameterIsNotNull(filePath, "imagePath");
        Intrinsics.checkParameterIsNotNull(fileName, "imageName");
        DataResponse<PicInfo> response = uploadImage(filePath, fileName).execute();
        return response.data;
    }

    /**
     * Enqueues the call, and the callback receives the whole DataResponse.
     */
    public void uploadImageAsync(String filePath, String fileName, Callback<DataResponse<PicInfo>> callback) {
        Intrinsics.checkParameterIsNotNull(filePath, "imagePath");
        Intrinsics.checkParameterIsNotNull(fileName, "imageName");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        uploadImage(filePath, fileName).enqueue(callback);
    }

    /**
     * Example: HeadIcon with "png" gives wetalk_head_icon_<uuid>.png; a null extName leaves out
     * the dot and extension.
     */
    public String buildImageName(ImageType type, String extName) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return "wetalk_" + type.getDescription() + '_' + UUID.randomUUID() + (extName != null ? "." + extName : "");
    }

    /**
     * Default-argument bridge: bit value 2 in i marks extName as omitted and sets it to null, and
     * obj is ignored.
     */
    public static String buildImageName(SettingsUrls receiver, ImageType imageType, String extName, int i, Object obj) {
        if ((i & 2) != 0) {
            extName = null;
        }
        return receiver.buildImageName(imageType, extName);
    }
}
