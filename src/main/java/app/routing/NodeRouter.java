/*
 * Decides which scene nodes follow a given node, using the id-keyed maps RouteRegistry.configs and
 * RouteRegistry.models, and hands the result to a NodeListener. routeFirst begins at the entry
 * config "5000001", takes its first success target as the current node and copies that node's
 * supplier readiness into SupplierState; routeNext begins at the caller's model, keyed by its
 * custom id. Both choose a success id and, in the general case, an error id, look up their models,
 * flag ids that are set but have no model, then call onScenesResolved. A missing config is
 * reported through ErrorReporter and ends with onNoNextNode.
 */
package app.routing;

import android.text.TextUtils;

import com.alicom.fusion.tools.data.RouteConfig;
import com.alicom.fusion.tools.data.SceneModel;

import app.supplier.SupplierState;
import app.report.ErrorReporter;
import app.registry.RouteRegistry;

public class NodeRouter {
    /**
     * Preconditions: config "5000001" needs a non-empty success list, and its first target must
     * exist in both models and configs, because get(0), startModel and nodeConfig are used without
     * further checks.
     */
    public static void routeFirst(NodeListener listener){
        //获取节点启动配置
        RouteConfig config = RouteRegistry.configs.get("5000001");
        if(config == null){//没有节点id的配置
            ErrorReporter.report("200001", "找不到下一个节点", SupplierState.getInstance().getSupplierId(), "");
            listener.onNoNextNode();
            return;
        }
        SceneModel startModel = RouteRegistry.models.get(config.getSuccess_targets().get(0));//启动节点的模板

        boolean isSkipped;

        RouteConfig nodeConfig = RouteRegistry.configs.get(config.getSuccess_targets().get(0));// 当前节点的路由配置

        String templateId = startModel.getNodeTemplateId() + "";

        String openAdTemplateId = startModel.getOtherButtonNode();
        boolean supplierReady = startModel.isSupplierReady();
        // Set before any branch, so the global readiness flag changes even when the start template
        // is "5000009".
        SupplierState.getInstance().setReady(supplierReady);


        SceneModel sMode1 = null;
        boolean fSkip1, sSkip1;
        SceneModel fModel1 = null;
        String successNodeId = null, errorNodeId = null;


        // nextNode is kept only if it is one of the success targets. Example: nextNode "X" with
        // targets ["A","B"] gives "A". errorNodeId stays null here, which later makes fSkip1 true.
        if("2000007".equals(templateId)){  // 只有成功节点
            successNodeId = startModel.getNextNode();
            if(!nodeConfig.getSuccess_targets().contains(successNodeId)){
                successNodeId = nodeConfig.getSuccess_targets().get(0);// nextNode 不在成功节点中 则取第一个成功节点
            }
            isSkipped = true;
        }else if("5000009".equals(templateId)){
            listener.onNoNextNode();
            isSkipped = false;
            // 不返回，之后仍会回调 onScenesResolved
        }
        else {
            // Success is always the first target; the error id prefers nextNode when it is a
            // failure target. Example: failure ["F1","F2"] with nextNode "F2" gives "F2", with
            // nextNode "S9" gives "F1".
            successNodeId = nodeConfig.getSuccess_targets().get(0);
            if(!TextUtils.isEmpty(startModel.getNextNode()) && nodeConfig.getFailure_targets().contains(startModel.getNextNode())){
                errorNodeId = startModel.getNextNode();
            }else {
                errorNodeId = nodeConfig.getFailure_targets().get(0);
            }
            isSkipped = false;
        }

        // "5000009" as the success id is not looked up, so sMode1 stays null and sSkip1 becomes
        // true.
        if(!"5000009".equals(successNodeId)){
            sMode1 = RouteRegistry.models.get(successNodeId);
        }

        // "NULL" in any letter case marks a deliberate absence and never counts as skipped; any
        // other id counts as skipped only when it has no model.
        if("NULL".equalsIgnoreCase(successNodeId)){
            sSkip1 = false;
        }else{
            sSkip1 = sMode1 == null;// 配置的successNodeId 不在节点模板的map里面时为true
        }

        // The null check matters because errorNodeId is unset in the success-only and "5000009"
        // paths.
        if(!"5000009".equals(errorNodeId) && null != errorNodeId){
            fModel1 = RouteRegistry.models.get(errorNodeId);
        }

        if("NULL".equalsIgnoreCase(errorNodeId)){
            fSkip1 = false;
        }else {
            fSkip1 = fModel1 == null;// 配置的errorNodeId 不在节点模板的map里面时为true
        }

        SceneModel openAdModel = null;
        // An empty or null otherButtonNode leaves the other-button model null.
        if(!TextUtils.isEmpty(openAdTemplateId)){
            openAdModel = RouteRegistry.models.get(openAdTemplateId);
        }

        listener.onScenesResolved(isSkipped, startModel, sMode1, sSkip1, fModel1, fSkip1, openAdModel);
    }

