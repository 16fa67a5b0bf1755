/*
 * Declares two operations: building flow-view scene nodes from a scene code plus a JSON data
 * string, and converting BPM process data into this component's flow-scene JSON.
 */
package com.cydavio.scene.api;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.scene.domain.FlowViewSceneNode;

import java.util.List;

public interface FlowSceneViewService {
    /**
     *
     * @param sceneCode 场景编码
     * @return 返回流程图形
     */
    List<FlowViewSceneNode> getTemplateByCode(String sceneCode,String jsonData);


    /**
     * BPM 流程过程图数据转成本组件的流程图数据
     */
    JSONObject bpmProcessToFlowScene(String bpmData);
}
