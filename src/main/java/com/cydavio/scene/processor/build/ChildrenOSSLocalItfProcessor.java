/*
 * Turns a scene node into a two-step chain of child nodes, built from the task objects that
 * callInterface returns, and stores the chain on the node. The chain is built only when
 * getParentTasks finds at least one workOrders entry in dataJson whose task code is related to the
 * node. The child codes share the Redis "nodeCode" counter with the other child builders but use
 * the "ossLocal" prefix.
 */
package com.cydavio.scene.processor.build;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.cydavio.common.utils.StringUtils;
import com.cydavio.core.common.RedisUtil;
import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.processor.IBuildChildrenClassProcessor;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChildrenOSSLocalItfProcessor implements IBuildChildrenClassProcessor {
    @Autowired
    RedisUtil redisUtil;
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray tasks = getParentTasks(sceneNode, dataJson);
        if(tasks == null || tasks.size() == 0){
            return null;
        }
        // Each call that passes the gate takes one new value from the shared counter, so two
        // builds never reuse a prefix number.
        String nodeCode = redisUtil.incr("nodeCode") + "";
        JSONArray interfaceArray =callInterface(dataJson);
        List<FlowViewSceneNode> children=null;
        if(interfaceArray!=null&&interfaceArray.size()>0){
            children=new ArrayList<>();
            FlowViewSceneNode node = null;
            JSONArray targetNodeCode = null;
            JSONArray nodeTasks = null;
            int arraySize = interfaceArray.size();
            for(int i=0;i<arraySize;i++){
                JSONObject taskNode = interfaceArray.getJSONObject(i);
                targetNodeCode = new JSONArray();
                nodeTasks = new JSONArray();
                node = new FlowViewSceneNode();
                // For example, counter 12 gives child codes ossLocal120 and ossLocal121.
                node.setNodeCode("ossLocal"+nodeCode + i);
                node.setNodeName(taskNode.getString("taskName"));
                node.setSequence(i + 1);
                String finishTime = taskNode.getString("finishTime");
                // Both tasks from callInterface have an empty finishTime, so both children come
                // out in progress ("1"). A task with a non-empty finishTime would be marked "2".
                if (StringUtils.isNotEmpty(finishTime)) {
                    node.setNodeState("2");
                } else {
                    node.setNodeState("1");
                }
                nodeTasks.add(taskNode);

                node.setNodeTasks(nodeTasks);
                // Only the first child gets a target, the code of the second one. The last child's
                // target codes are left unset.
                if (i != arraySize - 1) {
                    targetNodeCode.add("ossLocal"+nodeCode + (i + 1));
                    node.setTargetNodeCodes(targetNodeCode);
                }
                children.add(node);
            }
        }
        // A null children list can only come from an empty callInterface result, and it would
        // overwrite any existing list.
        sceneNode.setChildrenList(children);
        return null;
    }
    /**
     * Gathers every workOrders entry whose taskCode matches one of the node's related task codes,
     * keeping relation order. Returns an empty array when nothing matches, which makes build stop
     * early.
     */
    public JSONArray getParentTasks(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {

            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                // The document is re-parsed on each pass rather than once before the loop.
                JSONObject rootJson = JSONObject.parseObject(dataJson);
                JSONArray tasks = (JSONArray) JSONPath.eval(rootJson, "workOrders[taskCode='" + nodeTaskRel.getTaskCode() + "']");
                if (tasks != null && tasks.size() > 0) {
                    for (Object task : tasks) {
                        nodeTasks.add(task);
                    }
                }

            }
        }
        return nodeTasks;
    }
    // 模拟接口返回的工单数据
    public JSONArray callInterface(String dataJson){
        // Two task objects are built in fixed order, and neither has a finishTime.
        JSONArray returnArray = new JSONArray();
        JSONObject node2 = new JSONObject();
        node2.put("taskCode","taskCode12");
        node2.put("taskName","本地二干");
        node2.put("dealUserName","张三");
        node2.put("createTime","2021-03-14 12:12:12");
        node2.put("finishTime","");
        returnArray.add(node2);

        JSONObject node3 = new JSONObject();
        node3.put("taskCode","taskCode13");
        node3.put("taskName","本端本地");
        node3.put("dealUserName","王五");
        node3.put("createTime","2021-03-14 12:12:12");
        node3.put("finishTime","");
        returnArray.add(node3);
        return returnArray;

    }
}
