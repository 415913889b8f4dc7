// Stand-in for BottomSheet adapter internals (declarations only).
package com.cocosw.bottomsheet;

public abstract class m_2 extends android.widget.BaseAdapter {
    public boolean r;
    public java.util.List u;
}
