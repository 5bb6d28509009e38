/*
 * Gson model for a response whose "success" value is kept as a string and whose "data" array
 * becomes a list of ShivaStatusStatusCollection. @Expose marks both fields for Gson instances set
 * to include only exposed fields.
 */
package com.syvimex.shivastatushindi.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShivaStatusStatusResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("data")
    @Expose
    private List<ShivaStatusStatusCollection> statusCollections;

    public ShivaStatusStatusResponse(String success, List<ShivaStatusStatusCollection> statusCollections) {
        this.success = success;
        this.statusCollections = statusCollections;
    }

    /**
     * Gson can create the object through this empty constructor and then fill the fields by
     * reflection, and any field missing from the JSON stays null.
     */
    public ShivaStatusStatusResponse() {
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ShivaStatusStatusCollection> getStatusCollections() {
        return statusCollections;
    }

    public void setStatusCollections(List<ShivaStatusStatusCollection> statusCollections) {
        this.statusCollections = statusCollections;
    }
}
