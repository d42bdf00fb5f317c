/*
 * Opens a browser on a Google search URL built from the ISBN stored at construction when the bound
 * view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.us.easyenglish.ui.activities.BarCodeActivity;

/**
 * Opens a web search for the scanned ISBN.
 */
public final class SearchWebClickListener implements View.OnClickListener {

    private final BarCodeActivity activity;
    private final String isbn;

    public SearchWebClickListener(BarCodeActivity activity, String isbn) {
        this.activity = activity;
        this.isbn = isbn;
    }

    @Override
    public void onClick(View v) {
        String url = "http://www.google.com/#q=" + isbn;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
