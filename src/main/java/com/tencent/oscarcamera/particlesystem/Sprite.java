/*
 * Plain data holder for one sprite's settings, with no logic; the two paths start empty and the
 * other fields start at zero or null.
 */
package com.tencent.oscarcamera.particlesystem;

public class Sprite {

    public String path = "";

    public String audioPath = "";

    public int animated;

    public int looped;

    public float[] texCoords;

    public int width;

    public int height;

    public double frameDuration;

    public int frameCount;

    public int blendMode;
}
