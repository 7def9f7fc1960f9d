/*
 * Generic page holder whose total is kept as a string. Gson fills rows from either a JSON "rows"
 * key or a "data" key.
 */
package com.evsavex.etc.app.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageRes<T> {

    public String total;

    @SerializedName(value = "rows" , alternate = {"data"})
    public List<T> rows;
}
