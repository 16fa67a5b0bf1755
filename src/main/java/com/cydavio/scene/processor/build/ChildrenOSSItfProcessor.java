/*
 * Expands a scene node into a chain of child nodes, one per task object returned by callInterface,
 * and stores that chain on the node. build first calls getParentTasks to check that the node's
 * related task codes match at least one entry in the workOrders array of dataJson. If nothing
 * matches, the node is left untouched. Otherwise it takes a fresh number from the Redis counter
 * "nodeCode", builds the children in array order, marks each one done or in progress from its
 * finishTime, and links each child to the next.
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
public class ChildrenOSSItfProcessor implements IBuildChildrenClassProcessor {
    @Autowired
    RedisUtil redisUtil;
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray tasks = getParentTasks(sceneNode, dataJson);
        // A node with no matching work orders returns before setChildrenList, so any children list
        // it already had is kept.
        if(tasks == null || tasks.size() == 0){
            return null;
        }
        // The same counter key is used by the other child builders, so every build call that gets
        // this far takes a new number. The number becomes the middle part of each child code.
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
                // The child code is "oss" + counter + index. For example, counter 7 with five
                // tasks gives oss70, oss71, oss72, oss73 and oss74.
                node.setNodeCode("oss"+nodeCode + i);
                node.setNodeName(taskNode.getString("taskName"));
                node.setSequence(i + 1);
                String finishTime = taskNode.getString("finishTime");
                // A non-empty finishTime marks the child done ("2"); a missing or empty one marks
                // it in progress ("1").
                if (StringUtils.isNotEmpty(finishTime)) {
                    node.setNodeState("2");
                } else {
                    node.setNodeState("1");
                }
                // Each child carries a one-element task array that holds its own task object.
                nodeTasks.add(taskNode);

                node.setNodeTasks(nodeTasks);
                // Every child except the last targets the code of the next index, which makes a
                // straight chain; the last child never gets target codes set. With counter 7,
                // oss70 targets oss71 and oss74 targets nothing.
                if (i != arraySize - 1) {
                    targetNodeCode.add("oss"+nodeCode + (i + 1));
                    node.setTargetNodeCodes(targetNodeCode);
                }
                children.add(node);
            }
        }
        // If callInterface yields an empty array, children stays null and this replaces any
        // existing list on the node with null.
        sceneNode.setChildrenList(children);
        return null;
    }
    /**
     * Collects, in relation order, every workOrders entry in dataJson whose taskCode equals a task
     * code related to this node's code. Returns an empty array, never null, when there are no
     * relations or no matches. A work order matched by two relations with the same task code is
     * added twice.
     */
    public JSONArray getParentTasks(FlowViewSceneNode sceneNode, String dataJson) {
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {

            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                // dataJson is parsed again for each relation, so each JSONPath filter runs on a
                // freshly parsed tree.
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
        // Five task objects are built in fixed order. Only the first has a non-empty finishTime,
        // so build marks the first child done and the other four in progress.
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
