/*
 * Lays out the DOM test screen as seven stacked rows: two test headings with their descriptions, a
 * row of two classify buttons, a query button and a Back button. Each button first builds the next
 * window and then hides and disposes the owning frame passed to the constructor, so one window
 * replaces the other. The classify and query buttons all use picture_30.xml and differ only in the
 * mode number 0, 1 or 2 handed to DOMResultFrame.
 */
package com.ixnono.edu.cose.xmlgroup14;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
    DOM专用界面，构建方法同SAX
 */
public class DOMPanel extends JPanel {
    private JFrame domFrame;
    private JLabel titleLabel1, titleLabel2;
    private JLabel descriptionLabel1, descriptionLabel2;
    private JButton sortButton1, sortButton2, queryButton;
    private JButton returnButton;
    private JPanel p1, p2;

    public DOMPanel(JFrame frame) {

        // Kept so the button listeners, which run later, can hide and dispose the window that
        // holds this panel.
        domFrame = frame;
        // initialization
        titleLabel1 = new JLabel( "Test 3: ");
        titleLabel2 = new JLabel( "Test 4: ");
        descriptionLabel1 = new JLabel("    按照分类（sort）或格式（type）为强调进行分类并输出文件");
        descriptionLabel2 = new JLabel("    Combo 4: type!=gif & size>100000 & sort=poster/logo & 400<height<800");

        returnButton = new JButton("Back");
        returnButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The main menu is rebuilt as a new frame rather than reshown; hiding before
                // dispose removes the old window from view, then dispose releases it.
                MainFrame mf = new MainFrame();
                domFrame.setVisible(false);
                mf.setVisible(true);
                domFrame.dispose();
            }
        });

        sortButton1 = new JButton("按分类输出");
        sortButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Mode 0 goes with the output-by-category button.
                DOMResultFrame drf = new DOMResultFrame(0, "picture_30.xml");
                domFrame.setVisible(false);
                drf.setVisible(true);
                domFrame.dispose();
            }
        });
        sortButton2 = new JButton("按格式输出");
        sortButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Mode 1 goes with the output-by-format button; the rest of the flow matches mode
                // 0.
                DOMResultFrame drf = new DOMResultFrame(1, "picture_30.xml");
                domFrame.setVisible(false);
                drf.setVisible(true);
                domFrame.dispose();
            }
        });
        p1 = new JPanel();
        p1.add(sortButton1);
        p1.add(sortButton2);

        queryButton = new JButton("查看查询结果");
        queryButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Mode 2 pairs with the combined query that descriptionLabel2 describes.
                DOMResultFrame drf = new DOMResultFrame(2, "picture_30.xml");
                domFrame.setVisible(false);
                drf.setVisible(true);
                domFrame.dispose();
            }
        });

        // arrangement
        setLayout(new GridLayout(7, 1));
        // The seven-row, one-column grid gives each of the seven components an equal-height row in
        // the order added, with p1 counting as one row.
        add(titleLabel1);
        add(descriptionLabel1);
        add(p1);
        add(titleLabel2);
        add(descriptionLabel2);
        add(queryButton);
        add(returnButton);
    }
}
