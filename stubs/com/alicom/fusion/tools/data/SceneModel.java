package com.alicom.fusion.tools.data;

/**
 * Stand-in for the alicom fusion-auth SDK's scene node (the SDK can't be had): the node's ids and
 * state the app reads, filled from JSON.
 */
public class SceneModel {

    private String customId;
    private String nodeTemplateId;
    private String nextNode;
    private String otherButtonNode;
    private boolean supplierReady;

    public String getCustomId() {
        return customId;
    }

    public String getNodeTemplateId() {
        return nodeTemplateId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public String getOtherButtonNode() {
        return otherButtonNode;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }
}
