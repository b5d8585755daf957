/*
 * Constructs the matching binder for a view holder or fragment and its root view. A fixed table
 * turns each known class name into an integer case, and bind walks from the object's runtime class
 * up through its superclasses, creating a binder for every class in that chain that is found in
 * the table. An unregistered subclass of a registered fragment therefore still gets its parent's
 * binder. One shared instance is created lazily and handed out through getInstance.
 */
package com.valvaza.textsmileypro;

import android.view.View;

import com.valvaza.textsmileypro.fragment.main.FancyTextFragment;
import com.valvaza.textsmileypro.fragment.main.ManagerFragment;
import com.valvaza.textsmileypro.fragment.main.TextArtsFragment;
import com.valvaza.textsmileypro.fragment.nickname.NicknameFragment;

import java.util.HashMap;

public class FragmentBinderRegistry {

   /**
    * Keyed by fully qualified class name; each value must match a case label in bind's switch, or
    * the class is found but nothing is bound.
    */
   private HashMap<String,Integer> binderIndexByClassName = new HashMap<String,Integer>(){{

       put(FancyTextViewHolder.class.getName(),0);
       put(NicknameGenerateViewHolder.class.getName(),1);
       put(NicknameHotViewHolder.class.getName(),2);
       put(NicknameItemViewHolder.class.getName(),3);
       put(NicknameTitleViewHolder.class.getName(),4);
       put(TextArtViewHolder.class.getName(),5);
       put(SplashFragment.class.getName(),6);
       put(FancyTextFragment.class.getName(),7);
       put(MainFragment.class.getName(),8);
       put(ManagerFragment.class.getName(),9);
       put(TextArtsFragment.class.getName(),10);
       put(NicknameFragment.class.getName(),11);
       put(NicknamePagerFragment.class.getName(),12);

   }};

   private static FragmentBinderRegistry instance;

   private FragmentBinderRegistry() {
    }

    public static FragmentBinderRegistry getInstance() {
        // Locking on the class object means concurrent first calls still create only one instance.
        synchronized (FragmentBinderRegistry.class) {
            if (instance == null) {
                instance = new FragmentBinderRegistry();
            }
            return instance;
        }
    }

   /**
    * c is the holder or fragment that owns the view; each matching binder is constructed with
    * both, and the new object is not kept.
    */
   public void bind(Object c, View view){
       Class cls = c.getClass();

       // Example: for an unregistered subclass of MainFragment the first lookup misses, the next
       // pass finds MainFragment at 8 and creates a MainBinder, and the walk then continues
       // upward.
       do {

           Integer index = binderIndexByClassName.get(cls.getName());
           if (null != index){
               switch (index){

                   case 0:
                       new FancyTextViewBinder((FancyTextViewHolder) c , view);
                       break;
                   case 1:
                       new NicknameGenerateBinder((NicknameGenerateViewHolder) c , view);
                       break;
                   case 2:
                       new NicknameHotBinder((NicknameHotViewHolder) c , view);
                       break;
                   case 3:
                       new NicknameItemBinder((NicknameItemViewHolder) c , view);
                       break;
                   case 4:
                       new NicknameTitleBinder((NicknameTitleViewHolder) c , view);
                       break;
                   case 5:
                       new TextArtBinder((TextArtViewHolder) c , view);
                       break;
                   case 6:
                       new SplashBinder((SplashFragment) c , view);
                       break;
                   case 7:
                       new FancyTextBinder((FancyTextFragment) c , view);
                       break;
                   case 8:
                       new MainBinder((MainFragment) c , view);
                       break;
                   case 9:
                       new ManagerBinder((ManagerFragment) c , view);
                       break;
                   case 10:
                       new TextArtsBinder((TextArtsFragment) c , view);
                       break;
                   case 11:
                       new NicknameBinder((NicknameFragment) c , view);
                       break;
                   case 12:
                       new NicknamePagerViewBinder((NicknamePagerFragment) c , view);
                       break;

               }
           }
           // The do-while tests after moving up, so the runtime class is always examined first and
           // the walk stops on reaching Object.
           cls = cls.getSuperclass();

       }while (!cls.equals(Object.class));
   }
}
