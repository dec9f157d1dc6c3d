/*
 * Result window for the DOM tests: the constructor stores the mode number and XML path before
 * building DOMResultPanel with this frame, so both are already set when the panel is created and
 * can be read through the getters. pack then sizes the non-resizable frame to the panel. The
 * no-argument constructor sets neither field, leaving mode 0 and a null path.
 */
package com.ixnono.edu.cose.xmlgroup14;

import javax.swing.JFrame;

/*
    用于DOM测试结果的展示
 */
public class DOMResultFrame extends JFrame {

    private int typeOfQuery;
    private String xmlFilePath;
    public DOMResultFrame(int type, String path) {
        // 需要根据传入的类型确定Panel类型
        setType(type);
        setXML(path);
        DOMResultPanel drp = new DOMResultPanel(this);
        setTitle("DOM Result Table");
        setResizable(false);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(drp);
        pack();
        setLocationRelativeTo(null);
    }

    public DOMResultFrame() {

    }

    public void setType(int type) {
        typeOfQuery = type;
    }

    public int getTypeOfQuery() {
        return typeOfQuery;
    }

    public void setXML(String path) {
        xmlFilePath = path;
    }

    public String getXMLPath() {
        return xmlFilePath;
    }
}
