/*
 * Presents one AsmTemplate as five fixed labelled text rows, one field per row, chosen by the
 * row's position, with alternating backgrounds.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheAsmTemplateAdapter extends BaseAdapter {
    private final Activity activity;
    private final AsmTemplate asmTemplate;

    public DetalheAsmTemplateAdapter(Activity activity, AsmTemplate asmTemplate) {
        this.activity = activity;
        this.asmTemplate = asmTemplate;
    }

    @Override
    public int getCount() {
        // This count must stay equal to the cases in getView's switch (positions 0 to 4). A larger
        // count would add rows with no text.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // There is no per-row object, so the position is returned as the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) activity.getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                view.setText("Template Name: " + asmTemplate.getName());
                break;
            case 1:
                view.setText("System: " + asmTemplate.getSystem());
                break;
            case 2:
                view.setText("Redundancy: " + asmTemplate.getRedundancy());
                break;
            case 3:
                view.setText("Stripe Type: " + asmTemplate.getStripe());
                break;
            case 4:
                // This is the last case. Adding a field means adding a case here and raising
                // getCount to match.
                view.setText("Primary Regions: " + asmTemplate.getPrimaryRegion());
                break;
        }

		// Even rows are white and odd rows light grey, so Template Name, Redundancy and Primary
		// Regions are white, and System and Stripe Type are grey.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}
		
		view.setPadding(2,2,2,2);

        return view;
    }
}
