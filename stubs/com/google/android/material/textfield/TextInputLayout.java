// Stand-in for Material TextInputLayout internals (declarations only).
package com.google.android.material.textfield;

public class TextInputLayout {
    public EndIcon t;

    public static class EndIcon {
        public android.view.View x;
    }
}
