/*
 * Gson-mapped blacklist reply; only the is_support value is exposed, through a getter.
 */
package app.blacklist;

import com.briralin.gson.annotations.SerializedName;

public class BlacklistResponse {
    @SerializedName("is_support")
    private int support;
    @SerializedName("message")
    private String message;

    public int getSupport() {
        return support;
    }
}
