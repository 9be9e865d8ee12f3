/*
 * Builds one ad action record through chained setters; report() then copies its fields into an
 * ActionLog and sends it through AdNetwork, ignoring the response. create(config, type, ad) fills
 * the ids from the config and ad and stamps beginTime, and further fields are chained on before
 * report(). A list of method names, which clone() and methodList() let several reports share,
 * stops the same methodName from being sent twice.
 */
package com.app.adsdk.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.data.model.device.ActionLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util2.JsonUtil;

import network.AdNetwork;

import http.DensityUtil.ResponseListener;

public class AdActionReport {
    private String actionId;

    private String taskId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String extValue;

    private String code;

    private String platform;

    private String source;

    private String codeId;

    private String ecpm;

    private String requestId;

    /**
     * Defaults to 0 and is always written to the log, so an unset value is reported as 0.
     */
    private int loadSecond;

    /**
     * Each new report gets its own empty list, so until methodList() or clone() links it to others
     * it only dedupes against itself.
     */
    private AdActionReport(){
        methodNameList = new ArrayList<>();
    }
    public static AdActionReport create(){
        return new AdActionReport();
    }

    /**
     * adRequestConfig is read without a null check, so it must be non-null. A null ad leaves
     * codeId and platform null; they can still be set later through codeId() and platform().
     */
    public static AdActionReport create(AdConfig4 adRequestConfig,int type,AdInfo ad){
        AdActionReport report = AdActionReport.create();
        report.actionId = adRequestConfig.getActionId();
        report.taskId = adRequestConfig.getTaskId();
        report.code = adRequestConfig.getAdCode();
        report.type = type;
        // uptimeMillis counts milliseconds since boot, excluding deep sleep, so beginTime only
        // means something when subtracted from a later uptimeMillis reading. Neither beginTime nor
        // type is written into the ActionLog.
        report.beginTime = SystemClock.uptimeMillis();
        if (ad != null){
            report.codeId = ad.getAdId();
            report.platform = ad.getChannel();
        }
        return report;
    }

    public AdActionReport actionId(String actionId){
        this.actionId = actionId;
        return this;
    }

    public AdActionReport taskId(String taskId){
        this.taskId = taskId;
        return this;
    }

    public AdActionReport className(String className){
        this.className = className;
        return this;
    }

    public AdActionReport paramValue(String paramValue){
        this.paramValue = paramValue;
        return this;
    }

    public AdActionReport returnValue(String returnValue){
        this.returnValue = returnValue;
        return this;
    }

    public AdActionReport code(String code){
        this.code = code;
        return this;
    }

    public AdActionReport extValue(String extValue){
        this.extValue = extValue;
        return this;
    }

    public AdActionReport platform(String platform){
        this.platform = platform;
        return this;
    }

    public AdActionReport ecpm(String ecpm){
        this.ecpm = ecpm;
        return this;
    }

    public String getEcpm() {
        return ecpm;
    }

    public AdActionReport requestId(String requestId){
        this.requestId = requestId;
        return this;
    }

    public AdActionReport loadSecond(int loadSecond){
        this.loadSecond = loadSecond;
        return this;
    }

    private int type;

    public int getType() {
        return type;
    }

    public AdActionReport source(String source){
        this.source = source;
        return this;
    }
    private long beginTime;

    public long getBeginTime() {
        return beginTime;
    }

    public void report(){
        try {
            // each method is reported only once per shared list
            if (methodNameList.contains(methodName)){
                return;
            }
            // The name is recorded before the log is built and sent. If anything below throws,
            // this methodName is still marked, and a later report() with the same name returns
            // early.
            methodNameList.add(methodName);
            ActionLog log = new ActionLog();
            log.setCodeId (codeId);
            log.setActionId(actionId);
            log.setTaskId(taskId);
            log.setClassName(className);
            log.setMethodName(methodName);
            // A value that JsonUtil.isBlank treats as blank is sent as an empty string. The other
            // strings go out as they are, including null.
            log.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            log.setReturnValue(returnValue);
            log.setCode(code);
            log.setPlatform(platform);
            log.setExtValue(extValue);
            log.setSource(source);
            // ecpm and requestId are set only when they are non-null and non-empty; otherwise the
            // ActionLog keeps its own value for them.
            if (!TextUtils.isEmpty(ecpm)){
                log.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)){
                log.setRequestId(requestId);
            }
            log.setLoadSecond(loadSecond);
            log.setCollectInfo(collectInfo);
            // The response callback does nothing and the third argument is null, so the outcome of
            // the send never comes back to this class.
            AdNetwork.getInstance()
                    .send(log, new ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject s) {

                        }
                    },null);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private List<String> methodNameList;

    public AdActionReport methodName(String methodName){
        this.methodName = methodName;
        return this;
    }


    public String getPlatform() {
        return platform;
    }

    private Map<String,Object> collectInfo;

    public AdActionReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    /**
     * The list is stored as given, not copied, and the raw type accepts any List. Reports sharing
     * one list suppress each other's repeats: two reports with methodName "show" send only once.
     */
    public AdActionReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public AdActionReport codeId(String codeId){
        this.codeId = codeId;
        return this;
    }
    /**
     * The copy shares methodNameList and collectInfo with this report, so reporting the same
     * methodName from both sends once. type, beginTime, source and loadSecond are not carried over
     * and start at 0 or null.
     */
    @Override
    public AdActionReport clone(){
        return create()
                .codeId(this.codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);
    }
}
