/*
 * Checks through a JTable how DataTableModel lays out x and y vectors as columns. Each test builds
 * a model from lists of vectors and optional titles, then reads the column count, row count, cell
 * values and column names back through the table. The tests also pin the exact exception messages
 * for mismatched vector or title counts and for unsupported element types.
 */
package datatable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;

import org.junit.Test;

public class DataTableModelTest
{
    /**
     * Copies the varargs into a mutable ArrayList, the list type the model's constructors take.
     */
    @SafeVarargs
    private static <T> ArrayList<T> list (T... items)
    {
        return new ArrayList<T> (Arrays.asList (items));
    }

    /**
     * Lets a test write a vector inline as a double array.
     */
    private static double[] v (double... values)
    {
        return values;
    }

    private static void assertColumns (JTable table, String... names)
    {
        assertEquals (names.length, table.getColumnCount ());
        for (int i=0; i<names.length; i++)
            assertEquals (names[i], table.getColumnName (i));
    }

    @Test
    public void sharedXGivesOneXColumnThenEveryY () throws Exception
    {
        // Both x vectors are equal, so a single x column is expected; the one-element y column
        // reads null below its first row.
        JTable table = new JTable (new DataTableModel (list (v (1, 2, 3), v (1, 2, 3)), list (v (4, 5, 6), v (7))));
        assertEquals (3, table.getColumnCount ());
        assertEquals (3, table.getRowCount ());
        assertEquals (3.0, table.getValueAt (2, 0));
        assertEquals (6.0, table.getValueAt (2, 1));
        assertEquals (7.0, table.getValueAt (0, 2));
        assertNull (table.getValueAt (1, 2));
    }

    @Test
    public void separateXPairsEachXWithItsY () throws Exception
    {
        // Different x vectors give x, y pairs, four columns in all, with as many rows as the
        // longest vector, here 2.
        JTable table = new JTable (new DataTableModel (list (v (1, 2), v (3)), list (v (5, 6), v (7))));
        assertEquals (4, table.getColumnCount ());
        assertEquals (2, table.getRowCount ());
        assertEquals (Arrays.asList (1.0, 5.0, 3.0, 7.0),
            Arrays.asList (table.getValueAt (0, 0), table.getValueAt (0, 1), table.getValueAt (0, 2), table.getValueAt (0, 3)));
        assertEquals ("Please specify for all x-vectors a corresponding y-vector.",
            assertThrows (Exception.class, () -> new DataTableModel (list (v (1), v (2)), list (v (3)))).getMessage ());
    }

    @Test
    public void titlesFollowTheColumnLayout () throws Exception
    {
        // Three y vectors but only two y-titles, so the third y column is expected to be named
        // "empty".
        assertColumns (new JTable (new DataTableModel (list (v (1)), list (v (2), v (3), v (4)), list ("x"), list ("a", "b"))),
            "x", "a", "b", "empty");
        // With no x vectors, only the y columns appear.
        assertColumns (new JTable (new DataTableModel (list (), list (v (2)), list ("x"), list ("a"))), "a");
        assertColumns (new JTable (new DataTableModel (list (v (1), v (2)), list (v (3), v (4)), list ("x1", "x2"), list ("y1", "y2"))),
            "x1", "y1", "x2", "y2");
        assertEquals ("Please specify for all x-titles a corresponding y-title.",
            assertThrows (Exception.class, () -> new DataTableModel (list (v (1), v (2)), list (v (3), v (4)), list ("x1", "x2"), list ("y1"))).getMessage ());
    }

    @Test
    public void inputFormsAreNormalised () throws Exception
    {
        // The null entry gives no column and the scalar 8.0 becomes a one-row column, leaving two
        // columns and two rows.
        JTable table = new JTable (new DataTableModel (list (), list (null, 8.0, v (1, 2))));
        assertEquals (2, table.getColumnCount ());
        assertEquals (2, table.getRowCount ());
        assertEquals (8.0, table.getValueAt (0, 0));
        assertEquals (2.0, table.getValueAt (1, 1));
        assertEquals ("Unexpected data type [class java.lang.String] in x or y.",
            assertThrows (Exception.class, () -> new DataTableModel (list ("1"), list (v (1)))).getMessage ());
    }

    @Test
    public void emptyModelShowsAnEmptyTable ()
    {
        // The no-argument model has no columns and no rows.
        JTable table = new JTable (new DataTableModel ());
        assertEquals (0, table.getColumnCount ());
        assertEquals (0, table.getRowCount ());
    }
}
