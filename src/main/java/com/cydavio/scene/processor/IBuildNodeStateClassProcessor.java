package com.cydavio.scene.processor;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.scene.domain.FlowViewSceneNode;

/**
 * 场景视图生成状态分类接口
 */
public interface IBuildNodeStateClassProcessor {

    /**
     * 根据业务类型生成节点状态
     * @param sceneNode
     * @param dataJson
     * @return
     */
    JSONObject build(FlowViewSceneNode sceneNode, String dataJson);
}
