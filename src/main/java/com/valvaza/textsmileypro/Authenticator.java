/*
 * Declares a hook that takes a route and a response and returns a request or null; the NO_OP
 * constant sends every call to noAuthentication, which returns null.
 */
package com.valvaza.textsmileypro;

import javax.annotation.Nullable;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator {

  Authenticator NO_OP =  (route,response) -> noAuthentication(route,response);

  static Request noAuthentication(Route route,Response response){
      return null;
  }

  @Nullable
  Request authenticate(@Nullable Route route, Response response);
}
