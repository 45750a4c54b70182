/*
 * Holds an image message element: local path, size type, quality, an upload task id and a list of
 * variants. It forwards cancel and progress queries to the upload service of the account session
 * chosen by the inherited identifier. Both queries act only when AccountManager reports ready and
 * a nonzero task id is set; otherwise they return false or 0.
 */
package com.tencent;

import com.tencent.imsdk.QLog;

import java.util.ArrayList;

public class ImageElement extends BaseMessage {
	private int uploadTaskId;
	private ArrayList<ImageVariant> variants;
	private String localPath;
	private int sizeType;
	private int quality;
    
	public ImageElement()
	{
		this.uploadTaskId = 0;
		// getVariants returns this same list object, so callers read and add variants on it
		// directly.
		this.variants = new ArrayList<ImageVariant>();
		this.localPath = "";
		this.sizeType = 1;
		this.quality = 255;
		this.type = MsgType.Image;
	}
	
	void setQuality(int quality)
	{
		this.quality = quality;
	}
	
	public void setLocalPath(String path)
	{
		this.localPath = path;
	}
	
	public boolean cancelUpload()
	{
        if (AccountManager.getInstance().isReady() && uploadTaskId != 0)
        {
            QLog.e("MSF.C.TIMMessage", 1, (new StringBuilder()).append("canceluploading: ").append(uploadTaskId).toString());
            AccountSessionRegistry.get(identifier).getUploadService().cancelTask(uploadTaskId);
            return true;
        } else
        {
            return false;
        }
		
	}
	
	public int getQuality()
	{
		return this.quality;
	}
	
	public void setSizeType(int sizetype)
	{
		this.sizeType = sizetype;
	}
	
	public ArrayList<ImageVariant> getVariants()
	{
		return this.variants;
	}
	
	void setUploadTaskId(int id)
	{
		this.uploadTaskId = id;
	}
	
	public int getSizeType()
	{
		return this.sizeType;
	}
	
	public String getLocalPath()
	{
		return this.localPath;
	}
	
	public int getUploadTaskId()
	{
		return this.uploadTaskId;
	}
	
	public int getUploadProgress()
	{
        if (AccountManager.getInstance().isReady() && uploadTaskId != 0)
        {
            return AccountSessionRegistry.get(this.identifier).getUploadService().getImageUploadProgrss(uploadTaskId);
        } else
        {
            return 0;
        }
		
	}
}
