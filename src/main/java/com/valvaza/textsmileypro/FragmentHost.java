/*
 * Declares the Fragment-style lifecycle callbacks and the accessors for fragment, activity,
 * context, view and both fragment managers, through which other code can drive and query an
 * implementer as if it were a Fragment.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentHost {
  Fragment getFragment();

  Activity getActivity();

  void onAttach(Context context);

  void onDetach();

  FragmentManager getParentFragmentManager();

  FragmentManager getSupportFragmentManager();

  Context getContext();

  void onStart();

  void onStop();

  void onDestroyView();

  void onCreate(Bundle savedInstanceState);

  View getView();

  void onActivityCreated(Bundle savedInstanceState);
}
