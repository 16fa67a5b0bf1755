package com.cydavio.scene.processor;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.scene.domain.FlowViewSceneNode;

/**
 * 场景视图生成子节点
 */
public interface IBuildChildrenClassProcessor {
    /**
     * 生成场景视图子节点数据【本地 对端 跨域】
     * @param sceneNode
     * @param dataJson
     * @return
     */
    JSONObject build(FlowViewSceneNode sceneNode, String dataJson);
}
