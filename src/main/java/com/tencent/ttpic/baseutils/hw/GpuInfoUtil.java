/*
 * Reads the GPU's renderer, vendor and version strings once through a temporary offscreen EGL
 * context, then caches them in static fields. getGPUInfo returns null until init has run, and
 * later init calls return the cached string without touching EGL.
 */
package com.tencent.ttpic.baseutils.hw;

import android.opengl.GLES20;

import com.tencent.ttpic.baseutils.gles.EglCore;
import com.tencent.ttpic.baseutils.gles.OffscreenSurface;

public class GpuInfoUtil {

    private static final String TAG = GpuInfoUtil.class.getSimpleName();

    private static EglCore mCore;
    private static OffscreenSurface mOffscreenSurface;
    private static boolean mIsInit = false;

    private static String gpuInfo;

    public static String init() {

        if (mIsInit) {
            return gpuInfo;
        } else {

            mCore = new EglCore(null, 0);
            mOffscreenSurface = new OffscreenSurface(mCore, 100, 100);
            // Making the surface current gives glGetString a context to answer from.
            mOffscreenSurface.makeCurrent();

            StringBuilder sb = new StringBuilder();
            sb.append(GLES20.glGetString(GLES20.GL_RENDERER));
            sb.append("; ");
            sb.append(GLES20.glGetString(GLES20.GL_VENDOR));
            sb.append("; ");
            sb.append(GLES20.glGetString(GLES20.GL_VERSION));

            gpuInfo = sb.toString();
            // The surface is released before the EglCore that created it.
            mOffscreenSurface.release();
            mCore.release();
            mIsInit = true;
            return gpuInfo;
        }

    }

    public static String getGPUInfo() {
        return gpuInfo;
    }
}
