package com.apm.insight;

/** Stand-in for apm-insight's upload callback (the crash SDK can't be had). */
public interface IUploadCallback {

    void afterUpload(boolean success);
}
