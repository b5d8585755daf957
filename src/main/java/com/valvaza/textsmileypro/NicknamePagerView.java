/*
 * Pager view over NicknameContract; its init step only runs the parent's.
 */
package com.valvaza.textsmileypro;

public class NicknamePagerView extends PagerView<NicknameContract> {
    @Override
    public void onInit() {
        super.onInit();
    }
}
