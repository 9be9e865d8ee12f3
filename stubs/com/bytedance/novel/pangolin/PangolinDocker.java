// Stand-in for the ByteDance novel SDK class of the same name; only the members the app calls.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
