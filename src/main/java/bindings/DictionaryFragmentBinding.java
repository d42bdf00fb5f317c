/*
 * Holds the dictionary fragment's views, handed in already found by whoever inflated the layout,
 * and does no lookups of its own. The search field with its clear and microphone buttons, the sort
 * image, the radio group, the word list and the empty-list layout are kept as final fields for the
 * fragment to wire up.
 */
package bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_dictionary. */
public final class DictionaryFragmentBinding {
    public final EditText etSearch;
    public final AppCompatImageButton imgClear;
    public final AppCompatImageButton imgMic;
    public final AppCompatImageView imgSort;
    public final LinearLayout llEmpty;
    public final RadioGroup radioGroup;
    public final RecyclerView rcWords;

    public DictionaryFragmentBinding(EditText etSearch, AppCompatImageButton imgClear, AppCompatImageButton imgMic, AppCompatImageView imgSort, LinearLayout llEmpty, RadioGroup radioGroup, RecyclerView rcWords) {
        this.etSearch = etSearch;
        this.imgClear = imgClear;
        this.imgMic = imgMic;
        this.imgSort = imgSort;
        this.llEmpty = llEmpty;
        this.radioGroup = radioGroup;
        this.rcWords = rcWords;
    }
}
