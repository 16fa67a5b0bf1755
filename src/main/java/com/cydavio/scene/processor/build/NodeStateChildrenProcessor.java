/*
 * Sets a scene node's state from the work orders related to every node that findAllNodes gathers
 * from it, not just the node's own work orders. The codes of those nodes are deduplicated and
 * queried in one call. The tasks found then decide the state: "0" for none, "1" if any lacks
 * finishTime, otherwise "2".
 */
package com.cydavio.scene.processor.build;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.processor.IBuildNodeStateClassProcessor;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;
import com.cydavio.scene.service.scene.FlowSceneViewServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据后续节点工单是否都已完成判断节点情况
 */
@Service
public class NodeStateChildrenProcessor  implements IBuildNodeStateClassProcessor {
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;
    @Autowired
    private FlowSceneViewServiceImpl flowSceneViewServiceImpl;
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray nodeTasks = new JSONArray();
        // findAllNodes fills this set starting from sceneNode; its contents decide which node
        // codes are queried.
        Set<FlowViewSceneNode> allNodeSet = new HashSet<>();
        flowSceneViewServiceImpl.findAllNodes(sceneNode,allNodeSet);
        // Codes go through a Set, so nodes that share a code are queried once.
        Set<String> sceneNodeCodes = new HashSet<>();
        for(FlowViewSceneNode node : allNodeSet){
            sceneNodeCodes.add(node.getNodeCode());
        }
        // A single query by all gathered codes replaces the one-node-at-a-time lookup used by the
        // base state builder.
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelsBySceneNodeCodes(new ArrayList<>(sceneNodeCodes));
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
        // A null or missing finishTime on any collected task, from any gathered node, makes this
        // node "1". For example, three gathered nodes whose tasks are all finished except one
        // still give "1".
        for(Object task : nodeTasks){
            Object finishTime = ((JSONObject)task).get("finishTime");
            // 有一个未完成则本节点就是进行中
            if(finishTime == null){
                sceneNode.setNodeState("1");
                return null;
            }
        }

        return null;
    }
}
