/*
 * Builds the home list's rows by pairing the titles and descriptions string arrays with a fixed
 * drawable array, index by index, and binds one row per position into the single_row layout. Row
 * order is array order, so a position reported by the list view maps straight to the same index in
 * all three arrays.
 */
package calralin.com.onlyengineeringapp;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The home list: one SingleRow per topic, in the order MainActivity's click positions use.
 */
class MAdapter extends BaseAdapter {

    ArrayList<SingleRow> list;
    Context context;

    /**
     * The loop runs over titles.length, so descriptions and images must be at least that long or
     * the constructor throws ArrayIndexOutOfBoundsException.
     */
    MAdapter(Context c) {
        context = c;
        list = new ArrayList<SingleRow>();
        Resources res = c.getResources();
        String[] titles = res.getStringArray(R.array.titles);
        String[] descriptions = res.getStringArray(R.array.descriptions);
        // Sixteen drawables, matched to titles by position; a new topic needs a title, a
        // description and an image at the same index.
        int[] images = {R.drawable.row_algebra, R.drawable.row_logarithms, R.drawable.row_trigonometry,
                R.drawable.row_derivatives, R.drawable.row_integrals, R.drawable.row_laplace,
                R.drawable.row_fourier, R.drawable.row_ztransform, R.drawable.row_hyperbolic,
                R.drawable.row_matrices, R.drawable.row_limits, R.drawable.row_complex,
                R.drawable.row_vectors, R.drawable.row_series, R.drawable.row_constants,
                R.drawable.row_feedback};
        for (int i = 0; i < titles.length; i++) {
            list.add(new SingleRow(titles[i], descriptions[i], images[i]));
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = view;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row is reused when one is passed in; attachToRoot false lets the list
            // view add the row itself while the parent still supplies its layout params.
            row = inflater.inflate(R.layout.single_row, viewGroup, false);
        }
        // Every call rebinds all three views, because a recycled row still shows the data of the
        // position it held before.
        TextView title = (TextView) row.findViewById(R.id.textView);
        TextView description = (TextView) row.findViewById(R.id.textView2);
        ImageView image = (ImageView) row.findViewById(R.id.imageView);
        SingleRow temp = list.get(i);
        title.setText(temp.titles);
        description.setText(temp.desciption);
        image.setImageResource(temp.images);
        return row;
    }
}
