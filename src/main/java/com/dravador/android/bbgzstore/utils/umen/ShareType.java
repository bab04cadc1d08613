/*
 * Integer codes for the kind of content a share carries; UmenUtil's private share switch picks the
 * media to attach from these values.
 */
package com.dravador.android.bbgzstore.utils.umen;

public final class ShareType {

    public static final int SHARE_TYPE_TEXT = 0;//文本
    public static final int SHARE_TYPE_IMAGE = 1;//图片
    public static final int SHARE_TYPE_TEXTANDIMG = 2;//文本+图片
    public static final int SHARE_TYPE_WEB = 3;// 网页
    public static final int SHARE_TYPE_VIDEO = 4;// 视频
    public static final int SHARE_TYPE_MUSIC = 5;// 音乐
    public static final int SHARE_TYPE_EMOJI = 6;//表情
    /**
     * Has no case in that switch.
     */
    public static final int SHARE_TYPE_MINAPP = 7;
}
