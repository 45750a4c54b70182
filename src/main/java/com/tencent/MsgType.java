/*
 * Kinds of message element; SnsTipsElem sets its type to SNSTips.
 */
package com.tencent;

public enum MsgType
{
    Invalid, Text, Image, Sound, Location, File, Custom, Face,GroupTips,GroupSystem,SNSTips,ProfileTips,Video;
}
