/*
 * Builds a Retrofit implementation of WebServiceDBA. It uses Gson for JSON and an OkHttp client
 * with one-hour read, connect and write timeouts, and takes its base URL from the app's private
 * shared preferences.
 */
package br.com.peltatro.dbamobileenterprise.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is responsible to instanciate the WebServiceDBA interface with retrofit methods.
 */
public class WebServiceFactory {

    public static WebServiceDBA create(Activity activity) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.HOURS)
                .connectTimeout(1, TimeUnit.HOURS)
                .writeTimeout(1, TimeUnit.HOURS)
                .build();

        // read parameter of webservice (stored at shared preferences)
        SharedPreferences sharedPref = activity.getSharedPreferences(
                activity.getString(R.string.app_name), Context.MODE_PRIVATE);

        // The preferences file is named after the app_name string and the key is the
        // web_service_address string; when nothing is stored, web_service_default is used.
        String BASE_URL = sharedPref.getString(activity.getString(R.string.web_service_address),
                activity.getString(R.string.web_service_default));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(WebServiceDBA.class);
    }
}
