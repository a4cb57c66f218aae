/*
 * Lays out one user's details as a fixed list of rows, with a switch in getView mapping each
 * position to one field or action. Rows 1 and 2 come from their own layouts and carry tap
 * handlers. One opens ResetUserPasswordActivity with the connection and the user. The other asks
 * for confirmation and then starts an UnlockAccountTask. The remaining rows are text lines with
 * backgrounds that alternate by position parity. There is no backing data list, so getItem and
 * getItemId return fixed values.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class DetalheUserAdapter extends BaseAdapter {


    /**
     * The activity supplies the layout inflater and is the context for the dialogs, intents and
     * the unlock task.
     */
    private final DetalheUserActivity activity;
    private final User user;
    private final Conexao conexao;

    public DetalheUserAdapter(DetalheUserActivity activity, User user, Conexao conexao) {
        this.activity = activity;
        this.user = user;
        this.conexao = conexao;
    }

    @Override
    public int getCount() {
        // One row per case of getView, positions 0 to 14.
        return 15;
    }

    @Override
    public Object getItem(int position) {
        // With no item objects, every position returns null, so callers cannot get a User back
        // from the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new view is inflated for every row. Because of this, a
        // recycled action row never comes back in place of a text row.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1,parent,false);

        // Even positions take the first colour and odd ones the second; for example, position 4
        // takes the first branch.
        if (position%2 == 0){
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        switch (position){
            case 0 :{
                // String concatenation turns a null field into the text "null", so missing values
                // show that word rather than failing.
                view.setText("Username: " + user.getUsername());
                break;
            }
            case 1 :{
                // The text view inflated above is discarded for this row. Position 1 is odd, so it
                // is given the same colour the odd text rows get.
                View resetView = activity.getLayoutInflater().inflate(R.layout.item_reset_password,parent,false);
                resetView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                ImageView run = (ImageView) resetView.findViewById(R.id.reset_user_password_run);
                run.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ResetUserPasswordActivity.class);
                        intent.putExtra("conexaoSelecionada", conexao);
                        // The extras use the keys ResetUserPasswordActivity reads back,
                        // "conexaoSelecionada" and User.USER.
                        intent.putExtra(User.USER, user);
                        activity.startActivity(intent);
                    }
                });
                return resetView;
            }
            case 2 : {
                View unlockView = activity.getLayoutInflater().inflate(R.layout.item_unlock_account,parent,false);
                // Position 2 is even, so it gets the colour of the even text rows.
                unlockView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ImageView unlock = (ImageView) unlockView.findViewById(R.id.user_unlock_account_run);
                unlock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The unlock runs only from the positive button. The negative button has
                        // no listener and just closes the dialog.
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.kill_confirm)
                                .setMessage(R.string.user_unlock_account_msg)
                                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A new task is built for each confirmation, and it gets
                                        // the activity so it has a context for its work.
                                        UnlockAccountTask task = new UnlockAccountTask(activity,conexao,user);
                                        task.execute();
                                    }
                                })
                                .setNegativeButton(R.string.nao, null)
                                .create()
                                .show();
                    }
                });
                return unlockView;
            }
            case 3 : {
                view.setText("User Id: " + user.getUserId());
                break;
            }
            case 4 : {
                view.setText("Account Status: " + user.getAccountStatus());
                break;
            }
            case 5 : {
                view.setText("Lock Date: " + user.getLockDate());
                break;
            }
            case 6 : {
                view.setText("Expiry Date: " + user.getExpiryDate());
                break;
            }
            case 7 : {
                view.setText("Default Tablespace: " + user.getDefaultTablespace());
                break;
            }
            case 8 : {
                view.setText("Temporary Tablespace: " + user.getTemporaryTablespace());
                break;
            }
            case 9 : {
                view.setText("Created: " + user.getCreated());
                break;
            }
            case 10 : {
                view.setText("Profile: " + user.getProfile());
                break;
            }
            case 11 : {
                view.setText("Initial RSRC Consumer Group: " + user.getInitialRsrcConsumerGroup());
                break;
            }
            case 12 : {
                view.setText("Password Versions: " + user.getPasswordVersions());
                break;
            }
            case 13 : {
                view.setText("Editions Enabled: " + user.getEditionsEnabled());
                break;
            }
            case 14 : {
                view.setText("Authentication Type: " + user.getAuthenticationType());
                break;
            }
        }

        // Only text rows get this padding, because rows 1 and 2 return earlier with their layout's
        // own padding.
        view.setPadding(2,2,2,2);


        return view;
    }


}
