/*
 * Downloads a text body from a URL on a background thread, parses it as JSON and writes an update
 * flag and eleven ad ids into the ShivaStatusAdsId singleton. Construction starts the task, and
 * the subclass's onComplete or onFail then runs once on the main thread. The body must be a JSON
 * object whose "data" array's first element, as text, holds twelve fields split by four asterisks
 * in a fixed order.
 */
package com.syvimex.shivastatushindi.util;

import android.os.AsyncTask;

import com.syvimex.shivastatushindi.ShivaStatusAdsId;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public abstract class ShivaStatusRetrieveAdsId extends AsyncTask<Void, String, String> {
    private String url;
    /**
     * Set only when the network read throws, and passed to onFail when the body is null.
     */
    private IOException error;

    public ShivaStatusRetrieveAdsId(String url) {
        this.url = url;
        // Started from the constructor, so each instance runs once; AsyncTask throws if execute is
        // called a second time.
        execute();
    }

    @Override
    protected String doInBackground(Void... params) {
        URL url;
        try {
            url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();

            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            // readLine strips line terminators, so the whole body is joined into a single line.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();

            return stringBuilder.toString();
        } catch (IOException e) {
            error = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (s != null) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // The asterisks are escaped because split takes a regex. Example: "yes****a****b"
                // gives ["yes","a","b"]. With fewer than twelve fields, an index below throws; the
                // catch sends that error to onFail, and setters already run keep their values.
                String[] ids = jsonObject.getJSONArray("data").get(0).toString().split("\\*\\*\\*\\*");
                // The check ignores case, so "YES" also means true; any other value means false.
                ShivaStatusAdsId.getSingleton().setUpdateAvailable((ids[0].toLowerCase().equals("yes")));
                ShivaStatusAdsId.getSingleton().setGoogleAdMobAppId(ids[1]);
                ShivaStatusAdsId.getSingleton().setGoogleAdMobBannerId(ids[2]);
                ShivaStatusAdsId.getSingleton().setGoogleAdMobInterstitialId(ids[3]);
                ShivaStatusAdsId.getSingleton().setGoogleAdMobNativeId(ids[4]);
                ShivaStatusAdsId.getSingleton().setFbNativeId(ids[5]);
                ShivaStatusAdsId.getSingleton().setFbBannerId(ids[6]);
                ShivaStatusAdsId.getSingleton().setFbInterstitial(ids[7]);
                ShivaStatusAdsId.getSingleton().setStartAppId(ids[8]);
                ShivaStatusAdsId.getSingleton().setMaxBannerId(ids[9]);
                ShivaStatusAdsId.getSingleton().setMaxInterstitialId(ids[10]);
                ShivaStatusAdsId.getSingleton().setMaxNativeId(ids[11]);

                // Reached only when all twelve fields were stored.
                onComplete();
            } catch (Exception error) {
                onFail(error);
            }
        } else {
            // A null body means the read failed, so error holds that IOException.
            onFail(error);
        }
    }

    protected abstract void onComplete();

    /**
     * Receives either the IOException from the read or any exception thrown while parsing and
     * storing the ids.
     */
    protected abstract void onFail(Exception error);
}
