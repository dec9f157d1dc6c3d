/*
 * SAX test window: a centred 500 by 400 frame containing a SAXPanel that is given this frame so
 * its buttons can close it, and closing the window ends the program.
 */
package com.ixnono.edu.cose.xmlgroup14;

import javax.swing.JFrame;

/*
    本框架包含了SAX所有要求的测试功能
    Test1 : 将原xml文件按特定字段进行排序
    Test2 : 按选择的xml文件和组合条件进行查询
    Test3 : 根据特定条件对xml文件进行分类，留待DOM内进行，此处不做实现
 */
public class SAXFrame extends JFrame {
    public SAXFrame() {

        SAXPanel sp = new SAXPanel(this);
        setTitle("SAX Test");
        setSize(500, 400);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(sp);
    }
}
