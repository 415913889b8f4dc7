// Stand-in for Material FloatingActionButton (declarations only).
package com.google.android.material.floatingactionbutton;

public class FloatingActionButton {}
