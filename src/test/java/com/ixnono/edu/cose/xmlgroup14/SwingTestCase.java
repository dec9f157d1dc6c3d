/*
 * Shared test helpers. They find components by type or button text, return the single showing
 * frame of a class, check that a frame is centred on screen, and read the id column of the first
 * table. After each test, every frame is disposed so the next test starts with no windows.
 */
package com.ixnono.edu.cose.xmlgroup14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.After;

/*
    测试共用：在窗口中查找组件，读取结果表格的id列，测试后关闭所有窗口
 */
public abstract class SwingTestCase {

    /**
     * Without this, frames left over from one test would make showing() count two windows in the
     * next.
     */
    @After
    public void disposeFrames() {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    /**
     * A depth-first walk that includes the root's nested containers. Matches come in component
     * order, parent before its children.
     */
    static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container) c, type));
        }
        return found;
    }

    /**
     * Returns the first match in find order. A missing button throws AssertionError, so the test
     * fails and names the text.
     */
    static AbstractButton button(Container root, String text) {
        for (AbstractButton b : find(root, AbstractButton.class))
            if (text.equals(b.getText()))
                return b;
        throw new AssertionError("no button " + text);
    }

    // 唯一正在显示的该类窗口
    static <T extends Frame> T showing(Class<T> type) {
        List<T> frames = new ArrayList<T>();
        for (Frame frame : Frame.getFrames())
            if (type.isInstance(frame) && frame.isShowing())
                frames.add(type.cast(frame));
        // Fails when no such frame is showing or when more than one is.
        assertEquals(type.getSimpleName() + " showing", 1, frames.size());
        return frames.get(0);
    }

    // 窗口中心在屏幕中心；无窗口管理器的Xvfb偶尔把新窗口的位置读作(0,0)，此时重建窗口再读，最多试5次
    static void assertCentred(Supplier<? extends Frame> open) {
        Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        // Each try calls open.get() again and so creates a new frame. Frames from failed tries
        // stay open until disposeFrames.
        for (int tries = 0; tries < 5; tries++) {
            Rectangle b = open.get().getBounds();
            if (b.x == 0 && b.y == 0)
                continue;
            // The tolerance of 1 allows for integer halving, for example a width of 601 gives a
            // half of 300.
            assertEquals(centre.x, b.x + b.width / 2, 1);
            assertEquals(centre.y, b.y + b.height / 2, 1);
            return;
        }
        fail("frame always at (0,0)");
    }

    static List<Integer> ids(Container root) {
        JTable table = find(root, JTable.class).get(0);
        assertEquals("id", table.getColumnName(0));
        List<Integer> ids = new ArrayList<Integer>();
        for (int row = 0; row < table.getRowCount(); row++)
            ids.add(Integer.valueOf((String) table.getValueAt(row, 0)));
        return ids;
    }
}
