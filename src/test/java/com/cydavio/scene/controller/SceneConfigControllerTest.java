/*
 * Integration tests that call the REST endpoints of five scene configuration tables on a random
 * port. A shared crud routine posts two rows under a unique sceneCode, then checks listing,
 * detail, update, batch delete and a failing repeat delete. A separate test exports each table
 * filtered by a fresh sceneCode and inspects the written workbook.
 */
package com.cydavio.scene.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/**
 * 五张配置表的 REST 接口：增、查（分页）、详情、改、删、导出
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SceneConfigControllerTest
{
    @Autowired
    private TestRestTemplate rest;

    /**
     * Sends any verb with an optional JSON body and decodes the reply as a raw Map, so small
     * numbers come back as Integer.
     */
    private Map<?, ?> call(HttpMethod method, String url, Object body)
    {
        return rest.exchange(url, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * 新增两条，按 sceneCode 分页查询，查详情，修改，批量删除；再删不存在的 id 应返回错误
     */
    private void crud(String path, String nameField, boolean paged)
    {
        // A nanoTime-based sceneCode keeps rows from earlier runs or other tests out of the
        // filtered list.
        String code = "crud" + System.nanoTime();
        assertEquals(200, call(HttpMethod.POST, path, Map.of("sceneCode", code, nameField, "a")).get("code"));
        assertEquals(200, call(HttpMethod.POST, path, Map.of("sceneCode", code, nameField, "b")).get("code"));

        Map<?, ?> page = call(HttpMethod.GET, path + "/list?pageNum=1&pageSize=1&sceneCode=" + code, null);
        // Paged endpoints answer with rows and total, while the node endpoint answers with the
        // list under data.
        List<?> rows = (List<?>) page.get(paged ? "rows" : "data");
        if (paged)
        {
            assertEquals(2, page.get("total"));
        }
        // With pageSize=1 a paged endpoint returns one of the two rows while total still counts
        // both; the unpaged endpoint returns both rows.
        assertEquals(paged ? 1 : 2, rows.size());
        Object id = ((Map<?, ?>) rows.get(0)).get("id");

        assertEquals(200, call(HttpMethod.PUT, path, Map.of("id", id, nameField, "edited")).get("code"));
        Map<?, ?> item = (Map<?, ?>) call(HttpMethod.GET, path + "/" + id, null).get("data");
        assertEquals("edited", item.get(nameField));
        assertEquals(code, item.get("sceneCode"));

        List<Object> ids = new ArrayList<>();
        // Listing again without paging parameters collects both ids for the comma-separated batch
        // delete, which must report 2 affected rows.
        Map<?, ?> all = call(HttpMethod.GET, path + "/list?sceneCode=" + code, null);
        for (Object row : (List<?>) all.get(paged ? "rows" : "data"))
        {
            ids.add(((Map<?, ?>) row).get("id"));
        }
        assertEquals(2, call(HttpMethod.DELETE, path + "/" + ids.get(0) + "," + ids.get(1), null).get("data"));
        // id was already removed in the batch, so this delete affects zero rows and must yield
        // code 500.
        assertEquals(500, call(HttpMethod.DELETE, path + "/" + id, null).get("code"));
    }

    @Test
    void sceneCrud()
    {
        crud("/scene/flowViewScene", "sceneName", true);
    }

    @Test
    void sceneNodeCrudListsWithoutPaging()
    {
        crud("/scene/flowViewSceneNode", "nodeName", false);
    }

    @Test
    void sceneMatchingCrud()
    {
        crud("/scene/flowViewSceneMatching", "orderName", true);
    }

    @Test
    void sceneProcessRelCrud()
    {
        crud("/scene/flowViewSceneProcessRel", "processName", true);
    }

    @Test
    void nodeTaskRelCrud()
    {
        crud("/scene/flowSceneNodeTaskRel", "taskName", true);
    }

    /**
     * 每张表导出的 .xlsx：表头为 @Excel 名称，按筛选条件一行一条，日期按 dateFormat
     */
    @Test
    void exportWritesWorkbookOfFilteredRows() throws Exception
    {
        Map<String, String> firstHeaders = Map.of("/scene/flowViewScene", "视图场景编码", "/scene/flowViewSceneNode", "环节编码",
                "/scene/flowViewSceneMatching", "商品分类", "/scene/flowViewSceneProcessRel", "流程视图场景编码",
                "/scene/flowSceneNodeTaskRel", "环节编码");
        for (Map.Entry<String, String> entry : firstHeaders.entrySet())
        {
            String code = "export" + System.nanoTime();
            // Each created row carries only sceneCode and a creation date, so the filtered export
            // must hold exactly that row.
            call(HttpMethod.POST, entry.getKey(), Map.of("sceneCode", code, "gmtCreate", "2024-05-01"));
            String file = (String) call(HttpMethod.GET, entry.getKey() + "/export?sceneCode=" + code, null).get("data");
            try (XSSFWorkbook wb = new XSSFWorkbook(new FileInputStream(file)))
            {
                Sheet sheet = wb.getSheetAt(0);
                assertEquals(entry.getValue(), sheet.getRow(0).getCell(0).getStringCellValue());
                // getLastRowNum is zero-based, so 1 means the header plus one data row.
                assertEquals(1, sheet.getLastRowNum());
                List<String> values = new ArrayList<>();
                Row row = sheet.getRow(1);
                for (Cell cell : row)
                {
                    values.add(cell.getStringCellValue());
                }
                assertTrue(values.contains(code), entry.getKey());
                // The string posted as gmtCreate must reappear unchanged, showing the dateFormat
                // round trip.
                assertTrue(values.contains("2024-05-01"), entry.getKey());
                // Data row and header must have the same cell count, since null fields still get
                // an empty cell.
                assertEquals(row.getLastCellNum(), sheet.getRow(0).getLastCellNum());
            }
        }
    }
}
