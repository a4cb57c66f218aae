/*
 * Builds a fixed list of 13 detail rows for one tablespace. Most rows are plain text taken from
 * the TableSpace fields. Row 1 opens the container or datafile list depending on the connection,
 * and row 2 opens the segment list. Row 4 holds a status switch whose confirmed changes start
 * ChangeTableSpaceStatusTask, which reports back through the activity's exibirResultado. Each
 * getView call inflates a fresh view and ignores convertView, so the switch and its listener are
 * rebuilt whenever the row is redrawn.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers.ListaTablespaceContainerActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.ListaTableSpaceDataFileActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments.ListaTablespaceSegmentActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.text.DecimalFormat;

public class DetalheTableSpaceAdapter extends BaseAdapter {

    private final DetalheTableSpaceActivity activity;
    private final TableSpace tableSpace;
    private final Conexao conexao;

    public DetalheTableSpaceAdapter(DetalheTableSpaceActivity activity, TableSpace tableSpace, Conexao conexao) {
        this.activity = activity;
        this.tableSpace = tableSpace;
        this.conexao = conexao;
    }

    /**
     * The fixed count has to match the positions 0 to 12 that getView handles.
     */
    @Override
    public int getCount() {
        return 13;
    }

    /**
     * Rows are not backed by data items, so getItem and getItemId return fixed values.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The plain text row used by the text cases; rows 1, 2 and 4 return their own layouts
        // instead and leave this view unused.
        TextView view = (TextView)
                activity.getLayoutInflater()
                        .inflate(android.R.layout.simple_list_item_1,
                                parent, false);

        switch (position) {
            case 0:
                view.setText("Tablespace: " + this.tableSpace.getTablespaceName());
                break;
            case 1:
                View viewDetalhe2 = activity.getLayoutInflater().
                        inflate(R.layout.item_list_detalhe, parent, false);
                TextView tv = (TextView) viewDetalhe2.findViewById(R.id.item_list_text);
                tv.setText("Tablespace Datafiles");

                // Grey matches the striping rule at the end of getView, where odd positions are
                // grey.
                viewDetalhe2.setBackgroundColor(Color.parseColor("#F0F0F0"));

                // Container databases list containers instead of datafiles
                if (conexao.isCdb()) {
                    viewDetalhe2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ListaTablespaceContainerActivity.class);
                            intent.putExtra("conexaoSelecionada", conexao);
                            intent.putExtra("tableSpace", tableSpace);
                            activity.startActivity(intent);
                        }
                    });

                    return viewDetalhe2;
                }

                // Reached only when the connection is not a container database.
                viewDetalhe2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ListaTableSpaceDataFileActivity.class);
                        intent.putExtra("conexaoSelecionada", conexao);
                        intent.putExtra("tableSpace", tableSpace);
                        activity.startActivity(intent);
                    }
                });

                return viewDetalhe2;
            case 2:
                viewDetalhe2 = activity.getLayoutInflater().
                        inflate(R.layout.item_list_detalhe, parent, false);
                TextView tvT = (TextView) viewDetalhe2.findViewById(R.id.item_list_text);
                tvT.setText("Tablespace Segments");

                // Temporary tablespaces get a row that opens a not-available notice instead of the
                // segment list. Both branches use white, the even-row color.
                if (this.tableSpace.getContents().equals("TEMPORARY")) {
                    viewDetalhe2.setBackgroundColor(Color.WHITE);

                    viewDetalhe2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The notice is not cancelable, so only its close button, whose
                            // handler does nothing, dismisses it.
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.not_available)
                                    .setMessage(R.string.not_available_temporary)
                                    .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setCancelable(false)
                                    .create().show();
                        }
                    });
                } else {
                    viewDetalhe2.setBackgroundColor(Color.WHITE);
                    viewDetalhe2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ListaTablespaceSegmentActivity.class);
                            intent.putExtra("conexaoSelecionada", conexao);
                            intent.putExtra("tableSpace", tableSpace);
                            activity.startActivity(intent);
                        }
                    });
                }

                return viewDetalhe2;
            case 3:
                view.setText("Contents: " + this.tableSpace.getContents());
                break;
            case 4:
                final View viewStatus = activity.getLayoutInflater().
                        inflate(R.layout.item_status, parent, false);
                TextView tvStatus = (TextView) viewStatus.findViewById(R.id.item_status_text);
                tvStatus.setText("Status: ");

                // Declared final because the cancel listener below flips it back. Its initial
                // state is set before the listener is attached, so the setChecked calls just below
                // do not open the confirm dialog.
                final SwitchCompat toggle = (SwitchCompat) viewStatus.findViewById(R.id.item_status_toggle);
                // Any status other than "ONLINE" is shown as offline, with the matching label set
                // in bold.
                if (this.tableSpace.getStatus().equals("ONLINE")) {
                    toggle.setChecked(true);
                    TextView tvOnline = (TextView) viewStatus.findViewById(R.id.item_status_online);
                    tvOnline.setTypeface(null, Typeface.BOLD);
                } else {
                    toggle.setChecked(false);
                    TextView tvOffline = (TextView) viewStatus.findViewById(R.id.item_status_offline);
                    tvOffline.setTypeface(null, Typeface.BOLD);
                }

                // The flag lives on the listener object, so it carries over between the two calls
                // that a cancelled change causes.
                toggle.setOnCheckedChangeListener(new PersonalOnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ignore the change made when reverting the toggle after a cancelled dialog
                        if (dialogCancelado) {
                            dialogCancelado = false;
                        }
                        else {
                            // Captures the new position for the dialog handlers. Example: an
                            // ONLINE tablespace switched off gives online false. Answering No
                            // cancels the dialog, which sets the flag and calls setChecked(true).
                            // That fires this listener again, the flag is cleared and no second
                            // dialog opens.
                            final boolean online = isChecked;

                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.kill_confirm)
                                    .setMessage(R.string.are_you_sure)
                                    .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Confirming leaves the switch in its new position;
                                            // the task's result dialog later closes the activity.
                                            new ChangeTableSpaceStatusTask((DetalheTableSpaceActivity)
                                                    activity, conexao, tableSpace, online).execute();
                                        }
                                    })
                                    .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // No is handled as a dismissal, by the cancel listener.
                                            dialog.cancel();
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            // Set before setChecked, so that the listener call
                                            // triggered by the revert sees it.
                                            dialogCancelado = true;
                                            toggle.setChecked(!online);
                                        }
                                    })
                                    .create().show();
                        }
                    }
                });

                return viewStatus;
            case 5:
                view.setText("Extent Management: " + this.tableSpace.getExtentManagement());
                break;
            case 6:
                // The MB figures are shown as the TableSpace returns them, with no rounding here.
                view.setText("Size: " + this.tableSpace.getMbAllocated() + " MB");
                break;
            case 7:
                view.setText("Free: " + this.tableSpace.getMbFree() + " MB");
                break;
            case 8:
                view.setText("Used: " + this.tableSpace.getMbUsed() + " MB");
                break;
            case 9:
                view.setText("% Used: " + this.tableSpace.getPctUsed());
                break;
            case 10:
                // A null or non-positive max size shows a dash; the next row uses the same test.
                if (tableSpace.getMaxSize() == null || tableSpace.getMaxSize() <= 0) {
                    view.setText("Max Size: -");
                } else {
                    // Treats the value as bytes and divides twice by 1024 with integer division.
                    // For example, 524288000 gives 500 MB, and any fraction of a MB is dropped.
                    final long maxSizeMb = tableSpace.getMaxSize()/1024/1024;
                    view.setText("Max Size: " + maxSizeMb + " MB");
                }
                break;
            case 11:
                if (tableSpace.getMaxSize() == null || tableSpace.getMaxSize() <= 0) {
                    view.setText("% Used of Max Size: -");
                } else {
                    final long maxSizeMb = tableSpace.getMaxSize()/1024/1024;
                    // Used MB as a percentage of the max in MB, e.g. 250 used of 500 gives 50.0,
                    // formatted as "50.00". The 100.0 keeps the division in floating point.
                    final double porcentagemUsada = (tableSpace.getMbUsed() * 100.0) / maxSizeMb;
                    final DecimalFormat nf = new DecimalFormat("0.00");
                    view.setText("% Used of Max Size: " + nf.format(porcentagemUsada) + "%");
                }
                break;
            case 12:
                view.setText("Big File: " + this.tableSpace.getBigfile());
                break;
        }

        // Striping for the text rows: even positions are white and odd positions are grey. Rows 1,
        // 2 and 4 returned earlier and are not touched here.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        view.setPadding(2, 2, 2, 2);

        return view;
    }

    /**
     * Adds a mutable flag to the change listener, so that the anonymous subclass in row 4 can tell
     * a user change from the revert it makes itself after a cancelled dialog.
     */
    private abstract class PersonalOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public boolean dialogCancelado = false;
    }
}
