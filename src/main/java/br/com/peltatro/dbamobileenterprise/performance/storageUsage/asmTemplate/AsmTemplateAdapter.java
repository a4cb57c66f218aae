/*
 * Turns a list of AsmTemplate objects into list rows, each showing a template name and its system,
 * with alternating backgrounds.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class AsmTemplateAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<AsmTemplate> asmTemplates;

    public AsmTemplateAdapter(Activity activity, List<AsmTemplate> asmTemplates) {
        this.activity = activity;
        this.asmTemplates = asmTemplates;
    }

    @Override
    public int getCount() {
        return asmTemplates.size();
    }

    @Override
    public Object getItem(int position) {
        return asmTemplates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item's index in the list doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and does not reuse convertView.
        View view = activity.getLayoutInflater().inflate(R.layout.item_asm_template, parent, false);
        AsmTemplate asmTemplate = asmTemplates.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_asm_template_name);
        tvName.setText(asmTemplate.getName());

        TextView tvSystem = (TextView) view.findViewById(R.id.item_asm_template_system);
        tvSystem.setText(asmTemplate.getSystem());

		// Positions exclude the ListView header, so the first template (position 0) is white, the
		// second light grey, the third white again.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}
        return view;
    }
}
