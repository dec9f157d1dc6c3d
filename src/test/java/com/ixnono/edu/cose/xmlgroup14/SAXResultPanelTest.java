/*
 * Checks the SAX result table for each query type on picture_30.xml, then runs one query through
 * the SAX screen's controls. Sort orders and combo results are compared with fixed id lists, so
 * boundary records show whether each bound is inclusive.
 */
package com.ixnono.edu.cose.xmlgroup14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JComboBox;

import org.junit.Test;

public class SAXResultPanelTest extends SwingTestCase {

    @Test
    public void test1SortsByIdAscendingSizeDescendingHeightDescending() {
        // Type 0 gives ids 1 to 30 in ascending order.
        assertEquals(IntStream.rangeClosed(1, 30).boxed().collect(Collectors.toList()),
                ids(new SAXResultFrame(0, "picture_30.xml")));
        assertEquals(Arrays.asList(10, 27, 3, 18, 16, 22, 28, 9, 15, 12, 11, 2, 21, 30, 6,
                26, 19, 4, 23, 13, 25, 17, 29, 7, 8, 5, 20, 1, 24, 14),
                ids(new SAXResultFrame(1, "picture_30.xml")));
        assertEquals(Arrays.asList(27, 16, 11, 22, 15, 19, 6, 26, 30, 10, 2, 12, 23, 3, 21,
                9, 13, 28, 18, 7, 5, 20, 8, 25, 1, 17, 29, 14, 4, 24),
                ids(new SAXResultFrame(2, "picture_30.xml")));
        // assertCentred builds its own frames, so a centring retry does not disturb the frames
        // checked above.
        assertCentred(() -> new SAXResultFrame(0, "picture_30.xml"));
    }

    @Test
    public void test2CombosKeepMatchingRecordsInFileOrder() {
        // 7: size=20480; 8: size=20479
        assertEquals(Arrays.asList(3, 7, 25, 30, 6, 17, 10, 28, 21, 13, 26, 18, 4, 29, 11, 16, 23),
                ids(new SAXResultFrame(3, "picture_30.xml")));
        // 6, 19, 23: 2018/10~12 (after 2018/4/1 as dates, not as strings); 9: 2018/4/1; 26: id>25
        assertEquals(Arrays.asList(19, 25, 6, 17, 2, 10, 15, 13, 8, 20, 23),
                ids(new SAXResultFrame(4, "picture_30.xml")));
        assertEquals(Arrays.asList(27, 7, 25, 14, 17, 2, 5, 15, 24, 4),
                ids(new SAXResultFrame(5, "picture_30.xml")));
    }

    @Test
    public void test2QueriesTheChosenFileWithBack() {
        SAXFrame sax = new SAXFrame();
        sax.setVisible(true);
        // Selecting the second entry of the first combo box changes the queried file. The expected
        // ids 32 and 34 lie outside the 1 to 30 of picture_30.xml.
        find(sax, JComboBox.class).get(0).setSelectedIndex(1);
        button(sax, "组合查询1").doClick();

        SAXResultFrame result = showing(SAXResultFrame.class);
        assertEquals(Arrays.asList(32, 34), ids(result));
        button(result, "Back").doClick();
        assertFalse(result.isDisplayable());
        showing(SAXFrame.class);
    }
}
