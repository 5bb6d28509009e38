/*
 * Checks for internet access by resolving a host name on an AsyncTask and passes the outcome to
 * the subclass's OnComplete on the main thread; constructing a subclass starts the check at once.
 */
package com.syvimex.shivastatushindi.util;

import android.os.AsyncTask;

import java.net.InetAddress;

public abstract class ShivaStatusInternetConnection {
    protected abstract void OnComplete(boolean isConnected);

    public ShivaStatusInternetConnection(){
        new Task();
    }

    private boolean isInternetAvailable(){
        try {
            InetAddress address = InetAddress.getByName("google.com");
            // An InetAddress never equals a String, so any resolved lookup returns true; a lookup
            // that throws returns false.
            return !address.equals("");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    private class Task extends AsyncTask<Boolean,Boolean,Boolean>{

        Task(){
            this.execute();
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans) {
            return isInternetAvailable();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            OnComplete(aBoolean);
        }
    }
}
