package app.routing;

import android.content.Context;

import com.alicom.fusion.tools.data.SceneModel;

/**
 * routeFirst can call onNoNextNode and then onScenesResolved for the same route, so
 * implementations must accept both.
 */
public interface NodeListener {
    // isSkipped 当前节点模板为2000007时为true
    // current 当前节点
    // successModel 成功节点
    // successSkip 成功节点id不为NULL且找不到模板时为true
    // errorModel 失败节点
    // errorSkip 失败节点id不为NULL且找不到模板时为true
    // otherMode otherButtonNode 对应的节点
    void onScenesResolved(boolean isSkipped,
                          SceneModel current,
                          SceneModel successModel,
                          boolean successSkip,
                          SceneModel errorModel,
                          boolean errorSkip,
                          SceneModel otherMode);
    void onNoNextNode();

    void openScene(Context context,boolean loadInCurrent,boolean restart);
}
