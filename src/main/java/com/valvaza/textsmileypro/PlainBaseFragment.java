package com.valvaza.textsmileypro;

public class PlainBaseFragment extends PagerView<NicknameContract> {
    @Override
    public void onInit() {
        super.onInit();
    }
}
