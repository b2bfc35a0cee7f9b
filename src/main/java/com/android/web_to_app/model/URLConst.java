/*
 * Builds the shop's server URLs, deriving the device registration endpoint from the base URL.
 */
package com.android.web_to_app.model;

public class URLConst {
    public static final String BASE_URL = "http://shop.example/index.php";

    public static String registerDevice() {
        return BASE_URL.replace("index.php", "andorid.php");
    }
}
