/*
 * Drives an expandable list of checkable reports. titulos gives the group order, and detalhes maps
 * each title to its report labels. getChildView draws each label as a CheckBox, restores its state
 * from marcados and writes every later change back through a listener. Because of this, the map,
 * not the views, holds the marks across scrolling and redraws.
 */
package br.com.peltatro.dbamobileenterprise.consolidatedReports;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One group per report area, its reports as children that can be marked. marcados holds, by group
 * position, the labels of the marked reports of that group.
 */
public class ConsolidatedReportsListAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    private final List<String> titulos;
    private final HashMap<String, List<String>> detalhes;
    /**
     * Package-private so code in this package can read the marks. It is keyed by group position,
     * not title. A key is present only while its list is non-empty, since the listener removes a
     * group once its last mark is cleared.
     */
    HashMap<Integer, List<String>> marcados = new HashMap<>();

    public ConsolidatedReportsListAdapter(Activity activity, List<String> titulos,
                                          HashMap<String, List<String>> detalhes) {
        this.activity = activity;
        this.titulos = titulos;
        this.detalhes = detalhes;
    }

    @Override
    public int getGroupCount() {
        return titulos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every title in titulos must be a key in detalhes; otherwise get returns null and size
        // throws.
        return detalhes.get(titulos.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titulos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return detalhes.get(titulos.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in each group, so they are unique only within a group, and
        // hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_consolidated_reports_group, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.item_consolidated_reports_group_text);
        tv.setText(titulos.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_consolidated_reports_child, parent, false);
        final String relatorio = (String) getChild(groupPosition, childPosition);

        CheckBox cb = (CheckBox) view.findViewById(R.id.item_consolidated_reports_child_check);
        cb.setText(relatorio);
        // Marks match by label via equals, so two children of one group with the same label show
        // the same state.
        List<String> doGrupo = marcados.get(groupPosition);
        // The state is restored before the listener is attached. If the listener were attached
        // first, this setChecked would fire it and add the label to the list a second time.
        cb.setChecked(doGrupo != null && doGrupo.contains(relatorio));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Looked up again rather than reusing the list read when the row was drawn,
                // because the group's list may have been created or removed since then.
                List<String> doGrupo = marcados.get(groupPosition);
                // Trace: checking A and then B in group 2 gives {2=[A, B]}, and unchecking both
                // empties the list and removes key 2.
                if (isChecked) {
                    if (doGrupo == null) {
                        doGrupo = new ArrayList<>();
                        marcados.put(groupPosition, doGrupo);
                    }
                    doGrupo.add(relatorio);
                } else if (doGrupo != null) {
                    doGrupo.remove(relatorio);
                    if (doGrupo.isEmpty()) {
                        marcados.remove(groupPosition);
                    }
                }
            }
        });

        // Uses the parity of the child position, so the first child of every group is white
        // whatever the size of the group before it.
        if (childPosition % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
