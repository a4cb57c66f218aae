package br.com.peltatro.dbamobileenterprise.util;

import android.app.ProgressDialog;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.AsyncTask;

import br.com.peltatro.dbamobileenterprise.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the tasks that call the web service behind a loading dialog. Cancelling the dialog
 * cancels the task's calls: their execute() then throws and the task reports the error to its
 * screen. A screen destroyed while its task runs, as on rotation, gets no result.
 */
public abstract class CancellableTask extends AsyncTask<Object, Object, Object> {

    protected ProgressDialog loadingDialog;

    /**
     * Shows loadingDialog, which the user can cancel with its button or the back key, and ties the
     * given calls to it.
     */
    protected void populateLoadingDialog(final Call<?>... calls) {
        loadingDialog.setMessage(loadingDialog.getContext().getString(R.string.loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                for (Call<?> call : calls) {
                    call.cancel();
                }
            }
        });
        loadingDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                loadingDialog.getContext().getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        loadingDialog.show();
        // The dialog's context wraps the screen that opened it.
        Context screen = loadingDialog.getContext();
        while (!(screen instanceof LifecycleOwner)) {
            screen = ((ContextWrapper) screen).getBaseContext();
        }
        ((LifecycleOwner) screen).getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel(false);
                }
            }
        });
    }

    /**
     * Returns the response when its HTTP status is a success. Otherwise it throws with the status
     * code and message, which the task's catch reports to its screen.
     */
    protected static <T> Response<T> successful(Response<T> response) throws Exception {
        if (!response.isSuccessful()) {
            throw new Exception(response.code() + " " + response.message());
        }
        return response;
    }
}