    public static void routeNext(SceneModel current, NodeListener listener){
        // TextUtils.isEmpty also treats null as empty, so a missing node or custom id ends here
        // with a report.
        if(current == null || current.getCustomId() == null ||
                TextUtils.isEmpty(current.getCustomId())){
            ErrorReporter.report("200001", "找不到下一个节点", SupplierState.getInstance().getSupplierId(), "");
            listener.onNoNextNode();
            return;
        }
        RouteConfig config = RouteRegistry.configs.get(current.getCustomId());
        if(config == null){
            ErrorReporter.report("200001", "找不到下一个节点", SupplierState.getInstance().getSupplierId(), "");
            listener.onNoNextNode();
            return;
        }
        boolean isSkipped,fSkip1,sSkip1;

        SceneModel sMode1 = null, fModel1 = null;
        String successNodeId = null, errorNodeId = null;

        String templateId = current.getNodeTemplateId() + "";
        String openAdTemplateId = current.getOtherButtonNode();


        // Both lists must be non-empty; otherwise both ids stay null, isSkipped is false and
        // fSkip1 ends true. Unlike routeFirst, there is no "5000009" branch here and SupplierState
        // is not updated.
        if(config.getSuccess_targets() != null && config.getSuccess_targets().size() > 0
                && config.getFailure_targets() != null && config.getFailure_targets().size() > 0){
            if("2000007".equals(templateId)){  // 只有成功节点
                successNodeId = current.getNextNode();
                if(!config.getSuccess_targets().contains(successNodeId)){
                    successNodeId = config.getSuccess_targets().get(0);
                }
                isSkipped = true;
            }else
            {
                successNodeId = config.getSuccess_targets().get(0);
                if(!TextUtils.isEmpty(current.getNextNode()) && config.getFailure_targets().contains(current.getNextNode())){
                    errorNodeId = current.getNextNode();
                }else {
                    errorNodeId = config.getFailure_targets().get(0);
                }
                isSkipped = false;
            }
        }else {
            isSkipped = false;
        }

        // Same lookup and skip rules as in routeFirst.
        if(!"5000009".equals(successNodeId)){
            sMode1 = RouteRegistry.models.get(successNodeId);
        }

        if("NULL".equalsIgnoreCase(successNodeId)){
            sSkip1 = false;
        }else{
            sSkip1 = sMode1 == null;// 配置的successNodeId 不在节点模板的map里面时为true
        }

        if(!"5000009".equals(errorNodeId) && null != errorNodeId){
            fModel1 = RouteRegistry.models.get(errorNodeId);
        }

        if("NULL".equalsIgnoreCase(errorNodeId)){
            fSkip1 = false;
        }else {
            fSkip1 = fModel1 == null;// 配置的errorNodeId 不在节点模板的map里面时为true
        }

        SceneModel openAdModel = null;
        if(!TextUtils.isEmpty(openAdTemplateId)){
            openAdModel = RouteRegistry.models.get(openAdTemplateId);
        }

        // The caller's model is passed back unchanged as the current node.
        listener.onScenesResolved(isSkipped, current, sMode1, sSkip1, fModel1, fSkip1, openAdModel);


    }
}
