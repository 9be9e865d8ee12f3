// Stand-in for the ByteDance novel SDK class of the same name; only the members the app calls.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
