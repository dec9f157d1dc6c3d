/*
 * Program entry: main shows a 600×300 window, centred on screen, that holds the MainPanel and ends
 * the application when it is closed.
 */
package com.ixnono.edu.cose.xmlgroup14;

import javax.swing.JFrame;

/*
    主界面框架，也是程序的入口
 */
public class MainFrame extends JFrame {
    public MainFrame() {

        MainPanel mp = new MainPanel(this);
        setTitle("DOM&SAX Query Tools");
        setSize(600, 300);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(mp);
    }

    public static void main(String[] args) {
        MainFrame mf = new MainFrame();
        mf.setVisible(true);
    }
}
