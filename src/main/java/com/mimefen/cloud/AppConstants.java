package com.mimefen.cloud;

import com.appspot.wayumd.loginSnS.LoginSnS;
import com.google.api.client.http.javanet.NetHttpTransport;

/**
 * Builds the client of the app's backend API. The backend root URL comes from the system property
 * "continua.backend.url"; tests and the run point it at the backend stand-in on 127.0.0.1.
 */
public class AppConstants {
    public static final String BACKEND_URL_PROPERTY = "continua.backend.url";
    private static final String DEFAULT_ROOT_URL = "http://127.0.0.1:8080/_ah/api/loginSnS/v1/";

    /**
     * A new client for each call; it holds no state of its own.
     */
    public static LoginSnS getApiServiceHandle() {
        return new LoginSnS(new NetHttpTransport(), System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_ROOT_URL));
    }
}
