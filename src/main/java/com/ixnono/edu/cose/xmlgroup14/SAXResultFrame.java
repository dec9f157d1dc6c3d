package com.ixnono.edu.cose.xmlgroup14;

import javax.swing.JFrame;

/*
    用于SAX测试结果的展示,适用于所有SAX结果
 */
public class SAXResultFrame extends JFrame {

    private int typeOfQuery;
    private String xmlFilePath;
    public SAXResultFrame() {

    }

    public SAXResultFrame(int sortType, String xml) {
        // The path and type are set before SAXResultPanel is created, because the panel reads them
        // from this frame while it is being built.
        setXML(xml);
        setType(sortType);
        SAXResultPanel srp = new SAXResultPanel(this);
        setTitle("SAX Result Table");
        setResizable(false);
        // pack sizes the frame to the panel's preferred size after it is added, and
        // setResizable(false) keeps that size.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(srp);
        pack();
        setLocationRelativeTo(null);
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
