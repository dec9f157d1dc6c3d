/*
 * Drives the DOM screens through their buttons and checks the results against the bundled data.
 * The first test deletes earlier sort files, clicks the sort button, then parses each written file
 * to check its ids, and checks that the table lists the classes one after another. The second test
 * checks the Combo 4 rows, that the result frame is centred, and that Back returns to the DOM
 * screen.
 */
package com.ixnono.edu.cose.xmlgroup14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DOMResultPanelTest extends SwingTestCase {

    /**
     * Shows a DOMFrame, clicks the named button, and returns the single result frame that is then
     * showing.
     */
    private static DOMResultFrame open(String buttonText) {
        DOMFrame dom = new DOMFrame();
        dom.setVisible(true);
        button(dom, buttonText).doClick();
        return showing(DOMResultFrame.class);
    }

    @Test
    public void test3WritesOneFilePerSortAndListsTheClassesInTurn() throws Exception {
        Map<String, List<Integer>> classes = new TreeMap<String, List<Integer>>();
        classes.put("advertising", Arrays.asList(27, 25, 14, 6, 2, 4, 20, 23));
        classes.put("logo", Arrays.asList(7, 30, 17, 28, 5, 15, 24, 18, 11));
        classes.put("photo", Arrays.asList(19, 1, 21, 13, 26));
        classes.put("poster", Arrays.asList(12, 3, 9, 22, 10, 8, 29, 16));
        // Deleting first makes the checks read files written by this run, not files left from an
        // earlier one.
        for (String sort : classes.keySet())
            new File("sort_" + sort + ".xml").delete();

        DOMResultFrame result = open("按分类输出");

        List<Integer> inTurn = new ArrayList<Integer>();
        for (Map.Entry<String, List<Integer>> c : classes.entrySet()) {
            NodeList written = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("sort_" + c.getKey() + ".xml")).getElementsByTagName("picture");
            List<Integer> ids = new ArrayList<Integer>();
            for (int i = 0; i < written.getLength(); i++)
                ids.add(Integer.valueOf(((Element) written.item(i)).getAttribute("id")));
            assertEquals(c.getKey(), c.getValue(), ids);
            inTurn.addAll(c.getValue());
        }
        // TreeMap iteration builds the expected table order (advertising, logo, photo, poster),
        // the same key order that classify uses.
        assertEquals(inTurn, ids(result));
    }

    @Test
    public void test4ShowsCombo4WithBack() {
        DOMResultFrame result = open("查看查询结果");
        // 12: size=100000; 18: height=400; 22: height=800
        assertEquals(Arrays.asList(3, 9, 28, 15), ids(result));
        assertCentred(() -> new DOMResultFrame(2, result.getXMLPath()));
        button(result, "Back").doClick();
        assertFalse(result.isDisplayable());
        showing(DOMFrame.class);
    }
}
