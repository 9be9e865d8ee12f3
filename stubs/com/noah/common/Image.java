// Stand-in for the Noah ad SDK (com.noah.common.Image): only the members the app calls; no real ad network.
package com.noah.common;

public class Image {
    private final String url;
    private final int width, height;

    public Image(String url, int width, int height) { this.url = url; this.width = width; this.height = height; }

    public String getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
