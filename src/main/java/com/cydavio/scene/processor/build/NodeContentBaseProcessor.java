/*
 * Fills a scene node's task list with the workOrders entries from dataJson whose taskCode is
 * related to the node's code, keeping relation order.
 */
package com.cydavio.scene.processor.build;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.processor.IBuildNodeContentClassProcessor;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取节点关联工单
 */
@Service
public class NodeContentBaseProcessor  implements IBuildNodeContentClassProcessor {
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        // Relations are looked up by this node's code alone. Each relation's task code then
        // becomes the filter value in a JSONPath query over workOrders.
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {

            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                // dataJson is parsed again for every relation.
                JSONObject rootJson = JSONObject.parseObject(dataJson);
                JSONArray tasks = (JSONArray) JSONPath.eval(rootJson, "workOrders[taskCode='" + nodeTaskRel.getTaskCode() + "']");
                if (tasks != null && tasks.size() > 0) {
                    for (Object task : tasks) {
                        nodeTasks.add(task);
                    }
                }

            }
        }
        // Always set, even when empty, so any earlier task list on the node is replaced. The
        // method always returns null.
        sceneNode.setNodeTasks(nodeTasks);
        return null;
    }
}
