/*
 * Builds the SAX test screen in a grid: three sort buttons, a combo box choosing the XML source
 * for queries, three query descriptions with their buttons, and a Back button. Sort buttons pass
 * modes 0 to 2 with the fixed sort path, query buttons pass modes 3 to 5 with the path the combo
 * box last set, each to a new SAXResultFrame. Every button then hides and disposes the owning
 * frame.
 */
package com.ixnono.edu.cose.xmlgroup14;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
    SAX专用界面
 */
public class SAXPanel extends JPanel{
    /**
     * Owning window, hidden and disposed by each button after it opens the next frame.
     */
    private JFrame saxFrame;
    // xml文件组合框
    private JComboBox boxOfXML;
    // 界面上方的字符串
    private JLabel titleLabel1, titleLabel2;
    private JLabel boxLabel, descriptionLabel1, descriptionLabel2, descriptionLabel3;
    // 按钮
    private JButton sortButton1, sortButton2, sortButton3;
    private JButton queryButton1, queryButton2, queryButton3;
    private JButton returnButton;
    // 用于布局的Panel
    private JPanel p1, p2, p3;
    // 要读取的document对象的文件路径
    private String xmlFilePath_sort = "picture_30.xml";
    /**
     * xmlFilePath_sort is never reassigned, so sorts always read picture_30.xml; this query path
     * starts at the same file, matching box1, which the combo box selects when it is added first,
     * and only the item listener changes it.
     */
    private String xmlFilePath_query = "picture_30.xml";
    // 下拉框内部字符串
    private String box1 = "1、 Original XML Doc with 30 records";
    /**
     * These labels are also the keys the listener compares against with equals, so an added item
     * needs a matching branch there.
     */
    private String box2 = "2、 New XML Doc with 5 added records";
    private String box3 = "3、 Mixel XML Doc with 1 and 2";

    public SAXPanel(JFrame frame) {

        saxFrame = frame;
        // initialization
        titleLabel1 = new JLabel( "Test 1: ");
        titleLabel2 = new JLabel( "Test 2: ");

        returnButton = new JButton("Back");
        // 按下按钮后返回主界面
        returnButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                MainFrame mf = new MainFrame();
                saxFrame.setVisible(false);
                mf.setVisible(true);
                saxFrame.dispose();
            }
        });

        boxLabel = new JLabel("Choose the xml you want to sort: ");
        boxOfXML = new JComboBox();
        boxOfXML.addItem(box1);
        boxOfXML.addItem(box2);
        boxOfXML.addItem(box3);
        // Only SELECTED events change the path; the DESELECTED event for the old item is ignored,
        // and an item matching no label leaves the path as it was. Example: choosing box2 sets
        // picture_5.xml, and the next query button opens that file.
        boxOfXML.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // 注册选择
                if(e.getStateChange() == ItemEvent.SELECTED) {
                    // 确定数据源
                    if (e.getItem().equals(box1))
                        xmlFilePath_query = "picture_30.xml";
                    if (e.getItem().equals(box2))
                        xmlFilePath_query = "picture_5.xml";
                    if (e.getItem().equals(box3))
                        xmlFilePath_query = "picture_10.xml";
                }
            }
        });

        sortButton1 = new JButton("按文件编号升序");
        // The path is stored in the new result frame when it is built, before this frame is
        // disposed.
        sortButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // 跳转到结果展示界面（Table级）
                SAXResultFrame srf = new SAXResultFrame(0, xmlFilePath_sort);
                saxFrame.setVisible(false);
                srf.setVisible(true);
                saxFrame.dispose();
            }
        });
        sortButton2 = new JButton("按文件大小降序");
        // Modes 1 and 2 follow the same flow as mode 0 with the same sort path.
        sortButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                SAXResultFrame srf = new SAXResultFrame(1, xmlFilePath_sort);
                saxFrame.setVisible(false);
                srf.setVisible(true);
                saxFrame.dispose();
            }
        });
        sortButton3 = new JButton("按文件高度降序");
        sortButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                SAXResultFrame srf = new SAXResultFrame(2, xmlFilePath_sort);
                saxFrame.setVisible(false);
                srf.setVisible(true);
                saxFrame.dispose();
            }
        });
        // 组合查询按钮
        queryButton1 = new JButton("组合查询1");
        // Query modes start at 3, so they share one numbering with sort modes 0 to 2 in
        // SAXResultFrame; xmlFilePath_query is read at click time and so reflects the latest combo
        // box choice.
        queryButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // 跳转到结果展示界面（Table级）
                SAXResultFrame srf = new SAXResultFrame(3, xmlFilePath_query);
                saxFrame.setVisible(false);
                srf.setVisible(true);
                saxFrame.dispose();
            }
        });

        queryButton2 = new JButton("组合查询2");
        queryButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // 跳转到结果展示界面（Table级）
                SAXResultFrame srf = new SAXResultFrame(4, xmlFilePath_query);
                saxFrame.setVisible(false);
                srf.setVisible(true);
                saxFrame.dispose();
            }
        });

        queryButton3 = new JButton("组合查询3");
        queryButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // 跳转到结果展示界面（Table级）
                SAXResultFrame srf = new SAXResultFrame(5, xmlFilePath_query);
                saxFrame.setVisible(false);
                srf.setVisible(true);
                saxFrame.dispose();
            }
        });

        // These labels are display text only; nothing in this panel evaluates the conditions,
        // which pair with query buttons 1 to 3 by number.
        descriptionLabel1 = new JLabel("     Combo 1: type=jpg/gif and size>=20480");
        descriptionLabel2 = new JLabel("     Combo 2: modifyTime after 2018/4/1 and id<=25");
        descriptionLabel3 = new JLabel("     Combo 3: sort=advertising/logo and type!=jpg");

        // arrangement
        p1 = new JPanel();
        p1.add(sortButton1);
        p1.add(sortButton2);
        p1.add(sortButton3);

        p2 = new JPanel();
        p2.add(boxLabel);
        p2.add(boxOfXML);

        p3 = new JPanel();
        p3.add(queryButton1);
        p3.add(queryButton2);
        p3.add(queryButton3);

        setLayout(new GridLayout(10, 1));
        // With ten rows and nine components the grid has one column and its last row stays empty;
        // the add order below fixes the top-to-bottom order.
        add(titleLabel1);
        add(p1);
        add(titleLabel2);
        add(p2);
        add(descriptionLabel1);
        add(descriptionLabel2);
        add(descriptionLabel3);
        add(p3);
        add(returnButton);

    }

}
