/*
 * Expands a scene node into a chain of child nodes, one for each task object from callInterface,
 * with codes prefixed "onestopLocal". The work happens only if getParentTasks finds workOrders
 * entries in dataJson that match the node's related task codes. A new number is taken from the
 * Redis counter "nodeCode", which is shared with the other child builders. Each child's state
 * comes from its task's finishTime, and each child points to the next, so the children form a
 * single ordered path stored on the node.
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
public class ChildrenOnestopItfProcessor implements IBuildChildrenClassProcessor {
    @Autowired
    RedisUtil redisUtil;
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray tasks = getParentTasks(sceneNode, dataJson);
        // An empty parent task set leaves the node's existing children untouched.
        if(tasks == null || tasks.size() == 0){
            return null;
        }
        // One increment per successful build, so two builds never share a prefix number.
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
                // The code is prefix + counter + index. For example, counter 3 gives
                // onestopLocal30 through onestopLocal34 for the five tasks. The same pieces are
                // rebuilt below to form the next child's target.
                node.setNodeCode("onestopLocal"+nodeCode + i);
                node.setNodeName(taskNode.getString("taskName"));
                node.setSequence(i + 1);
                String finishTime = taskNode.getString("finishTime");
                // StringUtils.isNotEmpty treats both a missing and an empty finishTime as
                // unfinished, so only the first of the five tasks yields "2".
                if (StringUtils.isNotEmpty(finishTime)) {
                    node.setNodeState("2");
                } else {
                    node.setNodeState("1");
                }
                // Each child gets its own new array holding only its task.
                nodeTasks.add(taskNode);

                node.setNodeTasks(nodeTasks);
                // Skipped only for the last index, so the final child has no target codes. With
                // counter 3, onestopLocal33 targets onestopLocal34, and onestopLocal34 targets
                // nothing.
                if (i != arraySize - 1) {
                    targetNodeCode.add("onestopLocal"+nodeCode + (i + 1));
                    node.setTargetNodeCodes(targetNodeCode);
                }
                children.add(node);
            }
        }
        // Set after the loop. If callInterface returned nothing, this writes null.
        sceneNode.setChildrenList(children);
        return null;
    }
    /**
     * Returns an empty array, never null, when the node has no relations or none of its task codes
     * appear in workOrders. Duplicate relations add the same work order more than once.
     */
    public JSONArray getParentTasks(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {

            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                // Each relation triggers a fresh parse of dataJson before its JSONPath filter on
                // taskCode.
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
        // Same five task objects, in the same order, as the OSS child builder. Only the first is
        // finished.
        JSONArray returnArray = new JSONArray();
        JSONObject node1 = new JSONObject();
        node1.put("taskCode","taskCode11");
        node1.put("taskName","一干");
        node1.put("dealUserName","李四");
        node1.put("createTime","2021-03-14 12:12:12");
        node1.put("finishTime","2021-03-14 13:12:12");
        returnArray.add(node1);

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

        JSONObject node4 = new JSONObject();
        node4.put("taskCode","taskCode12");
        node4.put("taskName","对端二干");
        node4.put("dealUserName","张三");
        node4.put("createTime","2021-03-14 12:12:12");
        node4.put("finishTime","");
        returnArray.add(node4);

        JSONObject node5 = new JSONObject();
        node5.put("taskCode","taskCode13");
        node5.put("taskName","对端本地");
        node5.put("dealUserName","王五");
        node5.put("createTime","2021-03-14 12:12:12");
        node5.put("finishTime","");
        returnArray.add(node5);
        return returnArray;

    }
}
