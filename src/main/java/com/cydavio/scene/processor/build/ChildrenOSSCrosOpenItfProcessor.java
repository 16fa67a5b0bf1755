/*
 * Builds a linear chain of cross-domain child nodes, gated on the node's configured tasks matching
 * work orders in dataJson. getParentTasks finds those matches via the node's task relations, and
 * no match leaves the node untouched. Otherwise one Redis counter value names the chain,
 * callInterface supplies the task entries, and each entry becomes a child with a 1-based sequence,
 * a state taken from its finishTime and a link to the next child.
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
 * 跨域数据集 nodeTask配置点击后 首先生成提示信息
 * 节点展示配置决定显示什么样的节点
 * |__本地已办:
 * |__未办
 */
@Service
public class ChildrenOSSCrosOpenItfProcessor implements IBuildChildrenClassProcessor {

    /**
     * Its incr on the "nodeCode" key gives the per-call number in child codes; the prefix crosOpen
     * and this key are shared with ChildrenCrosOpenItfProcessor.
     */
    @Autowired
    RedisUtil redisUtil;
    /**
     * Provides the node-to-taskCode relations read in getParentTasks.
     */
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;

    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        //todu 查询当前节点配置数据是否多条数据 多条 则拼接业务编码查询本地工单任务数据
        JSONArray tasks = getParentTasks(sceneNode, dataJson);
        // Returning here skips the counter and leaves sceneNode's children as they were.
        if (null == tasks || tasks.size() == 0) {
            return null;
        }
        // One value per call, so a counter value of 3 yields crosOpen30 through crosOpen34 for
        // five entries.
        String nodeCode = redisUtil.incr("nodeCode") + "";
        //执行接口向调度平台获取本地节点的信息
        JSONArray interfaceArray = this.callInterface(dataJson);
        //task循环处理 10个以上先暂不考虑
        List<FlowViewSceneNode> children = null;
        // If there are no entries, children remains null and null is set on sceneNode.
        if (interfaceArray != null && interfaceArray.size() > 0) {
            children = new ArrayList<FlowViewSceneNode>();
            FlowViewSceneNode node = null;
            JSONArray targetNodeCode = null;
            JSONArray nodeTasks = null;
            int arraySize = interfaceArray.size();
            for (int i = 0; i < arraySize; i++) {
                //todu 需要按照接口返回的格式配置转换器 对接口返回数据进行定制化处理
                JSONObject taskNode = interfaceArray.getJSONObject(i);
                // Per-entry arrays keep children from sharing task or target lists.
                targetNodeCode = new JSONArray();
                nodeTasks = new JSONArray();

                node = new FlowViewSceneNode();
                node.setNodeCode("crosOpen" + nodeCode + i);

                node.setNodeName(taskNode.getString("taskName"));
                node.setSequence(i + 1);
                String finishTime = taskNode.getString("finishTime");
                // A non-empty finishTime sets state "2", an empty one "1"; only the first of the
                // five entries from callInterface has a finishTime.
                if (StringUtils.isNotEmpty(finishTime)) {
                    node.setNodeState("2");
                } else {
                    node.setNodeState("1");
                }
                //设置node关联的task
                nodeTasks.add(taskNode);
                node.setNodeTasks(nodeTasks);
                // Each child but the last links to the next code in order; the last child's
                // targets are left unset.
                if (i != arraySize - 1) {
                    targetNodeCode.add("crosOpen" + nodeCode + (i + 1));
                    node.setTargetNodeCodes(targetNodeCode);
                }
                children.add(node);
            }
        }
        // The chain reaches the caller only through sceneNode; null is always returned.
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
        // Returns, in relation order, every workOrders entry whose taskCode equals a relation's
        // taskCode, with repeats if two relations match the same entry.
        JSONArray nodeTasks = new JSONArray();
        FlowSceneNodeTaskRel paramNode = new FlowSceneNodeTaskRel();
        paramNode.setNodeCode(sceneNode.getNodeCode());
        //1. 先查询当前节点关联的所有任务数据
        List<FlowSceneNodeTaskRel> nodeTaskRelList = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(paramNode);
        if (nodeTaskRelList != null && nodeTaskRelList.size() > 0) {
            //二次事宜JSONPath进行过滤 获取目标JSONArray
            for (FlowSceneNodeTaskRel nodeTaskRel : nodeTaskRelList) {
                JSONObject rootJson = JSONObject.parseObject(dataJson);
                // Matching is exact equality with the quoted taskCode, and the filtered result is
                // cast to an array.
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
        // Builds five entries in code, appended in the order they will be chained.
        JSONArray returnArray = new JSONArray();

        JSONObject node1 = new JSONObject();
        node1.put("taskCode", "taskCode11");
        node1.put("taskName", "一干");
        node1.put("dealUserName", "李四");
        node1.put("createTime", "2021-03-14 12:12:12");
        node1.put("finishTime", "2021-03-14 13:12:12");
        returnArray.add(node1);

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

        JSONObject node4 = new JSONObject();
        node4.put("taskCode", "taskCode12");
        node4.put("taskName", "对端二干");
        node4.put("dealUserName", "张三");
        node4.put("createTime", "2021-03-14 12:12:12");
        node4.put("finishTime", "");
        returnArray.add(node4);

        JSONObject node5 = new JSONObject();
        node5.put("taskCode", "taskCode13");
        node5.put("taskName", "对端本地");
        node5.put("dealUserName", "王五");
        node5.put("createTime", "2021-03-14 12:12:12");
        node5.put("finishTime", "");
        returnArray.add(node5);

        return returnArray;
    }
}
