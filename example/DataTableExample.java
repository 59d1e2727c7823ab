/*
 * Shows a DataTableModel in a window: it builds one x vector, two y vectors and their titles,
 * wraps the model in a JTable inside a scroll pane and displays it.
 */
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import datatable.DataTableModel;

public class DataTableExample
{
    public static void main (String[] args) throws Exception
    {
        ArrayList<double[]> x = new ArrayList<double[]> (Arrays.asList (new double[] {1, 2, 3}));
        // The two y vectors differ in length and each becomes its own column in the table.
        ArrayList<double[]> y = new ArrayList<double[]> (Arrays.asList (new double[] {1, 4, 9}, new double[] {2, 4}));
        ArrayList<String> xtitle = new ArrayList<String> (Arrays.asList ("x"));
        ArrayList<String> ytitle = new ArrayList<String> (Arrays.asList ("x squared", "2x"));

        JFrame frame = new JFrame ("DataTableModel");
        frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        // The JScrollPane is what shows the JTable's column titles as a header row above the data.
        frame.add (new JScrollPane (new JTable (new DataTableModel (x, y, xtitle, ytitle))));
        frame.pack ();
        frame.setVisible (true);
    }
}
