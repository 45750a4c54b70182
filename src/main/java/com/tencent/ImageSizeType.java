/*
 * Lists three image size choices: Original, Thumb and Large.
 */
package com.tencent;

public enum ImageSizeType
{
	Original,
	Thumb,
	Large;
    
    private ImageSizeType()
    {
    }
}
