/*
 * Serves scene matching condition records to callers through Spring, with lookup by key, filtered
 * list, insert, update and single or batch delete. Each method is a one-line pass-through to the
 * injected mapper and returns its value unchanged, so any rule on the data is applied by the
 * mapper or below it.
 */
package com.cydavio.scene.service.impl;

import com.cydavio.scene.domain.FlowViewSceneMatching;
import com.cydavio.scene.mapper.FlowViewSceneMatchingMapper;
import com.cydavio.scene.service.IFlowViewSceneMatchingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景匹配条件Service业务层处理
 */
@Service
public class FlowViewSceneMatchingServiceImpl implements IFlowViewSceneMatchingService 
{
    /**
     * Set by Spring after construction. If this class is instantiated by hand, the field stays
     * null and each call fails with NullPointerException.
     */
    @Autowired
    private FlowViewSceneMatchingMapper flowViewSceneMatchingMapper;

    /**
     * 查询场景匹配条件
     * 
     * @param id 场景匹配条件主键
     * @return 场景匹配条件
     */
    @Override
    public FlowViewSceneMatching selectFlowViewSceneMatchingById(Long id)
    {
        return flowViewSceneMatchingMapper.selectFlowViewSceneMatchingById(id);
    }

    /**
     * 查询场景匹配条件列表
     * 
     * @param flowViewSceneMatching 场景匹配条件
     * @return 场景匹配条件
     */
    @Override
    public List<FlowViewSceneMatching> selectFlowViewSceneMatchingList(FlowViewSceneMatching flowViewSceneMatching)
    {
        // The argument acts as the filter passed to the mapper; this layer does not copy, check or
        // default its fields.
        return flowViewSceneMatchingMapper.selectFlowViewSceneMatchingList(flowViewSceneMatching);
    }

    /**
     * 新增场景匹配条件
     * 
     * @param flowViewSceneMatching 场景匹配条件
     * @return 结果
     */
    @Override
    public int insertFlowViewSceneMatching(FlowViewSceneMatching flowViewSceneMatching)
    {
        return flowViewSceneMatchingMapper.insertFlowViewSceneMatching(flowViewSceneMatching);
    }

    /**
     * 修改场景匹配条件
     * 
     * @param flowViewSceneMatching 场景匹配条件
     * @return 结果
     */
    @Override
    public int updateFlowViewSceneMatching(FlowViewSceneMatching flowViewSceneMatching)
    {
        // The int from the mapper is returned untouched, so callers must interpret a zero result
        // themselves.
        return flowViewSceneMatchingMapper.updateFlowViewSceneMatching(flowViewSceneMatching);
    }

    /**
     * 批量删除场景匹配条件
     * 
     * @param ids 需要删除的场景匹配条件主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneMatchingByIds(Long[] ids)
    {
        return flowViewSceneMatchingMapper.deleteFlowViewSceneMatchingByIds(ids);
    }

    /**
     * 删除场景匹配条件信息
     * 
     * @param id 场景匹配条件主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneMatchingById(Long id)
    {
        return flowViewSceneMatchingMapper.deleteFlowViewSceneMatchingById(id);
    }
}
