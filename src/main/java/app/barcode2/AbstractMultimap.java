/*
 * Base for multimaps that builds an asMap view and an entries view over the subclass's backing map
 * on first request and reuses them. equals, hashCode and toString all go through the map view.
 * Both views cast this to MultiValueMap, so a subclass that is not one fails with
 * ClassCastException on first access.
 */
package app.barcode2;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements MultiMap
{
    public transient AsMapView asMapView;
    public transient MultimapState keySet;

    @Override
    public final Map asMap()
    {
        AsMapView result = asMapView;
        if (result == null) {
            MultiValueMap multimap = (MultiValueMap) this;
            return asMapView = new AsMapView(multimap, multimap.map);
        }
        return result;
    }

    @Override
    public final Set entries()
    {
        MultimapState result = keySet;
        if (result == null) {
            MultiValueMap multimap = (MultiValueMap) this;
            return keySet = new MultimapState(multimap, multimap.map);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
            return true;
        // Any MultiMap matches when its asMap view equals this one's, whatever its class, so
        // hashCode uses the same view.
        if (object instanceof MultiMap) {
            MultiMap that = (MultiMap) object;
            return asMap().equals(that.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return asMap().hashCode();
    }

    @Override
    public final String toString()
    {
        return asMap().toString();
    }
}
