/*
 * Builds the start screen: a top row with a scaled icon and welcome text, and a bottom row with
 * DOM Test and SAX Test buttons. Each button creates the matching test frame, shows it, then hides
 * and disposes the start frame passed to the constructor, so navigation swaps one window for
 * another.
 */
package com.ixnono.edu.cose.xmlgroup14;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MainPanel extends JPanel{
    private JFrame mainFrame;
    private JLabel welcomeSentence;
    private JLabel iconLabel;
    private JButton DOMButton;
    private JButton SAXButton;
    private JPanel p1, p2;
    private ImageIcon icon;
    public MainPanel(JFrame frame) {

        // initialization
        mainFrame = frame;

        welcomeSentence = new JLabel("This is the JAVA DOM&SAX Query Tools from XML Group 14 for ex3.");
        // 生成自定义图标
        icon = new ImageIcon("icon.jpg");
        // The icon path is relative, so icon.jpg is looked up from the working directory the
        // program is started in.
        iconLabel = new JLabel();
        // Scaling to a fixed 100 by 100 ignores the source aspect ratio; the scaled Image is
        // wrapped in a new ImageIcon because setIcon takes an Icon.
        Image icon_new = icon.getImage().getScaledInstance(100,100,Image.SCALE_DEFAULT);
        iconLabel.setIcon(new ImageIcon(icon_new));

        DOMButton = new JButton("DOM Test");
        DOMButton.setSize(200,200);
        // 跳转到DOM操作界面
        DOMButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // 新建DOM实例，动作逻辑封装到DOMFrame中
                DOMFrame dom = new DOMFrame();
                // The new frame already exists before the start frame is hidden, so there is no
                // gap with no window.
                mainFrame.setVisible(false);
                dom.setVisible(true);

                mainFrame.dispose();
            }
        });
        SAXButton = new JButton("SAX Test");
        SAXButton.setSize(200, 200);
        SAXButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                SAXFrame sax = new SAXFrame();
                mainFrame.setVisible(false);
                sax.setVisible(true);
                mainFrame.dispose();
            }
        });
        // make the arrangement
        p1 = new JPanel();
        p1.add(DOMButton);
        p1.add(SAXButton);

        p2 = new JPanel();
        p2.add(iconLabel);
        p2.add(welcomeSentence);

        // Two equal rows: p2 with the icon and text is added first, so it sits above the button
        // row p1.
        setLayout(new GridLayout(2,1));
        add(p2);
        add(p1);
    }
}
