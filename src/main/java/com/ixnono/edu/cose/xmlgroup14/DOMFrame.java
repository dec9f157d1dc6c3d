/*
 * Window for the DOM tests: a centred 500 by 300 frame holding a DOMPanel that is given this
 * frame, and closing it ends the program.
 */
package com.ixnono.edu.cose.xmlgroup14;

import javax.swing.JFrame;

public class DOMFrame extends JFrame {
    public DOMFrame() {

        DOMPanel dp = new DOMPanel(this);
        setTitle("DOM Test");
        setSize(500, 300);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(dp);
    }
}
