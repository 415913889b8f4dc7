/*
 * Data-set observer whose reaction depends on kind: 0 drives a FlipView, 1 an m_2 and any other
 * value a C0_2, with target cast to that type. On change, the FlipView is told through
 * handleDataSetChanged, the m_2 refreshes its flag r from its u list and notifies, and the C0_2
 * calls c only while its Q is showing. On invalidation, the FlipView drops its adapter and pages,
 * the m_2 clears r and notifies, and the C0_2 is dismissed.
 */
package app.view;

import android.database.DataSetObserver;
import android.widget.Adapter;

import com.cocosw.bottomsheet.m_2;
import com.belriren.banglageeta.FlipView.FlipView;

import o.C0_2;

import util.EmptyPageState;

public final class AdapterObserver extends DataSetObserver
{
    public final int kind;
    public final Object target;

    public AdapterObserver(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged()
    {
        switch(this.kind)
        {
            case 0:
            {
                FlipView flipView = (FlipView)this.target;
                FlipView.handleDataSetChanged(flipView);
                break;
            }
            case 1:
            {
                m_2 sheetAdapter = (m_2)this.target;
                boolean empty = sheetAdapter.u.isEmpty();
                // r becomes true only when u has items; an empty u gives false.
                sheetAdapter.r = empty ^ true;
                sheetAdapter.notifyDataSetChanged();
                break;
            }
            default:
            {
                C0_2 popup = (C0_2)this.target;
                boolean showing = popup.Q.isShowing();
                if(showing)
                {
                    popup.c();
                }

                break;
            }
        }
    }
    @Override
    public final void onInvalidated()
    {
        switch(this.kind)
        {
            case 0:
            {
                FlipView flipView = (FlipView)this.target;
                Adapter adapter = flipView.adapter;
                if(adapter != null)
                {
                    // Unregistering before nulling the field stops this observer from getting
                    // further callbacks from the dropped adapter.
                    DataSetObserver observer = flipView.dataSetObserver;
                    adapter.unregisterDataSetObserver(observer);
                    flipView.adapter = null;
                }

                EmptyPageState pageState = new EmptyPageState(5, (byte)0);
                flipView.pageState = pageState;
                flipView.removeAllViews();
                break;
            }
            case 1:
            {
                m_2 sheetAdapter = (m_2)this.target;
                sheetAdapter.r = false;
                sheetAdapter.notifyDataSetInvalidated();
                break;
            }
            default:
            {
                C0_2 popup = (C0_2)this.target;
                popup.dismiss();
                break;
            }
        }
    }
}
