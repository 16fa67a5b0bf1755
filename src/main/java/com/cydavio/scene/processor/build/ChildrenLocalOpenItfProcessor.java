/*
 * Builds a linear chain of local child nodes, but only when the node's configured tasks match work
 * orders in dataJson. getParentTasks gathers those matches through the node's task relations; an
 * empty result leaves the node untouched. Otherwise one Redis counter value per call names the
 * children, callInterface supplies the task entries, and each entry becomes a child with a 1-based
 * sequence, a state from its finishTime and a link to the following child.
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

/**
 * 本地数据集 nodeTask配置点击后 首先生成提示信息
 * |__本地已办:
 * |__未办
 */
@Service
public class ChildrenLocalOpenItfProcessor implements IBuildChildrenClassProcessor {

    /**
     * Its incr on the "nodeCode" key gives the number shared by all child codes of one call.
     */
    @Autowired
    RedisUtil redisUtil;
    /**
     * Supplies the node-to-taskCode relations used to find matching work orders.
     */
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;


    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        //todu 查询当前节点配置数据是否多条数据 多条 则拼接业务编码查询本地工单任务数据
        JSONArray tasks = getParentTasks(sceneNode, dataJson);
        // Without a match the method stops before the counter is read or sceneNode changes.
        if (null == tasks || tasks.size() == 0) {
            return null;
        }
        // With counter value 12 the children become localOpen120 and localOpen121.
        String nodeCode = redisUtil.incr("nodeCode") + "";
        //执行接口向调度平台获取本地节点的信息
        JSONArray interfaceArray = this.callInterface(dataJson);
        //task循环处理 10个以上先暂不考虑
        List<FlowViewSceneNode> children = null;
        // An empty entry list leaves children null, and that null is still set on sceneNode.
        if (interfaceArray != null && interfaceArray.size() > 0) {
            children = new ArrayList<FlowViewSceneNode>();
            FlowViewSceneNode node = null;
            JSONArray targetNodeCode = null;
            JSONArray nodeTasks = null;
            int arraySize = interfaceArray.size();
            for (int i = 0; i < arraySize; i++) {
                //todu 需要按照接口返回的格式配置转换器 对接口返回数据进行定制化处理
                JSONObject taskNode = interfaceArray.getJSONObject(i);
                // New arrays per entry so each child owns its task and target lists.
                targetNodeCode = new JSONArray();
                nodeTasks = new JSONArray();

                node = new FlowViewSceneNode();
                node.setNodeCode("localOpen" + nodeCode + i);
                node.setNodeName(taskNode.getString("taskName"));
                node.setSequence(i + 1);

                String finishTime = taskNode.getString("finishTime");
                // Non-empty finishTime means state "2", otherwise "1"; both entries from
                // callInterface have an empty finishTime, so both children get "1".
                if (StringUtils.isNotEmpty(finishTime)) {
                    node.setNodeState("2");
                } else {
                    node.setNodeState("1");
                }
                //设置node关联的task
                nodeTasks.add(taskNode);
                node.setNodeTasks(nodeTasks);

                // Only non-last children get a target, giving the single link localOpenN0 to
                // localOpenN1 for two entries.
                if (i != arraySize - 1) {
                    targetNodeCode.add("localOpen" + nodeCode + (i + 1));
                    node.setTargetNodeCodes(targetNodeCode);
                }
                children.add(node);
            }
        }
        // Output goes through sceneNode; the return value is always null.
        sceneNode.setChildrenList(children);
        return null;
    }

    /**
     * 获取父节点的工单数据
     *
     * @param sceneNode
     * @param dataJson
     * @return
     */
    public JSONArray getParentTasks(FlowViewSceneNode sceneNode, String dataJson) {
        // Gathers, in relation order, the workOrders entries whose taskCode equals each relation's
        // taskCode; duplicates across relations are kept.
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        //1. 先查询当前节点关联的所有任务数据
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {
            //二次事宜JSONPath进行过滤 获取目标JSONArray
            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                JSONObject rootJson = JSONObject.parseObject(dataJson);
                // The taskCode is inserted as a quoted literal, so matching is exact string
                // equality; the result is cast to an array.
                JSONArray tasks = (JSONArray) JSONPath.eval(rootJson, "workOrders[taskCode='" + nodeTaskRel.getTaskCode() + "']");
                if (null != tasks && tasks.size() > 0) {
                    for (Object task : tasks) {
                        nodeTasks.add(task);
                    }
                }
            }
        }
        return nodeTasks;
    }


    /**
     * 执行接口获取本地节点工单数据
     * todu 这里根据实际需求扩展 需要考虑是否需要业务编码作为标信息参数
     *
     * @param dataJson
     * @return
     */
    public JSONArray callInterface(String dataJson) {
        // Builds two task entries in code with the same fields build reads: taskName for the node
        // name and finishTime for the state.
        JSONArray returnArray = new JSONArray();

        JSONObject node2 = new JSONObject();
        node2.put("taskCode", "taskCode12");
        node2.put("taskName", "本地二干");
        node2.put("dealUserName", "张三");
        node2.put("createTime", "2021-03-14 12:12:12");
        node2.put("finishTime", "");
        returnArray.add(node2);


        JSONObject node3 = new JSONObject();
        node3.put("taskCode", "taskCode13");
        node3.put("taskName", "本端本地");
        node3.put("dealUserName", "王五");
        node3.put("createTime", "2021-03-14 12:12:12");
        node3.put("finishTime", "");
        returnArray.add(node3);


        return returnArray;
    }
}
