/* Stand-in for UMeng share (com.umeng.socialize.media): a web link to share. */
package com.umeng.socialize.media;

public class UMWeb {

    /**
     * Link, title, description and thumb are dropped.
     */
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
