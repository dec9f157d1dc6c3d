/*
 * Walks from the home window to the DOM and SAX screens and back. Each step checks that the click
 * disposes the old window and leaves exactly one window of the new kind showing.
 */
package com.ixnono.edu.cose.xmlgroup14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MainFrameTest extends SwingTestCase {

    @Test
    public void mainButtonsOpenTheirScreensAndBackReturnsHome() {
        MainFrame mf = new MainFrame();
        // The panel must be added in the constructor, before the window is shown.
        assertEquals(1, find(mf, MainPanel.class).size());
        mf.setVisible(true);

        button(mf, "DOM Test").doClick();
        assertFalse(mf.isDisplayable());
        button(showing(DOMFrame.class), "Back").doClick();

        MainFrame home = showing(MainFrame.class);
        button(home, "SAX Test").doClick();
        assertFalse(home.isDisplayable());
        button(showing(SAXFrame.class), "Back").doClick();
        showing(MainFrame.class);
    }
}
