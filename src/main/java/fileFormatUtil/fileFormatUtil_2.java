package fileFormatUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

// Excel sheets as maps from a column's header to the List of its values, in column order.
public class fileFormatUtil_2 {

    public static Map<String, List> createExcelHeader(String[] hdr) {
        Map<String, List> map = new LinkedHashMap<>();
        for (String h : hdr) {
            map.put(h, new ArrayList());
        }
        return map;
    }

    public static Map<String, List> createExcelHeader2(String[] hdr, List[] cols) {
        Map<String, List> map = new LinkedHashMap<>();
        for (int i = 0; i < hdr.length; i++) {
            map.put(hdr[i], cols[i]);
        }
        return map;
    }

    // writes the map to path as one sheet: the headers in row 0, each List below its header
    public static void exportToExcel(String path, Map<String, List> map) throws IOException, WriteException {
        WritableWorkbook wb = Workbook.createWorkbook(new File(path));
        WritableSheet sheet = wb.createSheet("Sheet1", 0);
        int c = 0;
        for (Map.Entry<String, List> e : map.entrySet()) {
            sheet.addCell(new Label(c, 0, e.getKey()));
            for (int r = 0; e.getValue() != null && r < e.getValue().size(); r++) {
                Object v = e.getValue().get(r);
                sheet.addCell(new Label(c, r + 1, v == null ? "" : v.toString()));
            }
            c++;
        }
        wb.write();
        wb.close();
    }

    // reads the first sheet of path back into a map; empty when the file cannot be read
    public static Map<String, List> readExcel(String path) {
        Map<String, List> map = new LinkedHashMap<>();
        try {
            Workbook wb = Workbook.getWorkbook(new File(path));
            Sheet sheet = wb.getSheet(0);
            for (int c = 0; c < sheet.getColumns(); c++) {
                List col = new ArrayList();
                for (int r = 1; r < sheet.getRows(); r++) {
                    col.add(sheet.getCell(c, r).getContents());
                }
                map.put(sheet.getCell(c, 0).getContents(), col);
            }
            wb.close();
        } catch (IOException | BiffException ex) {
            System.out.println("readExcel " + path + ": " + ex);
        }
        return map;
    }

    // the column under the header name, or null when the sheet has none
    public static List getListByName(Map<String, List> map, String name) {
        return map.get(name);
    }
}
