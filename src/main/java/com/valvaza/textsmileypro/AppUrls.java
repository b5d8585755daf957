package com.valvaza.textsmileypro;

/**
 * Builds download URLs on the inherited URL base. The first placeholder takes an app id, and in
 * the art format the second takes the art name.
 */
public class AppUrls extends ApiUrls {

    public static final String ART_URL_FORMAT = URL + "/app_info/%s/art/%s.json?download=true";

    public static final String NICKNAME_URL_FORMAT = URL + "/app_info/%s/nickname/nickname.json?download=true";

    public static final String HOT_NICKNAME_URL_FORMAT = URL + "/app_info/%s/nickname/nickname_hot.json?download=true";

}
