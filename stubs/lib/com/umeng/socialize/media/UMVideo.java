/* Stand-in for UMeng share (com.umeng.socialize.media): only held in fields, never built. */
package com.umeng.socialize.media;

public class UMVideo {
}
