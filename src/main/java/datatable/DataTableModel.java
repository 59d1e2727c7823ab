/*
 * Holds numeric columns for a Swing table, each column a double array whose entries fill rows from
 * the top. The constructors flatten x and y lists into that column list. When every x array is
 * equal, the shared x becomes one leading column followed by all y columns; otherwise x and y
 * columns alternate pair by pair. The title constructor runs the data constructor first, then lays
 * out titles in the same pattern, using the isXequal flag it set. Rows count up to the longest
 * column, and shorter columns read as null below their end.
 */
package datatable;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

public class DataTableModel
extends AbstractTableModel
{
    private ArrayList<double[]> data;
    private ArrayList<String> title;
    /**
     * True while every x array equals the first; it also stays true when no x array is given.
     */
    private boolean isXequal;

    public DataTableModel ()
    {
        data    = new ArrayList<double[]> ();
        title   = new ArrayList<String> ();
        isXequal= true;
    }


    public DataTableModel (ArrayList x, ArrayList y)
        throws Exception
    {
        this ();

        ArrayList<double[]> xx = validateArrayList (x);
        ArrayList<double[]> yy = validateArrayList (y);

        // With no x arrays, each y array becomes a column on its own.
        if (xx==null || xx.size ()<1)
        {
            data.addAll (yy);
            return;
        }

        // Arrays.equals compares contents, so x = [a, a] with y = [b, c] gives columns a, b, c,
        // while x = [a, d] gives a, b, d, c.
        for (double[] w : xx)
        {
            if (!Arrays.equals (xx.get (0), w))
            {
                isXequal = false;
                break;
            }
        }

        if (isXequal)
        {
            if (xx.get (0) != null)
                data.add (xx.get (0));
            data.addAll (yy);
            return;
        }

        if (xx.size ()!=yy.size ())
             throw new Exception ("Please specify for all x-vectors a corresponding y-vector.");

        for (int i=0; i<xx.size (); i++)
        {
            if (xx.get (i) != null)
                data.add (xx.get (i));
            data.add (yy.get (i));
        }
 
    }


    public DataTableModel (ArrayList<double[]> x,
                           ArrayList<double[]> y,
                           ArrayList<String>   xtitle,
                           ArrayList<String>   ytitle)
        throws Exception
    {
        this (x,y);

        // The leading x title is kept only when an x column was actually added, so titles stay
        // aligned with columns.
        if (isXequal)
        {
            if (xtitle.size ()!=0 && xtitle.get (0) != null && validateArrayList (x).size ()>0)
                title.add (xtitle.get (0));
            title.addAll (ytitle);
            return;
        }

        if (xtitle.size ()!= ytitle.size ())
             throw new Exception ("Please specify for all x-titles a corresponding y-title.");

        for (int i=0; i<xtitle.size (); i++)
        {
            if (xtitle.get (i) != null)
                title.add (xtitle.get (i));
            title.add (ytitle.get (i));
        }

    }

    /**
     * @return the data
     */
    public ArrayList<double[]> getData()
    {
        // The list itself is returned, not a copy, so callers share the model's columns.
        return data;
    }

    /**
     * @return the title
     */
    public ArrayList<String> getTitle()
    {
        return title;
    }


    public int getRowCount ()
    {
        int max = 0;

        if (data!=null)
            for (double[] w : data)
                if (w!=null && max<w.length)
                    max=w.length;

        // Columns of lengths 3 and 5 give 5 rows.
        return max;
    }



    public int getColumnCount ()
    {
        return data.size ();
    }


    public Object getValueAt (int rowIndex, int columnIndex)
    {
        // A row past a column's end, a null column or an out-of-range column gives null.
        if (data!=null && data.size () > columnIndex && data.get (columnIndex) != null && data.get (columnIndex).length> rowIndex)
            return data.get (columnIndex)[rowIndex];

        return null;
    }


    @Override
    public String getColumnName (int col)
    {
        // Columns past the end of the title list are named "empty".
        if (title!=null && title.size ()-1 >= col)
            return title.get (col);

        return "empty";
    }


    /**
     * Each Double becomes a one-element array and each double[] is kept as is. Null entries are
     * dropped, so the indices of later entries shift down.
     */
    private ArrayList<double[]> validateArrayList (ArrayList in) throws Exception
    {
            ArrayList<double[]> out = new ArrayList<double[]> ();

            for (Object w : in)
            {
                if (w instanceof Double)
                {
                    out.add (new double[] {(Double) w});
                }
                else if (w instanceof double[])
                {
                    out.add ((double[]) w);
                }
                else if (w!=null)
                    throw new Exception ("Unexpected data type ["+w.getClass ().toString ()+"] in x or y.");
            }
            return out;
    }

}
