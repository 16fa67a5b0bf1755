/*
 * Sets a scene node's state from the work orders related to it: "2" when all are finished, "1"
 * when any is not, and "0" when none are found. Nodes of type "1" skip the lookup and are set to
 * "2" at once.
 */
package com.cydavio.scene.processor.build;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.processor.IBuildNodeStateClassProcessor;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据工单结束时间判断节点是否完成
 */
@Service
public class NodeStateBaseProcessor  implements IBuildNodeStateClassProcessor {
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        String nodeType = sceneNode.getNodeType();
        if("1".equals(nodeType)){
            // 节点类型为1时直接完成
            sceneNode.setNodeState("2");
            return null;
        }
        // Collects matching workOrders entries for each related task code, as the content builder
        // does, parsing dataJson again for each relation.
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {

            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                JSONObject rootJson = JSONObject.parseObject(dataJson);
                JSONArray tasks = (JSONArray) JSONPath.eval(rootJson, "workOrders[taskCode='" + nodeTaskRel.getTaskCode() + "']");
                if (tasks != null && tasks.size() > 0) {
                    for (Object task : tasks) {
                        nodeTasks.add(task);
                    }
                }

            }
        }
        // 没有工单直接未完成
        if(nodeTasks == null || nodeTasks.size() == 0){
            sceneNode.setNodeState("0");
            return null;
        }
        // 默认完成
        sceneNode.setNodeState("2");
        // Only a finishTime that is absent or JSON null counts as unfinished; an empty string
        // passes as finished. The first unfinished task ends the scan. For example, one task with
        // a finishTime followed by one without gives "1".
        for(Object task : nodeTasks){
            Object finishTime = ((JSONObject)task).get("finishTime");
            // 有一个未完成则本节点就是进行中
            if(finishTime == null){
                sceneNode.setNodeState("1");
                return null;
            }
        }

        // Reached only when every task had a non-null finishTime, so the state stays "2".
        return null;
    }
}
