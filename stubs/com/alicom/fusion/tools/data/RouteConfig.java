package com.alicom.fusion.tools.data;

import java.util.List;

/**
 * Stand-in for the alicom fusion-auth SDK's route config of a node (the SDK can't be had): the node
 * ids to go on to after success and after failure, filled from JSON.
 */
public class RouteConfig {

    private List<String> success_targets;
    private List<String> failure_targets;

    public List<String> getSuccess_targets() {
        return success_targets;
    }

    public List<String> getFailure_targets() {
        return failure_targets;
    }
}
