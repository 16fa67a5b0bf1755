/*
 * Writes a list of objects to a new .xlsx file, using the fields marked @Excel as its columns. The
 * constructor collects those fields once for the class; exportExcel then writes a header row of
 * annotation names and widths and one row per element. It returns the file's absolute path in a
 * success result, or an error result carrying the exception message.
 */
package com.cydavio.common.utils.poi;

import com.cydavio.common.annotation.Excel;
import com.cydavio.common.core.domain.AjaxResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel相关处理：按 @Excel 注解导出 .xlsx
 */
public class ExcelUtil<T>
{
    /** 带 @Excel 注解的字段，按声明顺序 */
    private final List<Field> fields = new ArrayList<>();

    /**
     * Only fields declared on the class itself are scanned, so inherited fields are never
     * exported; setAccessible lets private fields be read during export.
     */
    public ExcelUtil(Class<T> clazz)
    {
        for (Field field : clazz.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Excel.class))
            {
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    /**
     * 把列表数据写入临时目录下的 .xlsx 文件
     *
     * @param list 导出数据集合
     * @param sheetName 工作表的名称
     * @return 结果，data 为写出的文件路径
     */
    public AjaxResult exportExcel(List<T> list, String sheetName)
    {
        // The random UUID prefix keeps repeated exports with the same sheet name from overwriting
        // each other in the temp directory.
        File file = new File(System.getProperty("java.io.tmpdir"), UUID.randomUUID() + "_" + sheetName + ".xlsx");
        try (Workbook wb = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file))
        {
            Sheet sheet = wb.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int c = 0; c < fields.size(); c++)
            {
                Excel excel = fields.get(c).getAnnotation(Excel.class);
                header.createCell(c).setCellValue(excel.name());
                // POI column width counts 1/256 of a character, so the default width 16 becomes
                // 4096.
                sheet.setColumnWidth(c, excel.width() * 256);
            }
            for (int r = 0; r < list.size(); r++)
            {
                Row row = sheet.createRow(r + 1);
                for (int c = 0; c < fields.size(); c++)
                {
                    Object value = fields.get(c).get(list.get(r));
                    String dateFormat = fields.get(c).getAnnotation(Excel.class).dateFormat();
                    // Dates are formatted only when dateFormat is set; any other value becomes its
                    // toString text, and null becomes an empty cell.
                    if (value instanceof Date && !dateFormat.isEmpty())
                    {
                        value = new SimpleDateFormat(dateFormat).format((Date) value);
                    }
                    row.createCell(c).setCellValue(value == null ? "" : value.toString());
                }
            }
            wb.write(out);
        }
        catch (IOException | IllegalAccessException e)
        {
            return AjaxResult.error("导出Excel失败：" + e.getMessage());
        }
        return AjaxResult.success(file.getAbsolutePath());
    }
}
