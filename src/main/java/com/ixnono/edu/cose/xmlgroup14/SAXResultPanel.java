/*
 * Reads picture records from an XML file with a SAX handler, sorts or filters them by the frame's
 * query type, and shows them in a table with a Back button. read turns each picture element into a
 * String array in COLUMNS order, query reorders or prunes that same list in place, and the
 * constructor passes the result to a JTable. Types 0 to 2 sort by id ascending, size descending
 * and height descending. Types 3 to 5 keep only the records that match a combination of
 * conditions.
 */
package com.ixnono.edu.cose.xmlgroup14;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/*
    SAX结果界面：用SAX读取xml文件，按查询类型排序或筛选后以表格展示
    0~2 : Test 1 的三种排序；3~5 : Test 2 的组合查询1~3
 */
public class SAXResultPanel extends JPanel {
    // 表格的列，即picture元素的属性，DOM结果界面也使用
    static final String[] COLUMNS = {"id", "type", "size", "height", "sort", "modifyTime"};
    /**
     * Positions within COLUMNS. They must change together with COLUMNS, since each record is
     * indexed by position.
     */
    private static final int ID = 0, TYPE = 1, SIZE = 2, HEIGHT = 3, SORT = 4, MODIFY_TIME = 5;
    /**
     * The pattern accepts single-digit months and days, as in 2018/4/1. A date in any other shape
     * throws DateTimeParseException inside query.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/M/d");

    private JFrame resultFrame;
    private JTable table;
    private JButton returnButton;

    public SAXResultPanel(SAXResultFrame frame) {

        resultFrame = frame;
        // A type outside 0 to 5 matches no case, so the table shows every record in file order.
        List<String[]> records = query(read(frame.getXMLPath()), frame.getTypeOfQuery());
        table = new JTable(records.toArray(new String[0][]), COLUMNS);

        returnButton = new JButton("Back");
        // 返回SAX界面
        returnButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                SAXFrame sf = new SAXFrame();
                resultFrame.setVisible(false);
                sf.setVisible(true);
                resultFrame.dispose();
            }
        });

        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(returnButton, BorderLayout.SOUTH);
    }

    // 用SAX逐个读取picture元素，每条记录按COLUMNS的顺序保存属性值
    private static List<String[]> read(String path) {
        final List<String[]> records = new ArrayList<String[]>();
        try {
            // The handler appends to the final records list as each start tag is seen.
            // Attributes.getValue gives null for an absent attribute, so that cell stays null.
            SAXParserFactory.newInstance().newSAXParser().parse(new File(path), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if (qName.equals("picture")) {
                        String[] record = new String[COLUMNS.length];
                        for (int i = 0; i < COLUMNS.length; i++)
                            record[i] = attributes.getValue(COLUMNS[i]);
                        records.add(record);
                    }
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
        return records;
    }

    // 排序，或保留满足组合条件的记录（保持文件中的顺序）
    private static List<String[]> query(List<String[]> result, int type) {
        switch (type) {
            case 0:
                // List.sort is stable, so records with equal keys keep their file order.
                result.sort(byNumber(ID));
                break;
            case 1:
                // reversed puts the largest size first.
                result.sort(byNumber(SIZE).reversed());
                break;
            case 2:
                result.sort(byNumber(HEIGHT).reversed());
                break;
            // The size bound is inclusive: 20480 is kept and 20479 is dropped.
            case 3:
                // Combo 1: type=jpg/gif and size>=20480
                result.removeIf(r -> !((r[TYPE].equals("jpg") || r[TYPE].equals("gif"))
                        && number(r, SIZE) >= 20480));
                break;
            // isAfter is strict, so a record modified on 2018/4/1 itself is dropped.
            case 4:
                // Combo 2: modifyTime after 2018/4/1 and id<=25，按日期而非字符串比较
                result.removeIf(r -> !(LocalDate.parse(r[MODIFY_TIME], DATE).isAfter(LocalDate.of(2018, 4, 1))
                        && number(r, ID) <= 25));
                break;
            case 5:
                // Combo 3: sort=advertising/logo and type!=jpg
                result.removeIf(r -> !((r[SORT].equals("advertising") || r[SORT].equals("logo"))
                        && !r[TYPE].equals("jpg")));
                break;
        }
        return result;
    }

    /**
     * parseInt throws on a null or non-numeric cell, which stops the whole query.
     */
    private static int number(String[] record, int column) {
        return Integer.parseInt(record[column]);
    }

    /**
     * Compares numerically, so "9" sorts before "10", which plain string order would reverse.
     */
    private static Comparator<String[]> byNumber(int column) {
        return Comparator.comparingInt(r -> number(r, column));
    }
}
