/*
 * Shared payment constants: a fixed currency code and a logo image URL.
 */
package com.mimefen.payment;

public class Constants {

    public static final String CURRENCY = "INR";
    public static final String LOGO_URL = "https://assets.example/app/logo.png";
}
