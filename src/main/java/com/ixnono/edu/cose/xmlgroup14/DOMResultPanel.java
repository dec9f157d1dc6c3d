/*
 * Builds a table of picture elements read with DOM from the XML file the frame names, for one of
 * three queries picked by the frame's query type. Types 0 and 1 group the pictures by their sort
 * or type attribute through classify, which also writes each group to its own XML file. Any other
 * type filters the list in place with the Combo 4 condition. Rows are filled from the SAX panel's
 * COLUMNS, so both result screens show the same columns. A Back button opens a new DOMFrame and
 * disposes of the result frame.
 */
package com.ixnono.edu.cose.xmlgroup14;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
    DOM结果界面：用DOM读取xml文件，结果以表格展示
    0 : 按分类（sort）分类并输出文件；1 : 按格式（type）分类并输出文件；2 : Combo 4 查询
 */
public class DOMResultPanel extends JPanel {
    /**
     * Kept so the Back listener can hide and dispose of the frame that holds this panel.
     */
    private JFrame resultFrame;
    private JTable table;
    private JButton returnButton;

    public DOMResultPanel(DOMResultFrame frame) {

        resultFrame = frame;
        List<Element> pictures = new ArrayList<Element>();
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // getElementsByTagName searches the whole document, so picture elements are found at
            // any depth, and the list follows file order.
            NodeList nodes = builder.parse(new File(frame.getXMLPath())).getElementsByTagName("picture");
            for (int i = 0; i < nodes.getLength(); i++)
                pictures.add((Element) nodes.item(i));
            // Any type other than 0 or 1 falls through to the Combo 4 filter. removeIf deletes
            // each picture that fails any of the five conditions, and the pictures it keeps stay
            // in file order. A size or height that is not a whole number throws
            // NumberFormatException, which the catch below wraps.
            if (frame.getTypeOfQuery() == 0)
                pictures = classify(builder, pictures, "sort");
            else if (frame.getTypeOfQuery() == 1)
                pictures = classify(builder, pictures, "type");
            else
                // Combo 4: type!=gif & size>100000 & sort=poster/logo & 400<height<800
                pictures.removeIf(p -> !(!p.getAttribute("type").equals("gif")
                        && Integer.parseInt(p.getAttribute("size")) > 100000
                        && (p.getAttribute("sort").equals("poster") || p.getAttribute("sort").equals("logo"))
                        && Integer.parseInt(p.getAttribute("height")) > 400
                        && Integer.parseInt(p.getAttribute("height")) < 800));
        } catch (Exception e) {
            // A parse, file, transform or number error is rethrown unchecked with the path, so the
            // constructor fails instead of showing a partial table.
            throw new IllegalStateException("Cannot query " + frame.getXMLPath(), e);
        }
        // 表格的列与SAX结果相同
        String[][] rows = new String[pictures.size()][SAXResultPanel.COLUMNS.length];
        // Each row takes attribute values in COLUMNS order, so cell 0 is the id and cell 4 is the
        // sort.
        for (int i = 0; i < rows.length; i++)
            for (int j = 0; j < SAXResultPanel.COLUMNS.length; j++)
                rows[i][j] = pictures.get(i).getAttribute(SAXResultPanel.COLUMNS[j]);
        table = new JTable(rows, SAXResultPanel.COLUMNS);

        returnButton = new JButton("Back");
        // 返回DOM界面
        returnButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The new DOM screen is shown before this frame is disposed, so at least one
                // window stays open.
                DOMFrame df = new DOMFrame();
                resultFrame.setVisible(false);
                df.setVisible(true);
                resultFrame.dispose();
            }
        });

        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(returnButton, BorderLayout.SOUTH);
    }

    // 按属性值分类，每一类写入工作目录下的 <属性>_<值>.xml，返回按类依次排列的元素
    private static List<Element> classify(DocumentBuilder builder, List<Element> pictures, String attribute)
            throws TransformerException {
        // The TreeMap orders classes by attribute value as strings, so files are written and
        // results joined in ascending key order, for example advertising, logo, photo, poster.
        // Within a class, input order is kept.
        Map<String, List<Element>> classes = new TreeMap<String, List<Element>>();
        for (Element picture : pictures)
            classes.computeIfAbsent(picture.getAttribute(attribute), k -> new ArrayList<Element>()).add(picture);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Indentation makes each written file line-broken and readable.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        List<Element> result = new ArrayList<Element>();
        for (Map.Entry<String, List<Element>> c : classes.entrySet()) {
            // Each class gets a new document with a single pictures root. importNode makes a deep
            // copy because the parsed elements belong to another document and cannot be appended
            // here directly.
            Document doc = builder.newDocument();
            Element root = doc.createElement("pictures");
            doc.appendChild(root);
            for (Element picture : c.getValue())
                root.appendChild(doc.importNode(picture, true));
            // The file name is attribute_value.xml, relative to the working directory, so the
            // class "logo" under "sort" goes to sort_logo.xml.
            transformer.transform(new DOMSource(doc), new StreamResult(new File(attribute + "_" + c.getKey() + ".xml")));
            // The original parsed elements, not the imported copies, are returned, and the table
            // is read from them.
            result.addAll(c.getValue());
        }
        return result;
    }
}
