/*
 * Handles a click by kind. Kind 0 opens a map viewer for a scanned barcode geo point through a
 * geo: VIEW intent. Any other kind forwards the clicked BaseWord to the WordListAdapter's action
 * listener as a word-add event.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.ui.activities.BarCodeActivity;

import app.adapter.WordListAdapter;

public final class LocationOrCallbackListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int kind;

    public LocationOrCallbackListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BarCodeActivity activity = (BarCodeActivity)this.owner;
                Barcode.GeoPoint geo = (Barcode.GeoPoint)this.data;

                // A null geo point makes both coordinates null, and string concatenation then
                // writes them as null.
                Double latitude = geo != null ? Double.valueOf(geo.lat) : null;
                Double longitude = geo != null ? Double.valueOf(geo.lng) : null;
                // The query has the form geo:0,0?q="lat,lng" with literal quotes; for example, lat
                // 48.85 and lng 2.35 give geo:0,0?q="48.85,2.35".
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=\"" + latitude + ',' + longitude + '\"')));
                break;
            }
            default: {
                WordListAdapter adapter = (WordListAdapter)this.owner;
                BaseWord word = (BaseWord)this.data;

                WordListAdapter.WordActionListener wordActionListener = adapter.listener;
                // With no word action listener set, the click is ignored.
                if (wordActionListener != null) {
                    wordActionListener.onWordAdd(word);
                }
                break;
            }
        }
    }
}
