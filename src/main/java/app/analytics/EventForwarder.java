/*
 * Forwards received events to one of two targets chosen by kind. For kind 0 the target is a yx: a
 * name found in the HashSet held in its field s is renamed through EventSanitizer when a mapping
 * exists, and it is sent to the Xh in field t under the key "events". For any other kind the
 * target is an EdgeEffectHolder whose value is an Xh. Events with a non-null origin and a name
 * outside EventFilters.ignoredNames are bundled with their timestamp and params and passed on.
 */
package app.analytics;

import widget.EdgeEffectHolder;

import config.ConfigHolder;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Xh;
import com.google.android.gms.internal.ads.yx;

import events.EventListener;
import events.EventSanitizer;

import java.util.HashSet;

public final class EventForwarder implements EventListener
{
    public final int kind;
    public final Object target;

    public EventForwarder(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name)
    {
        switch(this.kind)
        {
            case 0:
            {
                yx owner = (yx)this.target;
                HashSet trackedNames = (HashSet)owner.s;
                String eventName = name;
                if(trackedNames.contains(name))
                {
                    Bundle extras = new Bundle();
                    ConfigHolder filter = EventFilters.ignoredNames;
                    // A null result leaves the original name in place.
                    String mappedName = EventSanitizer.mapName(name, EventSanitizer.fromNames, EventSanitizer.toNames);
                    if(mappedName != null)
                    {
                        eventName = mappedName;
                    }

                    extras.putString("events", eventName);
                    Xh sink = (Xh)owner.t;
                    sink.l(2, extras);
                }
                break;
            }
            default:
            {
                if(origin != null && !EventFilters.ignoredNames.contains(name))
                {
                    Bundle extras = new Bundle();
                    extras.putString("name", name);
                    extras.putLong("timestampInMillis", timestamp);
                    extras.putBundle("params", params);
                    EdgeEffectHolder holder = (EdgeEffectHolder) this.target;
                    Xh sink = (Xh) holder.value;
                    sink.l(3, extras);
                }

                return;
            }
        }

    }
}
