package com.valvaza.textsmileypro;

import android.content.Context;

public interface ContextListener {

    void onAttachContext(Context context);

    void onDetachContext(Context context);
}
