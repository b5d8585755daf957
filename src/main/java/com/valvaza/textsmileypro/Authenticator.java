package com.valvaza.textsmileypro;

import javax.annotation.Nullable;

public interface Authenticator {

  Authenticator NO_OP =  (route,response) -> noAuthentication(route,response);

  static HttpRequest noAuthentication(HttpRoute route,HttpResponse response){
      return null;
  }

  @Nullable
  HttpRequest authenticate(@Nullable HttpRoute route, HttpResponse response);
}
