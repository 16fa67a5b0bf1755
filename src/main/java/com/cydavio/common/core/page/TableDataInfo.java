/*
 * Paged list reply holding one page of rows plus the total count of matching rows, exposed to JSON
 * as rows and total.
 */
package com.cydavio.common.core.page;

import java.io.Serializable;
import java.util.List;

/**
 * 表格分页数据对象
 */
public class TableDataInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 总记录数 */
    private long total;

    /** 列表数据 */
    private List<?> rows;

    public TableDataInfo(List<?> rows, long total)
    {
        this.rows = rows;
        this.total = total;
    }

    public long getTotal()
    {
        return total;
    }

    public List<?> getRows()
    {
        return rows;
    }
}
